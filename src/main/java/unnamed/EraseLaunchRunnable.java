/*
 * Stores the crop activity's cropped bitmap in the shared holder and opens the erase screen for a
 * result with request code 123.
 */
package unnamed;

import android.content.Intent;
import android.widget.Toast;

import com.renritia.photoeditor.frame.MusicPhotoEditor.Well_Activity.Well_CropActivity;
import com.renritia.photoeditor.frame.MusicPhotoEditor.Well_Activity.Well_EraseActivity;

public class EraseLaunchRunnable implements Runnable {

    public final Well_CropActivity activity;

    public EraseLaunchRunnable(Well_CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {

            BitmapHolder.bitmap = activity.getCroppedBitmap();

            Intent intent = new Intent(activity, Well_EraseActivity.class);
            activity.startActivityForResult(intent, 123);
            // The crop view's image is cleared only after the launch call returns. If any step
            // throws, a toast is shown and the remaining steps are skipped.
            activity.cropImageView.setImageBitmap(null);
        } catch (Exception e) {
            Toast.makeText(activity, "Could not cut the picture", Toast.LENGTH_SHORT).show();
        }
    }
}
