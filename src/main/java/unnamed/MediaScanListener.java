/*
 * Scan-completed callback for the sticker screen's save task. The scanned path and URI are
 * received but not used, so completion has no effect.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.renritia.photoeditor.frame.MusicPhotoEditor.Well_Activity.Well_StickerTextActivity;

public class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public final Well_StickerTextActivity.SaveTask owner;

    public MediaScanListener(Well_StickerTextActivity.SaveTask owner) {
        this.owner = owner;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {

    }
}
