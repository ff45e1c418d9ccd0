/*
 * Click handler for cancel that only dismisses the dialog it is given.
 */
package unnamed;

import android.app.Dialog;

public class TextAddCancelListener extends TextDialogCancelListener {
    public TextAddCancelListener(TextEditClickListener owner, Dialog dialog) {
        super(null, dialog);
    }
}
