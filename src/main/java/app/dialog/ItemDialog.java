/*
 * Fills the shared alert layout with a half-speed looping delete animation, the delete-files
 * message, a Yes button running a snapshots.i built from this dialog and 11, and a No button that
 * dismisses.
 */
package app.dialog;

import ru.zendetec.pinterest.downloader.R;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.settings.DeferredAction;

public final class ItemDialog extends BaseAlertDialog2 {
    public final DeferredAction item;

    public ItemDialog(Context context, DeferredAction item) {
        super(context);
        this.item = item;
    }

    @Override
    public final void configure(AlertDialog.Builder builder) {
        super.configure(builder);
        BaseAlertDialog2.playAnimation(this, R.raw.lottie_delete, 12);
        setMessageRes(R.string.dialog_delete_files_message);
        setPositiveButton(R.string.yes_button, new androidx.compose.runtime.snapshots.i(this, 11));
        // Flags 2 keep the dismiss listener from super.configure on No.
        BaseAlertDialog2.setNegativeButton(this, R.string.no_button, null, 2);
    }
}
