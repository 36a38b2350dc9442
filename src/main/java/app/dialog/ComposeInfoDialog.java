/*
 * Fills the shared alert layout with an info icon, the open-link message and an Open button whose
 * click runs a snapshots.i built from this dialog and 10.
 */
package app.dialog;

import ru.zendetec.pinterest.downloader.R;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public final class ComposeInfoDialog extends BaseAlertDialog2 {
    public final androidx.compose.runtime.d composeInfo;

    public ComposeInfoDialog(Context context, androidx.compose.runtime.d composeInfo) {
        super(context);
        this.composeInfo = composeInfo;
    }

    @Override
    public final void configure(AlertDialog.Builder builder) {
        // Must precede setPositiveButton, which can replace the dismiss listener installed here.
        super.configure(builder);
        BaseAlertDialog2.setIconRes(this, R.drawable.ic_dialog_info);
        setMessageRes(R.string.dialog_open_link_message);
        setPositiveButton(R.string.open_button, new androidx.compose.runtime.snapshots.i(this, 10));
    }
}
