/*
 * Fills the shared alert layout with an info icon, the notifications-off message and an Open
 * settings button whose click runs a snapshots.i built from this dialog and 17.
 */
package app.dialog;

import ru.zendetec.pinterest.downloader.R;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function0;

public final class NativeAdDialog extends BaseAlertDialog2 {
    public final Function0 nativeAd;

    public NativeAdDialog(Context context, Function0 nativeAd) {
        super(context);
        this.nativeAd = nativeAd;
    }

    @Override
    public final void configure(AlertDialog.Builder builder) {
        // Runs first so setPositiveButton can override its default dismiss listener.
        super.configure(builder);
        BaseAlertDialog2.setIconRes(this, R.drawable.ic_dialog_info);
        setMessageRes(R.string.dialog_notifications_off_message);
        setPositiveButton(R.string.open_settings_button, new androidx.compose.runtime.snapshots.i(this, 17));
    }
}
