/*
 * Finishes the share activity when the view this listener is attached to is clicked, closing the
 * screen.
 */
package unnamed;

import android.view.View;

import com.renritia.photoeditor.frame.MusicPhotoEditor.Well_Activity.Well_ShareActivity;

/**
 * Closes the share screen when clicked.
 *
 * @see Well_ShareActivity
 */
public class ShareCloseClickListener implements View.OnClickListener {
    public final Well_ShareActivity activity;

    public ShareCloseClickListener(Well_ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Ends the activity and removes it from the back stack.
        activity.finish();
    }
}
