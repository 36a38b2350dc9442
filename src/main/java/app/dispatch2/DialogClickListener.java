/*
 * Handles a dialog button click by passing the dialog and the button index to one of two static
 * handlers.
 */
package app.dispatch2;

import android.content.DialogInterface;

import yads.b90;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int type;

    public DialogClickListener(int type) {
        this.type = type;
    }

    public final void onClick(DialogInterface dialogInterface, int which) {
        int type = this.type;
        // Type 0 uses a; any other type uses b.
        if (type == 0) {
            b90.a(dialogInterface, which);
        } else {
            b90.b(dialogInterface, which);
        }
    }
}
