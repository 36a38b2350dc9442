package app.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * An alert dialog that subclasses fill in configure; show builds and shows a new one each time.
 */
public abstract class BaseAlertDialog {
    public final Context context;
    public AlertDialog dialog;

    public BaseAlertDialog(Context context) {
        this.context = context;
    }

    public abstract void configure(AlertDialog.Builder builder);

    public final void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        configure(builder);
        dialog = builder.show();
    }

    public final void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
