/*
 * Packs three captured objects and an int into a Function2 that replays a composable call with a
 * Composer and a changed Integer. The kind in b selects among four targets: a ComposableLambdaImpl
 * with two values, the resume/pause or start/stop lifecycle effect in LifecycleEffectKt, or a call
 * built on a WebView. Every branch casts the first constructor argument first.
 */
package androidx.compose.runtime.internal;

import android.webkit.WebView;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.b_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.t_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class m implements Function2 {
    public final Object d;
    public final Object e;
    public final Object f;
    public final int c;
    /** Selects which target {@link #invoke} calls. */
    public final int b;

    /**
     * Note the argument order: the int comes second but is kept in c, while the second and third
     * objects go to e and f.
     */
    public m(Object first, int changed, Object second, Object third, int kind) {
        this.b = kind;
        this.d = first;
        this.e = second;
        this.f = third;
        this.c = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        switch (this.b) {
            case 0:
                return ComposableLambdaImpl.l((ComposableLambdaImpl) this.d, this.e, this.f, this.c, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return LifecycleEffectKt.a((LifecycleOwner) this.d, (LifecycleResumePauseEffectScope) this.e, (Function1) this.f, this.c, (Composer) composer, ((Integer) changed).intValue());
            case 2:
                return LifecycleEffectKt.f((LifecycleOwner) this.d, (LifecycleStartStopEffectScope) this.e, (Function1) this.f, this.c, (Composer) composer, ((Integer) changed).intValue());
            default:
                ((Integer) changed).getClass();
                // Kind 3, or any value outside 0 to 2, lands here. The captured int is sent with
                // bit 0 set, so 0 becomes 1.
                b_2.a((WebView) this.d, (Modifier) this.e, (t_2) this.f, (Composer) composer, this.c | 1);
                return Unit.INSTANCE;
        }
    }
}
