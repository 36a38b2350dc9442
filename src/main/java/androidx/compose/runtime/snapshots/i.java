package androidx.compose.runtime.snapshots;

import app.dialog.NativeAdDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The alert dialogs' positive-button actions; kind picks the dialog.
 */
public final class i implements Function1 {
    public final int kind;
    public final Object dialog;

    public i(Object dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object view) {
        switch (kind) {
            default: {
                // 17: the notification settings dialog runs its action, then closes.
                NativeAdDialog nativeAdDialog = (NativeAdDialog) dialog;
                nativeAdDialog.nativeAd.invoke();
                nativeAdDialog.dismiss();
                return Unit.INSTANCE;
            }
        }
    }
}
