/*
 * Opens the add-text dialog on the sticker screen. It inflates the dialog layout, wires the cancel
 * button to TextDialogCancelListener and the done button to TextDoneClickListener, then shows the
 * dialog. A new dialog is built on every tap.
 */
package unnamed;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renritia.photoeditor.frame.MusicPhotoEditor.R;
import com.renritia.photoeditor.frame.MusicPhotoEditor.Well_Activity.Well_StickerTextActivity;

public class AddTextClickListener implements View.OnClickListener {
    public final Well_StickerTextActivity activity;

    public AddTextClickListener(Well_StickerTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Log.e("hello", "add Text");
        Dialog dialog = new Dialog(this.activity);
        dialog.setContentView(R.layout.well_dialo_text);
        EditText textInput = dialog.findViewById(R.id.edithere);
        TextView cancelView = dialog.findViewById(R.id.cancel);
        TextView doneView = dialog.findViewById(R.id.done);
        cancelView.setOnClickListener(new TextDialogCancelListener(this, dialog));
        // The EditText and the dialog are passed along so the done handler can read the typed text
        // and dismiss this same dialog.
        doneView.setOnClickListener(new TextDoneClickListener(this, textInput, dialog));
        dialog.show();
    }
}
