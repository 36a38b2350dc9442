/*
 * Builds and shows a Material alert dialog. show makes a fresh builder, lets the subclass's
 * configure fill it, and keeps the shown dialog so dismiss can close it. dismiss before any show
 * does nothing.
 */
package app.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * An alert dialog that subclasses fill in configure; show builds and shows it.
 */
public abstract class BaseAlertDialog {

    public final Context context;

    public AlertDialog dialog;

    public BaseAlertDialog(Context context) {
        this.context = context;
    }

    public void configure(AlertDialog.Builder builder) {
    }

    public final void show() {
        AlertDialog.Builder builder = new MaterialAlertDialogBuilder(context);
        configure(builder);
        dialog = builder.show();
    }

    public final void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
