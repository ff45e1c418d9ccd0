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
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        if (i == 0) {
            Well_AddBackgroundActivity.getBackgroundImage(this.activity).setBackgroundColor(ContextCompat.getColor(this.activity, R.color.white));
            Well_AddBackgroundActivity.getBackgroundImage(this.activity).setImageBitmap(null);
        } else if (i == 1) {
            Intent galleryIntent = new Intent(Intent.ACTION_PICK);
            galleryIntent.setType("image/*");
            this.activity.startActivityForResult(galleryIntent, 5);
        } else if (i == 2) {
            Well_AddBackgroundActivity.startCamera(this.activity);
        } else if (i == 3) {
            ColorPicker.ColorPickerBuilder colorPickerDialogBuilder = ColorPicker.newBuilder();
            colorPickerDialogBuilder.setDialogType(0);
            colorPickerDialogBuilder.setDialogId(0);
            colorPickerDialogBuilder.setAllowPresets(true);
            colorPickerDialogBuilder.setColor(Color.BLACK);
            colorPickerDialogBuilder.show(this.activity);
        } else {
            // Remaining items are built-in background images
            Well_AddBackgroundActivity.getBackgroundImage(this.activity).setImageResource(this.activity.bgimgs[i]);
        }
    }
}
