/*
 * Opens the shared adjustment slider for warmth. It shows the slider row, swaps the slider icon,
 * marks adjustment code 6 as active, and moves the slider to the value returned by getTemperature.
 */
package unnamed;

import android.view.View;

import com.renritia.photoeditor.frame.MusicPhotoEditor.R;
import com.renritia.photoeditor.frame.MusicPhotoEditor.Well_Activity.Well_AddBackgroundActivity;

public class AddBackgroundWarmthClickListener implements View.OnClickListener {
    public final Well_AddBackgroundActivity activity;

    public AddBackgroundWarmthClickListener(Well_AddBackgroundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Well_AddBackgroundActivity.getSliderLayout(this.activity).setVisibility(View.VISIBLE);
        this.activity.imgslider.setImageResource(R.drawable.well_iceditwarmth);
        // Code 6 is set before the progress update, so the update runs with warmth already
        // selected.
        Well_AddBackgroundActivity.setSelectedAdjustment(this.activity, 6);
        Well_AddBackgroundActivity.updateSliderProgress(this.activity, Well_AddBackgroundActivity.getTemperature(this.activity));
    }
}
