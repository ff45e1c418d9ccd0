/*
 * Opens a colour picker over the sticker screen, preset to black. It uses dialog type 0 and dialog
 * id 0, hides the alpha slider and shows colour shades.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import com.renritia.photoeditor.frame.MusicPhotoEditor.Well_Activity.Well_StickerTextActivity;

public class StickerColorPickerClickListener implements View.OnClickListener {
    public final Well_StickerTextActivity activity;

    public StickerColorPickerClickListener(Well_StickerTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ColorPicker.ColorPickerBuilder colorPickerDialogBuilder = ColorPicker.newBuilder();
        colorPickerDialogBuilder.setDialogType(0);
        // With the alpha slider hidden, the user cannot set transparency in this dialog. The
        // background screen's picker leaves this setting alone.
        colorPickerDialogBuilder.setShowAlphaSlider(false);
        colorPickerDialogBuilder.setDialogId(0);
        colorPickerDialogBuilder.setColor(Color.BLACK);
        colorPickerDialogBuilder.setShowColorShades(true);
        colorPickerDialogBuilder.show(this.activity);
    }
}
