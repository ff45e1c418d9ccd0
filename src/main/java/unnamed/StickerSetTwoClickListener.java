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
        activity.stickerIds.clear();

        activity.stickerTab2.setBackground(activity.getResources().getDrawable(R.drawable.well_drawable_sticker));
        activity.stickerTab1.setBackground(activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
        activity.stickerTab3.setBackground(activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
        activity.stickerTab4.setBackground(activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
        activity.stickerTab5.setBackground(activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
        activity.stickerTab6.setBackground(activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));

        activity.stickerIds.add(R.drawable.well_sticker7);
        activity.stickerIds.add(R.drawable.well_sticker9);
        activity.stickerIds.add(R.drawable.well_sticker9);
        activity.stickerIds.add(R.drawable.well_sticker10);
        activity.stickerIds.add(R.drawable.well_sticker11);
        activity.stickerIds.add(R.drawable.well_sticker12);
        activity.stickerIds.add(R.drawable.well_sticker13);
        activity.stickerIds.add(R.drawable.well_sticker14);
        activity.stickerIds.add(R.drawable.well_sticker15);
        activity.stickerIds.add(R.drawable.well_sticker16);
        activity.stickerIds.add(R.drawable.well_sticker17);
        activity.stickerIds.add(R.drawable.well_sticker18);
        activity.stickerIds.add(R.drawable.well_sticker19);
        activity.stickerIds.add(R.drawable.well_sticker20);
        activity.stickerIds.add(R.drawable.well_sticker21);

        Well_StickerTextActivity.refreshStickers(activity);
    }
}
