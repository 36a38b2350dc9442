package app.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Fixed icon, message and positive button; the constructor takes only a context.
 */
public final class DefaultDialog extends BaseAlertDialog2 {
    public DefaultDialog(Context context) {
        super(context);
    }

    @Override
    public final void configure(AlertDialog.Builder builder) {
        super.configure(builder);
        BaseAlertDialog2.setIconRes(this, 2131231346);
        setMessageRes(2131952371);
        setPositiveButton(2131951811, new androidx.compose.runtime.snapshots.i(this, 14));
    }
}
