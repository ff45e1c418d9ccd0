/*
 * Switches the sticker list to the category shown on stickerCategory6. It highlights that view,
 * resets the other five, loads a run of drawables and refreshes the activity. Panels are not
 * touched, so the stickers only show if the sticker panel is already visible.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

import com.renritia.photoeditor.frame.MusicPhotoEditor.R;
import com.renritia.photoeditor.frame.MusicPhotoEditor.Well_Activity.Well_StickerTextActivity;

public class StickerPack42ClickListener implements View.OnClickListener {
    public final Well_StickerTextActivity activity;

    public StickerPack42ClickListener(Well_StickerTextActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint({"NewApi"})
    public void onClick(View view) {
        // Clearing first keeps a repeated tap at 27 entries instead of growing to 54.
        this.activity.stickerList.clear();
        // Only category 6 gets the selected drawable. Categories 1 to 5 are reset so an earlier
        // highlight does not remain.
        this.activity.stickerCategory6.setBackground(this.activity.getResources().getDrawable(R.drawable.well_drawable_sticker));
        this.activity.stickerCategory2.setBackground(this.activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
        this.activity.stickerCategory3.setBackground(this.activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
        this.activity.stickerCategory4.setBackground(this.activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
        this.activity.stickerCategory5.setBackground(this.activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
        this.activity.stickerCategory1.setBackground(this.activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
        // The entries are added in order from 42 to 68, which is 68 − 42 + 1 = 27 drawables. They
        // follow on from the previous pack, which ends at 41.
        this.activity.stickerList.add(R.drawable.well_sticker42);
        this.activity.stickerList.add(R.drawable.well_sticker43);
        this.activity.stickerList.add(R.drawable.well_sticker44);
        this.activity.stickerList.add(R.drawable.well_sticker45);
        this.activity.stickerList.add(R.drawable.well_sticker46);
        this.activity.stickerList.add(R.drawable.well_sticker47);
        this.activity.stickerList.add(R.drawable.well_sticker48);
        this.activity.stickerList.add(R.drawable.well_sticker49);
        this.activity.stickerList.add(R.drawable.well_sticker50);
        this.activity.stickerList.add(R.drawable.well_sticker51);
        this.activity.stickerList.add(R.drawable.well_sticker52);
        this.activity.stickerList.add(R.drawable.well_sticker53);
        this.activity.stickerList.add(R.drawable.well_sticker54);
        this.activity.stickerList.add(R.drawable.well_sticker55);
        this.activity.stickerList.add(R.drawable.well_sticker56);
        this.activity.stickerList.add(R.drawable.well_sticker57);
        this.activity.stickerList.add(R.drawable.well_sticker58);
        this.activity.stickerList.add(R.drawable.well_sticker59);
        this.activity.stickerList.add(R.drawable.well_sticker60);
        this.activity.stickerList.add(R.drawable.well_sticker61);
        this.activity.stickerList.add(R.drawable.well_sticker62);
        this.activity.stickerList.add(R.drawable.well_sticker63);
        this.activity.stickerList.add(R.drawable.well_sticker64);
        this.activity.stickerList.add(R.drawable.well_sticker65);
        this.activity.stickerList.add(R.drawable.well_sticker66);
        this.activity.stickerList.add(R.drawable.well_sticker67);
        this.activity.stickerList.add(R.drawable.well_sticker68);
        // The refresh comes after the last add, so the activity works from the full 27-entry list.
        Well_StickerTextActivity.refreshStickers(this.activity);
    }
}
