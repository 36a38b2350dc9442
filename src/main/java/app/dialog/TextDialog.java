/*
 * Shows a caller-supplied message string with an info icon and one positive button, label
 * unchanged, whose click runs a snapshots.i built from this dialog and 21.
 */
package app.dialog;

import ru.zendetec.pinterest.downloader.R;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public final class TextDialog extends BaseAlertDialog2 {
    public final String message;

    public TextDialog(Context context, String message) {
        super(context);
        this.message = message;
    }

    @Override
    public final void configure(AlertDialog.Builder builder) {
        super.configure(builder);
        BaseAlertDialog2.setIconRes(this, R.drawable.ic_dialog_info);
        setMessage(message);
        setPositiveButton(0, new androidx.compose.runtime.snapshots.i(this, 21));
    }
}
