/*
 * Done handler for the text dialog opened from the font list when no text sticker exists. It
 * reaches the activity through the font click listener and that listener's adapter. It then
 * creates, styles and adds a black Akadora text sticker from the typed text before closing the
 * dialog.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;

import com.renritia.photoeditor.frame.MusicPhotoEditor.R;

public class TextDialogDoneListener implements View.OnClickListener {

    public final FontItemClickListener owner;
    public final EditText text;
    public final Dialog dialog;

    public TextDialogDoneListener(FontItemClickListener owner, EditText text, Dialog dialog) {
        this.owner = owner;
        this.text = text;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // currentSticker is set first, so a later font tap sees a text sticker and takes the
        // replace branch instead of reopening this dialog.
        owner.owner.activity.currentSticker = new TextSticker(owner.owner.activity);
        owner.owner.activity.text = text.getText().toString();
        owner.owner.activity.textColor = Color.BLACK;
        owner.owner.activity.typeface = Typeface.createFromAsset(owner.owner.activity.getAssets(), "font/Akadora.ttf");

        owner.owner.activity.currentSticker.setDrawable(ContextCompat.getDrawable(owner.owner.activity.getApplicationContext(), R.drawable.well_sticker_transparent_background));
        owner.owner.activity.currentSticker.setText(text.getText().toString());
        owner.owner.activity.currentSticker.setTypeface(owner.owner.activity.typeface);
        owner.owner.activity.currentSticker.setColor(Color.BLACK);
        owner.owner.activity.currentSticker.build();
        owner.owner.activity.stickerView.addSticker(owner.owner.activity.currentSticker);

        dialog.dismiss();

    }
}
