/*
 * Opens the first sticker category. It hides the text and tools panels, shows the sticker panel,
 * highlights category 1 and resets the other five, fills stickerList with six drawables, and asks
 * the activity to refresh.
 */
package unnamed;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;

import com.renritia.photoeditor.frame.MusicPhotoEditor.R;
import com.renritia.photoeditor.frame.MusicPhotoEditor.Well_Activity.Well_StickerTextActivity;

public class StickerPack1ClickListener implements View.OnClickListener {
    public final Well_StickerTextActivity activity;

    public StickerPack1ClickListener(Well_StickerTextActivity activity) {
        this.activity = activity;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onClick(View view) {
        this.activity.textPanel.setVisibility(View.GONE);
        this.activity.toolsPanel.setVisibility(View.GONE);
        this.activity.stickerPanel.setVisibility(View.VISIBLE);
        // Exactly one of the six category views gets the selected drawable. The other five get the
        // null drawable, so any earlier highlight is cleared.
        this.activity.stickerCategory1.setBackground(this.activity.getResources().getDrawable(R.drawable.well_drawable_sticker));
        this.activity.stickerCategory2.setBackground(this.activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
        this.activity.stickerCategory3.setBackground(this.activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
        this.activity.stickerCategory4.setBackground(this.activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
        this.activity.stickerCategory5.setBackground(this.activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
        this.activity.stickerCategory6.setBackground(this.activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
        // Clearing first means a repeated tap leaves six entries, not twelve.
        this.activity.stickerList.clear();
        this.activity.stickerList.add(R.drawable.well_sticker1);
        this.activity.stickerList.add(R.drawable.well_sticker2);
        this.activity.stickerList.add(R.drawable.well_sticker3);
        this.activity.stickerList.add(R.drawable.well_sticker4);
        this.activity.stickerList.add(R.drawable.well_sticker5);
        this.activity.stickerList.add(R.drawable.well_sticker6);
        // The refresh runs last, so the activity sees the complete new list.
        Well_StickerTextActivity.refreshStickers(this.activity);
    }
}
