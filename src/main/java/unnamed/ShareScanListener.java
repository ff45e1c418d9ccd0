/*
 * Receives the media scanner's completion callback and stores the content uri of the scanned file
 * on the share activity.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.renritia.photoeditor.frame.MusicPhotoEditor.Well_Activity.Well_ShareActivity;

/**
 * Stores the scanned file's uri on the share screen.
 *
 * @see Well_ShareActivity
 */
public class ShareScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final Well_ShareActivity activity;

    public ShareScanListener(Well_ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // Overwrites any earlier uri; the path argument is not kept.
        activity.imageUri = uri;
    }
}
