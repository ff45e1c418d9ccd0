/*
 * Runnable that dismisses the activity's adDialog, starts the sticker and text screen, and then
 * shows the background screen's interstitial ad.
 */
package unnamed;

import android.content.Intent;

import com.renritia.photoeditor.frame.MusicPhotoEditor.Well_Activity.Well_AddBackgroundActivity;
import com.renritia.photoeditor.frame.MusicPhotoEditor.Well_Activity.Well_StickerTextActivity;

public class LaunchStickerActivityTask implements Runnable {
    public final Well_AddBackgroundActivity activity;

    public LaunchStickerActivityTask(Well_AddBackgroundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.adDialog.dismiss();
        Intent intent = new Intent(this.activity, Well_StickerTextActivity.class);
        this.activity.startActivity(intent);
        // The interstitial is shown only after startActivity has launched the next screen. Its
        // return value is ignored.
        Well_AddBackgroundActivity.getInterstitialAd(this.activity).show();
    }
}
