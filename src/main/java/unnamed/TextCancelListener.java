/*
 * Click handler for cancel that only dismisses the dialog it is given.
 */
package unnamed;

import android.app.Dialog;

public class TextCancelListener extends TextDialogCancelListener {
    public TextCancelListener(TextEditClickListener owner, Dialog dialog) {
        super(null, dialog);
    }
}
