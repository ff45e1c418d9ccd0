/*
 * Click handler that makes a view tap do the crop activity's back-press handling, so the button
 * acts like the system back key.
 */
package unnamed;

import android.view.View;

import com.renritia.photoeditor.frame.MusicPhotoEditor.Well_Activity.Well_CropActivity;

public class BackClickListener implements View.OnClickListener {

    public final Well_CropActivity activity;

    public BackClickListener(Well_CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
