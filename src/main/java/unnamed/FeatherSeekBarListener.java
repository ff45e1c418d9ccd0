/*
 * Recomputes the feathered image on every seek bar move, including moves not made by the user,
 * from the activity's source bitmap. The result goes into the static BitmapHolder.bitmap and is
 * then shown in the activity's image view.
 */
package unnamed;

import android.util.Log;
import android.widget.SeekBar;

import com.renritia.photoeditor.frame.MusicPhotoEditor.Well_Activity.Well_ActivityFeather;

/**
 * Updates the feathered preview as the seek bar moves.
 *
 * @see Well_ActivityFeather
 */
public class FeatherSeekBarListener  implements SeekBar.OnSeekBarChangeListener {
    public final Well_ActivityFeather feather;

    public FeatherSeekBarListener(Well_ActivityFeather feather) {
        this.feather = feather;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The stored size is one above the progress, so progress 0 gives 1; applyFeather below
        // gets the raw progress instead.
        feather.featherSize = progress + 1;
        Log.e("Dataa", "" + feather.featherSize);
        BitmapHolder.bitmap = feather.applyFeather(feather.sourceBitmap, progress);
        feather.imageView.setImageBitmap(BitmapHolder.bitmap);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
