/*
 * Forwards a tap to the crop activity's static performCropAction, which receives the activity as
 * its argument.
 */
package unnamed;

import android.view.View;

import com.renritia.photoeditor.frame.MusicPhotoEditor.Well_Activity.Well_CropActivity;

public class CropActionClickListener implements View.OnClickListener {
    public final Well_CropActivity activity;

    public CropActionClickListener(Well_CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Well_CropActivity.performCropAction(this.activity);
    }
}
