/*
 * Done handler for the text dialog opened while a text sticker is current. It builds a new black
 * text sticker from the typed text with the Akadora font and records those values on the activity.
 * It then adds the sticker to the sticker view and dismisses the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;

import com.renritia.photoeditor.frame.MusicPhotoEditor.R;

public class TextAddListener implements View.OnClickListener {

    public final TextEditClickListener owner;
    public final EditText text;
    public final Dialog dialog;

    public TextAddListener(TextEditClickListener owner, EditText text, Dialog dialog) {
        this.owner = owner;
        this.text = text;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        owner.activity.currentSticker = new TextSticker(owner.activity);
        owner.activity.text = text.getText().toString();
        owner.activity.textColor = Color.BLACK;
        // The stored text, color and font are the values that a later font tap reuses when it
        // rebuilds the sticker.
        owner.activity.typeface = Typeface.createFromAsset(owner.activity.getAssets(), "font/Akadora.ttf");

        owner.activity.currentSticker.setDrawable(ContextCompat.getDrawable(owner.activity.getApplicationContext(), R.drawable.well_sticker_transparent_background));
        owner.activity.currentSticker.setText(text.getText().toString());
        owner.activity.currentSticker.setTypeface(owner.activity.typeface);
        owner.activity.currentSticker.setColor(Color.BLACK);
        owner.activity.currentSticker.build();
        owner.activity.stickerView.addSticker(owner.activity.currentSticker);


        dialog.dismiss();


    }
}
