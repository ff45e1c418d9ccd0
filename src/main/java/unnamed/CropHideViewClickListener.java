/*
 * Makes the crop activity's overlay view invisible on tap. It still takes up layout space, unlike
 * GONE.
 */
package unnamed;

import android.view.View;

import com.renritia.photoeditor.frame.MusicPhotoEditor.Well_Activity.Well_CropActivity;

public class CropHideViewClickListener implements View.OnClickListener {
    public final Well_CropActivity activity;

    public CropHideViewClickListener(Well_CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.overlayView.setVisibility(View.INVISIBLE);
    }
}
