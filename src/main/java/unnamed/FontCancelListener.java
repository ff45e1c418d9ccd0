/*
 * A TextDialogCancelListener given only the dialog; the owner argument is not passed on.
 */
package unnamed;

import android.app.Dialog;

public class FontCancelListener extends TextDialogCancelListener {
    public FontCancelListener(FontItemClickListener owner, Dialog dialog) {
        super(null, dialog);
    }
}
