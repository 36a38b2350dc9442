/*
 * Stores the arguments of one of two composable calls and replays the call as a Function2 over a
 * Composer and a changed Integer. The first constructor fixes kind 0 for a ComposableLambdaImpl
 * plus five values. The second fixes kind 1 for a call on an Activity and a WebView with callbacks
 * and options. invoke picks the branch from b, so each branch assumes the field types its
 * constructor stored.
 */
package androidx.compose.runtime.internal;

import android.app.Activity;
import android.webkit.WebView;

import androidx.compose.runtime.Composer;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.j;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.t_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class q_2 implements Function2 {
    public final Object d;
    public final Object g;
    public final Object h;
    public final Object f;
    public final Object i;
    public final Object e;
    public final int c;
    /** Selects which target {@link #invoke} calls. */
    public final int b;

    public q_2(ComposableLambdaImpl lambda, Object second, Object third, Object fourth, Object fifth, Object sixth, int changed) {
        this.b = 0;
        this.d = lambda;
        this.e = second;
        this.f = third;
        this.g = fourth;
        this.h = fifth;
        this.i = sixth;
        this.c = changed;
    }

    public q_2(Activity activity, WebView webView, int changed, Function1 onLoad, Function0 onError, hm.q_2 onEvent, t_2 options, int flags) {
        this.b = 1;
        this.d = activity;
        this.e = webView;
        // c is forwarded as the third argument of the target, right after the WebView.
        this.c = changed;
        this.f = onLoad;
        this.g = onError;
        this.h = onEvent;
        this.i = options;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        switch (this.b) {
            case 0:
                return ComposableLambdaImpl.g((ComposableLambdaImpl) this.d, this.e, this.f, this.g, this.h, this.i, this.c, (Composer) composer, ((Integer) changed).intValue());
            default:
                ((Integer) changed).getClass();
                // The final argument is the constant 1, not the captured int.
                j.a((Activity) this.d, (WebView) this.e, this.c, (Function1) this.f, (Function0) this.g, (hm.q_2) this.h, (t_2) this.i, (Composer) composer, 1);
                return Unit.INSTANCE;
        }
    }
}
