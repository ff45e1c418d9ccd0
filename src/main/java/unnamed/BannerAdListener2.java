/*
 * Banner ad callback for the crop screen. Load failures are logged, and loaded, clicked and
 * impression events are ignored.
 */
package unnamed;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.renritia.photoeditor.frame.MusicPhotoEditor.Well_Activity.Well_CropActivity;

public class BannerAdListener2 implements AdListener {

    public final Well_CropActivity activity;

    public BannerAdListener2(Well_CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The message and numeric code are joined with a space so that both appear in one log
        // entry.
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
