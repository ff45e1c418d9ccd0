/*
 * Handles the done button of the add-text dialog. It builds a new TextSticker from the typed text
 * on a transparent drawable, records the sticker and its text settings on the activity, adds it to
 * the activity's sticker view, and closes the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;

import com.renritia.photoeditor.frame.MusicPhotoEditor.R;
import com.renritia.photoeditor.frame.MusicPhotoEditor.Well_Activity.Well_StickerTextActivity;

public class TextDoneClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final EditText textInput;
    /**
     * The owner is kept only to reach its activity, where the new sticker and its settings are
     * stored.
     */
    public final AddTextClickListener owner;

    public TextDoneClickListener(AddTextClickListener owner, EditText textInput, Dialog dialog) {
        this.owner = owner;
        this.textInput = textInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // New text stickers start black in the bundled Akadora font
        this.owner.activity.currentSticker = new TextSticker(this.owner.activity);
        // The input is not checked, so an empty field still produces a sticker with empty text.
        this.owner.activity.text = this.textInput.getText().toString();
        this.owner.activity.textColor = Color.BLACK;
        // The typeface is created from the asset file on each tap. It is stored on the activity
        // and applied to the sticker.
        this.owner.activity.typeface = Typeface.createFromAsset(this.owner.activity.getAssets(), "font/Akadora.ttf");
        this.owner.activity.currentSticker.setDrawable(ContextCompat.getDrawable(this.owner.activity.getApplicationContext(), R.drawable.well_sticker_transparent_background));
        this.owner.activity.currentSticker.setText(this.textInput.getText().toString());
        this.owner.activity.currentSticker.setTypeface(this.owner.activity.typeface);
        this.owner.activity.currentSticker.setColor(Color.BLACK);
        // build runs after the drawable, text, typeface and colour are set, so it uses all of
        // them.
        this.owner.activity.currentSticker.build();
        this.owner.activity.stickerView.addSticker(this.owner.activity.currentSticker);
        // The dialog closes only after the sticker has been added to the view.
        this.dialog.dismiss();
    }
}
