/*
 * Fills the shared alert layout with an info icon, a message and a positive button whose click
 * runs a snapshots.i object built from this dialog and 16.
 */
package app.dialog;

import ru.zendetec.pinterest.downloader.R;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.mobilefuse.sdk.h;

public final class AdDialog extends BaseAlertDialog2 {

    public final h adConfig;

    public AdDialog(final Context context, final h adConfig) {
        super(context);
        this.adConfig = adConfig;
    }

    @Override
    public final void configure(AlertDialog.Builder builder) {
        // Runs first so its default dismiss listeners exist before setPositiveButton can override
        // one.
        super.configure(builder);

        BaseAlertDialog2.setIconRes(this, R.drawable.ic_dialog_info);
        setMessageRes(R.string.dialog_background_notifications_message);
        setPositiveButton(R.string.allow_button, new androidx.compose.runtime.snapshots.i(this, 16));
    }
}
