/*
 * Fills the shared alert layout with an info icon, the folders-reset message and an OK button
 * whose click runs a snapshots.i built from this dialog and 14.
 */
package app.dialog;

import ru.zendetec.pinterest.downloader.R;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public final class DefaultDialog extends BaseAlertDialog2 {
    public DefaultDialog(Context context) {
        super(context);
    }

    @Override
    public final void configure(AlertDialog.Builder builder) {
        super.configure(builder);
        BaseAlertDialog2.setIconRes(this, R.drawable.ic_dialog_info);
        setMessageRes(R.string.dialog_folders_reset_message);
        setPositiveButton(R.string.ok_button, new androidx.compose.runtime.snapshots.i(this, 14));
    }
}
