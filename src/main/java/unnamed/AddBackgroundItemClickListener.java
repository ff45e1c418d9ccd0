/*
 * Turns a tap in the background list into a background source, chosen by position. Position 0
 * resets the background to plain white, 1 opens the system image picker, 2 starts the camera
 * through the activity, 3 opens a colour picker preset to black, and any higher position loads a
 * bundled drawable.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;

import com.renritia.photoeditor.frame.MusicPhotoEditor.R;
import com.renritia.photoeditor.frame.MusicPhotoEditor.Well_Activity.Well_AddBackgroundActivity;

public class AddBackgroundItemClickListener implements AdapterView.OnItemClickListener {
    public final Well_AddBackgroundActivity activity;

    public AddBackgroundItemClickListener(Well_AddBackgroundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (position == 0) {
            Well_AddBackgroundActivity.getBackgroundImage(this.activity).setBackgroundColor(ContextCompat.getColor(this.activity, R.color.white));
            // Clearing the bitmap removes any earlier picked image, so the white background colour
            // set above is what shows.
            Well_AddBackgroundActivity.getBackgroundImage(this.activity).setImageBitmap(null);
        } else if (position == 1) {
            Intent galleryIntent = new Intent(Intent.ACTION_PICK);
            galleryIntent.setType("image/*");
            // The picked image returns through the activity's result callback under request code
            // 5, which is how this pick is told apart from other results.
            this.activity.startActivityForResult(galleryIntent, 5);
        } else if (position == 2) {
            Well_AddBackgroundActivity.startCamera(this.activity);
        } else if (position == 3) {
            // This picker allows presets and keeps the default alpha setting, unlike the sticker
            // screen's picker, which hides alpha and shows shades.
            ColorPicker.ColorPickerBuilder colorPickerDialogBuilder = ColorPicker.newBuilder();
            colorPickerDialogBuilder.setDialogType(0);
            colorPickerDialogBuilder.setDialogId(0);
            colorPickerDialogBuilder.setAllowPresets(true);
            colorPickerDialogBuilder.setColor(Color.BLACK);
            colorPickerDialogBuilder.show(this.activity);
        } else {
            // Remaining items are built-in background images
            Well_AddBackgroundActivity.getBackgroundImage(this.activity).setImageResource(this.activity.bgimgs[position]);
        }
    }
}
