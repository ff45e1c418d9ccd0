/*
 * Handles a tap on a font in the font list. If the current sticker is a text sticker, it loads the
 * tapped font from the assets font folder and stores it on the activity. It then swaps in a new
 * text sticker built from the activity's stored text, font and color. Otherwise it shows a prompt
 * and opens the text entry dialog, whose done button adds a new black text sticker.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Typeface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.renritia.photoeditor.frame.MusicPhotoEditor.R;
import com.renritia.photoeditor.frame.MusicPhotoEditor.Well_Activity.Well_StickerTextActivity;

public class FontItemClickListener implements View.OnClickListener {

    public final Well_StickerTextActivity.FontAdapter owner;
    public final Well_StickerTextActivity.FontHolder holder;

    public FontItemClickListener(Well_StickerTextActivity.FontAdapter owner, Well_StickerTextActivity.FontHolder holder) {

        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        {
            if (owner.activity.currentSticker instanceof TextSticker) {
                // The holder's adapter position indexes the adapter's font name list, so that
                // list's order must match the rows on screen.
                int position = holder.getAdapterPosition();

                Typeface font = Typeface.createFromAsset(owner.activity.getAssets(), "font/" + Well_StickerTextActivity.FontAdapter.getFontNames(owner).get(position));
                owner.activity.typeface = font;
                // A new sticker carries the stored text and color with the new font, and it is
                // passed to replaceSticker in place of the existing one.
                TextSticker currentTextSticker = new TextSticker(owner.activity);

                currentTextSticker.setText(owner.activity.text);
                currentTextSticker.setTypeface(font);
                currentTextSticker.setColor(owner.activity.textColor);
                currentTextSticker.build();
                owner.activity.stickerView.replaceSticker(currentTextSticker);
            } else {
                Toast.makeText(owner.activity.getApplicationContext(), "Please add text first", Toast.LENGTH_LONG).show();
                final Dialog dialog = new Dialog(owner.activity);
                dialog.setContentView(R.layout.well_dialo_text);

                EditText text = dialog.findViewById(R.id.edithere);
                TextView cancel = dialog.findViewById(R.id.cancel);
                TextView done = dialog.findViewById(R.id.done);

                cancel.setOnClickListener(new FontCancelListener(this, dialog));
                done.setOnClickListener(new TextDialogDoneListener(this, text, dialog));

                dialog.show();
            }
        }
    }
}
