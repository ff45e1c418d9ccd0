/*
 * Switches the sticker list to the category shown on stickerCategory5. It highlights that view,
 * resets the other five, loads five drawables and refreshes. Panel visibility is not changed, so
 * the stickers only appear if the sticker panel is already showing.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

import com.renritia.photoeditor.frame.MusicPhotoEditor.R;
import com.renritia.photoeditor.frame.MusicPhotoEditor.Well_Activity.Well_StickerTextActivity;

public class StickerPack37ClickListener implements View.OnClickListener {
    public final Well_StickerTextActivity activity;

    public StickerPack37ClickListener(Well_StickerTextActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint({"NewApi"})
    public void onClick(View view) {
        // The list is cleared before anything else, so a repeated tap still leaves five entries.
        this.activity.stickerList.clear();
        this.activity.stickerCategory5.setBackground(this.activity.getResources().getDrawable(R.drawable.well_drawable_sticker));
        this.activity.stickerCategory2.setBackground(this.activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
        this.activity.stickerCategory3.setBackground(this.activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
        this.activity.stickerCategory4.setBackground(this.activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
        this.activity.stickerCategory1.setBackground(this.activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
        this.activity.stickerCategory6.setBackground(this.activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
        // Five entries, numbered 37 through 41. The next pack continues at 42.
        this.activity.stickerList.add(R.drawable.well_sticker37);
        this.activity.stickerList.add(R.drawable.well_sticker38);
        this.activity.stickerList.add(R.drawable.well_sticker39);
        this.activity.stickerList.add(R.drawable.well_sticker40);
        this.activity.stickerList.add(R.drawable.well_sticker41);
        // The refresh runs after all five adds, so the activity never sees a partly filled list.
        Well_StickerTextActivity.refreshStickers(this.activity);
    }
}
