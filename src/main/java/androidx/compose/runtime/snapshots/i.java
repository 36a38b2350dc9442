package androidx.compose.runtime.snapshots;

import app.dialog.AdDialog;
import app.dialog.BaseAlertDialog2;
import app.dialog.ItemDialog;
import app.dialog.NativeAdDialog;
import app.dialog.ProgressDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Dialog button actions (given the clicked view); kind picks the dialog's action, then the dialog closes. */
public final class i implements Function1<Object, Object> {
    public final BaseAlertDialog2 dialog;
    public final int kind;

    public i(BaseAlertDialog2 dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        switch (kind) {
            case 11:
                ((ItemDialog) dialog).item.invoke();
                break;
            case 14:
                break;
            case 16:
                ((AdDialog) dialog).adConfig.invoke();
                break;
            case 17:
                ((NativeAdDialog) dialog).nativeAd.invoke();
                break;
            case 18: {
                Function0 callback = ((ProgressDialog) dialog).callback;
                if (callback != null) {
                    callback.invoke();
                }
                break;
            }
            default:
                throw new IllegalStateException("i kind " + kind);
        }
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
