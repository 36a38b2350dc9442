package app.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function0;

/**
 * Animated dialog without a message; only the two buttons are configured.
 */
public final class ConfirmDialog extends BaseAlertDialog2 {
    public final Function0 callback;

    public ConfirmDialog(Context context, Function0 callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public final void configure(AlertDialog.Builder builder) {
        super.configure(builder);
        // Flags 12 leave bit 2 clear, so the animation runs at 0.5 speed.
        BaseAlertDialog2.playAnimation(this, 2131886094, 12);
        setPositiveButton(2131951836, new androidx.compose.runtime.snapshots.i(this, 12));
        BaseAlertDialog2.setNegativeButton(this, 2131951779, null, 2);
    }
}
