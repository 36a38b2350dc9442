/*
 * Fills the shared alert layout with a looping delete animation, a Delete button running a
 * snapshots.i built from this dialog and 12, and a Cancel button that only dismisses.
 */
package app.dialog;

import ru.zendetec.pinterest.downloader.R;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function0;

public final class ConfirmDialog extends BaseAlertDialog2 {
    public final Function0 callback;

    public ConfirmDialog(Context context, Function0 callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public final void configure(AlertDialog.Builder builder) {
        super.configure(builder);
        // 12 & 2 is 0, so the animation plays at half speed.
        BaseAlertDialog2.playAnimation(this, R.raw.lottie_delete, 12);
        setPositiveButton(R.string.delete_button, new androidx.compose.runtime.snapshots.i(this, 12));
        BaseAlertDialog2.setNegativeButton(this, R.string.cancel_button, null, 2);
    }
}
