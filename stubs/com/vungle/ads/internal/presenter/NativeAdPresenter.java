// Stand-in for the Vungle SDK's NativeAdPresenter (not served): its dialog-dismiss hook. No Vungle ad is shown here, so it does nothing.
package com.vungle.ads.internal.presenter;

import android.content.DialogInterface;

public final class NativeAdPresenter {
    public static void b(NativeAdPresenter presenter, DialogInterface dialog) {
    }
}
