/*
 * Stateless dismiss listener that passes every dismissed dialog straight to gd_2.a.
 */
package app.dispatch2;

import android.content.DialogInterface;

import yads.gd_2;

public final class DialogDismissHandler implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        gd_2.a(dialogInterface);
    }
}
