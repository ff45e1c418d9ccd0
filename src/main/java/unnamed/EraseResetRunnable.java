/*
 * Background task that posts a reset of the erase view to the UI thread, waits half a second, then
 * dismisses the progress dialog.
 */
package unnamed;

import android.app.ProgressDialog;

import com.renritia.photoeditor.frame.MusicPhotoEditor.Well_Activity.Well_EraseActivity;

public class EraseResetRunnable implements Runnable {

    public final Well_EraseActivity activity;
    public final ProgressDialog dialog;

    public EraseResetRunnable(Well_EraseActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        try {
            activity.runOnUiThread(new EraseResetRefreshRunnable());
            // The pause gives the posted reset time to run while the dialog is still visible. Any
            // exception is printed, and the dialog is still dismissed.
            Thread.sleep(500);
        } catch (Exception e) {
            e.printStackTrace();
        }

        dialog.dismiss();
    }

    class EraseResetRefreshRunnable implements Runnable {
        public EraseResetRefreshRunnable() {
        }

        @Override
        public void run() {
            Well_EraseActivity.getEraseView(activity).reset();
        }
    }
}
