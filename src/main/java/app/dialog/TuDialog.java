/*
 * Sets the gift icon and free-premium message; Yes runs a snapshots.i built from this dialog and
 * 15, while No keeps the dismiss listener from super.configure because flags 2 suppress a new one.
 */
package app.dialog;

import ru.zendetec.pinterest.downloader.R;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function0;

/**
 * Icon dialog with message, positive and negative buttons, holding the action its positive button runs.
 */
public final class TuDialog extends BaseAlertDialog2 {
    public final Function0 config;

    public TuDialog(Context context, Function0 config) {
        super(context);
        this.config = config;
    }

    @Override
    public final void configure(AlertDialog.Builder builder) {
        // Runs first so its default dismiss listeners exist before the button setters.
        super.configure(builder);
        BaseAlertDialog2.setIconRes(this, R.drawable.ic_dialog_gift);
        setMessageRes(R.string.dialog_free_premium_message);
        setPositiveButton(R.string.yes_button, new androidx.compose.runtime.snapshots.i(this, 15));
        BaseAlertDialog2.setNegativeButton(this, R.string.no_button, null, 2);
    }
}
