/*
 * Scan-completed callback that stores the URI returned by the media scanner in the creations
 * activity's mediaUri field, where the activity can read it once the scan ends.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.renritia.photoeditor.frame.MusicPhotoEditor.Well_Activity.Well_MyCreationActivity;

public class MediaScanSaveListener implements MediaScannerConnection.OnScanCompletedListener {

    public final Well_MyCreationActivity activity;

    public MediaScanSaveListener(Well_MyCreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        activity.mediaUri = uri;
    }
}
