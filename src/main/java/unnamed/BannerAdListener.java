/*
 * Ad listener built with a Well_AddBackgroundActivity; it only logs load errors, with message and
 * code, under the tag "Banner Error:: ". The load, click and impression callbacks do nothing.
 */
package unnamed;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.renritia.photoeditor.frame.MusicPhotoEditor.Well_Activity.Well_AddBackgroundActivity;

public class BannerAdListener implements AdListener {

    public final Well_AddBackgroundActivity activity;

    public BannerAdListener(Well_AddBackgroundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("Banner Error:: ", adError.getErrorMessage() + " " + adError.getErrorCode());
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
