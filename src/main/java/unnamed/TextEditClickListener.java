/*
 * Handles the text edit button by opening the same text entry dialog in both cases. With a text
 * sticker current, cancel and done get one pair of handlers. Otherwise a prompt is shown first and
 * a fallback pair is attached. Both done handlers add a new black Akadora text sticker instead of
 * changing the existing one.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.renritia.photoeditor.frame.MusicPhotoEditor.R;
import com.renritia.photoeditor.frame.MusicPhotoEditor.Well_Activity.Well_StickerTextActivity;

public class TextEditClickListener implements View.OnClickListener {

    public final Well_StickerTextActivity activity;

    public TextEditClickListener(Well_StickerTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The instanceof check is also false when currentSticker is null, so a screen with no
        // sticker yet takes the else branch.
        if (activity.currentSticker instanceof TextSticker) {
            final Dialog dialog = new Dialog(activity);
            dialog.setContentView(R.layout.well_dialo_text);

            EditText text = dialog.findViewById(R.id.edithere);
            TextView cancel = dialog.findViewById(R.id.cancel);
            TextView done = dialog.findViewById(R.id.done);

            cancel.setOnClickListener(new TextCancelListener(this, dialog));
            // The dialog is passed to the done handler so that it can dismiss the dialog after
            // adding the sticker.
            done.setOnClickListener(new TextAddListener(this, text, dialog));

            dialog.show();
        } else {
            Toast.makeText(activity.getApplicationContext(), "Please add text first", Toast.LENGTH_LONG).show();
            final Dialog dialog = new Dialog(activity);
            dialog.setContentView(R.layout.well_dialo_text);

            EditText text = dialog.findViewById(R.id.edithere);
            TextView cancel = dialog.findViewById(R.id.cancel);
            TextView done = dialog.findViewById(R.id.done);

            cancel.setOnClickListener(new TextAddCancelListener(this, dialog));
            done.setOnClickListener(new TextAddFallbackListener(this, text, dialog));

            dialog.show();
        }
    }
}
