/*
 * Interstitial ad callbacks for the sticker screen. When an ad is dismissed, it starts loading the
 * next one on the activity's interstitial. Errors are logged with their message and code, and the
 * other events do nothing.
 */
package unnamed;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.renritia.photoeditor.frame.MusicPhotoEditor.Well_Activity.Well_StickerTextActivity;

public class StickerInterstitialAdListener implements InterstitialAdListener {
    public final Well_StickerTextActivity activity;

    public StickerInterstitialAdListener(Well_StickerTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Loading starts as soon as the shown ad closes, so a later show call has a fresh ad to
        // use.
        Well_StickerTextActivity.getInterstitialAd(this.activity).loadAd();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The message and code share one log line, separated by a space.
        Log.e("Interstitial Error:: ", adError.getErrorMessage() + " " + adError.getErrorCode());
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
