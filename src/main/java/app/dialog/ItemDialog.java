package app.dialog;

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
        // Flags 12 leave bit 2 clear, so the animation plays at half speed.
        BaseAlertDialog2.playAnimation(this, 2131886094, 12);
        setMessageRes(2131951835);
        setPositiveButton(2131951816, new androidx.compose.runtime.snapshots.i(this, 11));
        // Flags 2 replace the null action with the no-op, keeping the default dismiss listener.
        BaseAlertDialog2.setNegativeButton(this, 2131951810, null, 2);
    }
}
