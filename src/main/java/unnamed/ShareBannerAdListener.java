/*
 * Logs banner ad load failures for the share screen as one line holding the error message and
 * code; loaded, click and impression events do nothing.
 */
package unnamed;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.renritia.photoeditor.frame.MusicPhotoEditor.Well_Activity.Well_ShareActivity;

/**
 * Banner ad listener that logs load errors.
 *
 * @see Well_ShareActivity
 */
public class ShareBannerAdListener implements AdListener {
    public final Well_ShareActivity activity;

    public ShareBannerAdListener(Well_ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("Banner Error:: ", adError.getErrorMessage() + " " + adError.getErrorCode());
    }

    @Override
    public void onAdLoaded(Ad ad) {}

    @Override
    public void onAdClicked(Ad ad) {}

    @Override
    public void onLoggingImpression(Ad ad) {}
}
