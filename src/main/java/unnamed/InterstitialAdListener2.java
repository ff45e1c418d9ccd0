/*
 * Handles interstitial ad events for the background activity: dismissal starts loading another ad,
 * errors are logged with message and code, and the other callbacks do nothing.
 */
package unnamed;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.renritia.photoeditor.frame.MusicPhotoEditor.Well_Activity.Well_AddBackgroundActivity;

public class InterstitialAdListener2 implements InterstitialAdListener {

    public final Well_AddBackgroundActivity activity;

    public InterstitialAdListener2(Well_AddBackgroundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Loads again on the same interstitial object that the activity returns.
        Well_AddBackgroundActivity.getInterstitialAd(activity).loadAd();

    }

    @Override
    public void onError(Ad ad, AdError adError) {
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
