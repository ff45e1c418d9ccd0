/*
 * Sends seek bar changes to whichever adjustment the background activity has selected, then asks
 * it to refresh its filters. Selection codes 1 to 7 map to brightness, contrast, sharpness,
 * highlights, shadows, temperature and vignette. fromUser is not checked, so progress set in code
 * also arrives here.
 */
package unnamed;

import android.widget.SeekBar;

import com.renritia.photoeditor.frame.MusicPhotoEditor.Well_Activity.Well_AddBackgroundActivity;

public class SliderChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final Well_AddBackgroundActivity activity;

    public SliderChangeListener(Well_AddBackgroundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The selection is read on every change, so switching the selected adjustment sends the
        // same slider to a different setting.
        switch (Well_AddBackgroundActivity.getSelectedAdjustment(activity)) {
            case 1:
                Well_AddBackgroundActivity.setBrightness(activity, progress);
                break;
            case 2:
                Well_AddBackgroundActivity.setContrast(activity, progress);
                break;
            case 3:
                Well_AddBackgroundActivity.setSharpness(activity, progress);
                break;
            case 4:
                Well_AddBackgroundActivity.setHighlights(activity, progress);
                break;
            case 5:
                Well_AddBackgroundActivity.setShadows(activity, progress);
                break;
            case 6:
                Well_AddBackgroundActivity.setTemperature(activity, progress);
                break;
            case 7:
                Well_AddBackgroundActivity.setVignette(activity, progress);
                break;
            // Any other selection returns early, so refreshFilters is not called.
            default:
                return;
        }
        // Runs once per change, after the new progress value has been stored.
        Well_AddBackgroundActivity.refreshFilters(activity);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
