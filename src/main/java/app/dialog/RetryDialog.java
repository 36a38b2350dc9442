/*
 * Info dialog showing a caller-chosen message resource with one positive button; it cannot be
 * cancelled, and its dismissal runs the optional onDismiss callback through DismissListener kind
 * 0.
 */
package app.dialog;

import ru.zendetec.pinterest.downloader.R;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.j0_2;

import kotlin.jvm.functions.Function0;

public final class RetryDialog extends BaseAlertDialog2 {
    public final int messageRes;
    public final Function0 onDismiss;

    public RetryDialog(Context context, int messageRes, j0_2 onDismissAction, int mask) {
        super(context);
        // Bit 8 of the mask leaves the dismiss callback unset.
        j0_2 action = (mask & 8) != 0 ? null : onDismissAction;
        this.messageRes = messageRes;
        onDismiss = action;
    }

    @Override
    public final void configure(AlertDialog.Builder builder) {
        super.configure(builder);
        BaseAlertDialog2.setIconRes(this, R.drawable.ic_dialog_info);
        setMessageRes(messageRes);
        setPositiveButton(0, new androidx.compose.runtime.snapshots.i(this, 13));
        // Back presses and outside touches no longer cancel the dialog.
        builder.setCancelable(false);
        // Runs onDismiss if set; a mask with bit 8, e.g. 8 & 8 = 8, left it null, so nothing runs
        // then.
        builder.setOnDismissListener(new DismissListener(this, 0));
    }
}
