/*
 * Switches the sticker picker to the second category. It empties the shared sticker list,
 * highlights the second category button and resets the other five. It then fills the list with
 * fifteen resources and refreshes the display.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

import com.renritia.photoeditor.frame.MusicPhotoEditor.R;
import com.renritia.photoeditor.frame.MusicPhotoEditor.Well_Activity.Well_StickerTextActivity;

public class StickerSetTwoClickListener implements View.OnClickListener {
    public final Well_StickerTextActivity activity;

    public StickerSetTwoClickListener(Well_StickerTextActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("NewApi")
    @Override
    public void onClick(View v) {
        // Clearing first means the list holds only this category's fifteen entries afterwards,
        // whichever category was shown before.
        activity.stickerList.clear();

        // All six backgrounds are set, so the highlight moves here from whichever button was
        // selected before.
        activity.stickerCategory2.setBackground(activity.getResources().getDrawable(R.drawable.well_drawable_sticker));
        activity.stickerCategory1.setBackground(activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
        activity.stickerCategory3.setBackground(activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
        activity.stickerCategory4.setBackground(activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
        activity.stickerCategory5.setBackground(activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
        activity.stickerCategory6.setBackground(activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));

        // Insertion order sets display order, because tapped rows are looked up in this list by
        // adapter position. Adding or removing entries here changes which resource a given cell
        // shows.
        activity.stickerList.add(R.drawable.well_sticker7);
        activity.stickerList.add(R.drawable.well_sticker8);
        activity.stickerList.add(R.drawable.well_sticker9);
        activity.stickerList.add(R.drawable.well_sticker10);
        activity.stickerList.add(R.drawable.well_sticker11);
        activity.stickerList.add(R.drawable.well_sticker12);
        activity.stickerList.add(R.drawable.well_sticker13);
        activity.stickerList.add(R.drawable.well_sticker14);
        activity.stickerList.add(R.drawable.well_sticker15);
        activity.stickerList.add(R.drawable.well_sticker16);
        activity.stickerList.add(R.drawable.well_sticker17);
        activity.stickerList.add(R.drawable.well_sticker18);
        activity.stickerList.add(R.drawable.well_sticker19);
        activity.stickerList.add(R.drawable.well_sticker20);
        activity.stickerList.add(R.drawable.well_sticker21);

        // The refresh runs last so that the display reads the completed list.
        Well_StickerTextActivity.refreshStickers(activity);
    }
}
