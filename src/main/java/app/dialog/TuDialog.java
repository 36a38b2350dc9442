package app.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import mainscreen.MainScreenConfig;

/**
 * Icon dialog with message, positive and negative buttons, holding a main screen config.
 */
public final class TuDialog extends BaseAlertDialog2 {
    public final MainScreenConfig config;

    public TuDialog(Context context, MainScreenConfig config) {
        super(context);
        this.config = config;
    }

    @Override
    public final void configure(AlertDialog.Builder builder) {
        super.configure(builder);
        BaseAlertDialog2.setIconRes(this, 2131231360);
        setMessageRes(2131951840);
        setPositiveButton(2131951816, new androidx.compose.runtime.snapshots.i(this, 15));
        // Flags 2 keep the default dismiss listener on the negative button.
        BaseAlertDialog2.setNegativeButton(this, 2131951810, null, 2);
    }
}
