/*
 * Click listener that dismisses the dialog given at construction; the dialog is the only state it
 * keeps.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public class TextDialogCancelListener implements View.OnClickListener {
    public final Dialog dialog;

    public TextDialogCancelListener(AddTextClickListener owner, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
