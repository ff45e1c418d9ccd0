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

        activity.stickerTab1.setBackground(activity.getResources().getDrawable(R.drawable.well_drawable_sticker));
        activity.stickerTab2.setBackground(activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
        activity.stickerTab3.setBackground(activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
        activity.stickerTab4.setBackground(activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
        activity.stickerTab5.setBackground(activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
        activity.stickerTab6.setBackground(activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));

        activity.stickerIds.clear();

        activity.stickerIds.add(R.drawable.well_sticker1);
        activity.stickerIds.add(R.drawable.well_sticker2);
        activity.stickerIds.add(R.drawable.well_sticker3);
        activity.stickerIds.add(R.drawable.well_sticker4);
        activity.stickerIds.add(R.drawable.well_sticker5);
        activity.stickerIds.add(R.drawable.well_sticker6);

        Well_StickerTextActivity.refreshStickers(activity);
    }
}
