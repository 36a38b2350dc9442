/*
 * Default listener that BaseAlertDialog2.configure puts on both buttons, kind 0 on the second and
 * kind 1 on the first; every kind dismisses the dialog, so kind only marks the button.
 */
package app.dialog;

import android.view.View;

public final class DialogButtonClick implements View.OnClickListener {
    public final int kind;
    public final BaseAlertDialog2 dialog;

    public DialogButtonClick(BaseAlertDialog2 dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
