/*
 * Finishes the erase step and hands its output on. It dismisses the progress dialog, stores the
 * erase view's final bitmap in the shared holder and hides the save button. It then sends the
 * image as compressed bytes to the feather screen and shows the interstitial ad.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import com.renritia.photoeditor.frame.MusicPhotoEditor.Well_Activity.Well_ActivityFeather;
import com.renritia.photoeditor.frame.MusicPhotoEditor.Well_Activity.Well_EraseActivity;

import java.io.ByteArrayOutputStream;

public class EraseResultRunnable implements Runnable {

    public final Well_EraseActivity activity;

    public EraseResultRunnable(Well_EraseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.progressDialog.dismiss();
        Well_EraseActivity.finishErase(activity);

        BitmapHolder.bitmap = Well_EraseActivity.getEraseView(activity).getFinalBitmap();
        Log.e("hello", String.valueOf(BitmapHolder.bitmap));
        Well_EraseActivity.getEraseSaveButton(activity).setVisibility(View.GONE);

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // The bitmap is encoded as WEBP at quality 50, and the resulting bytes go into the intent
        // under the key image, while the holder keeps the bitmap itself.
        BitmapHolder.bitmap.compress(Bitmap.CompressFormat.WEBP, 50, stream);
        byte[] bytes = stream.toByteArray();

        Intent intent = new Intent(activity.getApplicationContext(), Well_ActivityFeather.class);
        intent.putExtra("image", bytes);
        activity.startActivity(intent);
        Well_EraseActivity.getInterstitialAd(activity).show();

    }
}
