/*
 * Handles the crop screen's done tap. It shows the progress indicator, then saves and finishes the
 * crop if crop points were recorded. With no points, it hides the indicator again and asks the
 * user to crop.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.renritia.photoeditor.frame.MusicPhotoEditor.Well_Activity.Well_CropActivity;

public class CropDoneListener implements View.OnClickListener {

    public final Well_CropActivity activity;

    public CropDoneListener(Well_CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.cropProgress.setVisibility(View.VISIBLE);
        // An empty shared point list means nothing was selected, so saving and finishing are both
        // skipped.
        if (Well_CropActivity.CropState.cropPoints.size() != 0) {
            boolean valid = Well_CropActivity.CropState.isCropValid();
            System.out.println("boolean_value" + valid);
            activity.saveCrop(valid);
            activity.finishCrop();
        } else {
            activity.cropProgress.setVisibility(View.GONE);
            Toast.makeText(activity, "plase Crop it", Toast.LENGTH_SHORT).show();
        }
    }
}
