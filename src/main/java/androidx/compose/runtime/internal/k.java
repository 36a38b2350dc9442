/*
 * Holds the arguments of one of two composable calls in nine object fields and an int, and replays
 * the call as a Function2 over a Composer and a changed Integer. The first constructor sets kind 0
 * for a ComposableLambdaImpl with eight further values. The second sets kind 1 for a call that
 * takes an Activity, a WebView and several callbacks. invoke reads b to pick the path, so each
 * constructor's field layout must match its branch.
 */
package androidx.compose.runtime.internal;

import android.app.Activity;
import android.webkit.WebView;

import androidx.compose.runtime.Composer;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.s_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.j;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.t_2;

import hm.a_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class k implements Function2 {
    public final Object d;
    public final Object i;
    public final Object k;
    public final Object l;
    public final Object h;
    public final Object g;
    public final Object j_3;
    public final Object e;
    public final Object f;
    public final int c;
    /** Selects which target {@link #invoke} calls. */
    public final int b;

    /**
     * Stores the eight extra values in e, f, g, h, i, j_3, k and l, the same order in which case 0
     * forwards them.
     */
    public k(ComposableLambdaImpl lambda, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, Object ninth, int changed) {
        this.b = 0;
        this.d = lambda;
        this.e = second;
        this.f = third;
        this.g = fourth;
        this.h = fifth;
        this.i = sixth;
        this.j_3 = seventh;
        this.k = eighth;
        this.l = ninth;
        this.c = changed;
    }

    public k(Activity activity, s_2 slot, WebView webView, int changed, Function1 onEvent, Function0 onClose, hm.q_2 callbacks, t_2 options, a_2 extra, a_2 last, int flags) {
        this.b = 1;
        this.d = activity;
        this.e = slot;
        this.f = webView;
        // c is forwarded as the fourth argument of the target, between the WebView and the
        // callbacks.
        this.c = changed;
        this.g = onEvent;
        this.h = onClose;
        this.i = callbacks;
        this.j_3 = options;
        this.k = extra;
        this.l = last;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        switch (this.b) {
            case 0:
                return ComposableLambdaImpl.h((ComposableLambdaImpl) this.d, this.e, this.f, this.g, this.h, this.i, this.j_3, this.k, this.l, this.c, (Composer) composer, ((Integer) changed).intValue());
            default:
                ((Integer) changed).getClass();
                Function0 onClose = (Function0) this.h;
                Function1 onEvent = (Function1) this.g;
                // The last argument is the fixed value 24577, not the captured int. The incoming
                // changed Integer only gets a getClass call, which throws NullPointerException if
                // it is null.
                j.b((Activity) this.d, (s_2) this.e, (WebView) this.f, this.c, onEvent, onClose, (hm.q_2) this.i, (t_2) this.j_3, (a_2) this.k, (a_2) this.l, (Composer) composer, 24577);
                return Unit.INSTANCE;
        }
    }
}
