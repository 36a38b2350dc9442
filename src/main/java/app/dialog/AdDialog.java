package app.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.mobilefuse.sdk.h;

/**
 * Single-button icon dialog holding an ad config alongside its message.
 */
public final class AdDialog extends BaseAlertDialog2 {

    public final h adConfig;

    public AdDialog(final Context context, final h adConfig) {
        super(context);
        this.adConfig = adConfig;
    }

    @Override
    public final void configure(AlertDialog.Builder builder) {
        super.configure(builder);

        BaseAlertDialog2.setIconRes(this, 2131231346);
        setMessageRes(2131951842);
        setPositiveButton(2131951841, new androidx.compose.runtime.snapshots.i(this, 16));
    }
}
