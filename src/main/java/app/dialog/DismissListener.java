/*
 * Dismiss listener that casts its target by kind: 0 calls a RetryDialog's onDismiss when it is
 * non-null, 1 calls a NativeAdInfoDialog's nativeAd, 2 and other kinds pass target and dialog to
 * NativeAdPresenter.b and mh0.a. A target of the wrong type for its kind throws
 * ClassCastException.
 */
package app.dialog;

import android.content.DialogInterface;

import com.vungle.ads.internal.presenter.NativeAdPresenter;

import kotlin.jvm.functions.Function0;

import yads.mh0;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object target;

    public DismissListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (kind) {
            case 0:
                {
                    Function0 onDismiss = ((RetryDialog) target).onDismiss;
                    if (onDismiss != null) {
                        onDismiss.invoke();
                    }
                    return;
                }
            case 1:
                {
                    ((NativeAdInfoDialog) target).nativeAd.invoke();
                    return;
                }
            case 2:
                NativeAdPresenter.b((NativeAdPresenter) target, dialogInterface);
                return;
            default:
                mh0.a((mh0) target, dialogInterface);
                return;
        }
    }
}
