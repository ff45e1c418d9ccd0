/*
 * Click handler that switches the creations activity to tab index 6 by calling selectTab with that
 * fixed value.
 */
package unnamed;

import android.view.View;

import com.renritia.photoeditor.frame.MusicPhotoEditor.Well_Activity.Well_MyCreationActivity;

public class MyCreationOpenClickListener implements View.OnClickListener {

    public final Well_MyCreationActivity activity;

    public MyCreationOpenClickListener(Well_MyCreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectTab(6);
    }
}
