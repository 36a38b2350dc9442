package app.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Shows an icon, a message and one positive button; the negative button is never made visible
 * here.
 */
public final class ComposeInfoDialog extends BaseAlertDialog2 {
    public final androidx.compose.runtime.d composeInfo;

    public ComposeInfoDialog(Context context, androidx.compose.runtime.d composeInfo) {
        super(context);
        this.composeInfo = composeInfo;
    }

    @Override
    public final void configure(AlertDialog.Builder builder) {
        super.configure(builder);
        BaseAlertDialog2.setIconRes(this, 2131231346);
        setMessageRes(2131951846);
        setPositiveButton(2131951845, new androidx.compose.runtime.snapshots.i(this, 10));
    }
}
