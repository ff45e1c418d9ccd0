/*
 * Switches the sticker picker to the first category. It marks the first category button as
 * selected and resets the other five. It then refills the shared sticker list with six resources
 * and asks the activity to refresh the sticker display.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

import com.renritia.photoeditor.frame.MusicPhotoEditor.R;
import com.renritia.photoeditor.frame.MusicPhotoEditor.Well_Activity.Well_StickerTextActivity;

public class StickerSetOneClickListener implements View.OnClickListener {

    public final Well_StickerTextActivity activity;

    public StickerSetOneClickListener(Well_StickerTextActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("NewApi")
    @Override
    public void onClick(View v) {

        // Only the chosen button gets the selected background. All six backgrounds are set every
        // time, so the previous selection is cleared whichever one it was.
        activity.stickerCategory1.setBackground(activity.getResources().getDrawable(R.drawable.well_drawable_sticker));
        activity.stickerCategory2.setBackground(activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
        activity.stickerCategory3.setBackground(activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
        activity.stickerCategory4.setBackground(activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
        activity.stickerCategory5.setBackground(activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
        activity.stickerCategory6.setBackground(activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));

        // The list is cleared before adding so that switching categories replaces its contents
        // instead of appending. The refresh call below must come after the list is filled.
        activity.stickerList.clear();

        activity.stickerList.add(R.drawable.well_sticker1);
        activity.stickerList.add(R.drawable.well_sticker2);
        activity.stickerList.add(R.drawable.well_sticker3);
        activity.stickerList.add(R.drawable.well_sticker4);
        activity.stickerList.add(R.drawable.well_sticker5);
        activity.stickerList.add(R.drawable.well_sticker6);

        Well_StickerTextActivity.refreshStickers(activity);
    }
}
