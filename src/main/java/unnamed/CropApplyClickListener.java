/*
 * Forwards a tap to the crop activity's applyCrop, and does nothing else.
 */
package unnamed;

import android.view.View;

import com.renritia.photoeditor.frame.MusicPhotoEditor.Well_Activity.Well_CropActivity;

public class CropApplyClickListener implements View.OnClickListener {
    public final Well_CropActivity activity;

    public CropApplyClickListener(Well_CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.applyCrop();
    }
}
