/*
 * Replays a composable call with up to five captured objects and a flags int, as a Function2 over
 * a Composer and a changed Integer. invoke reads all fields first, then the kind in b picks the
 * target. Kind 0 forwards the five objects to ComposableLambdaImpl.n, while any other kind treats
 * the first object as a BoxScope and casts the rest to the types the second target takes.
 */
package androidx.compose.runtime.internal;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.r_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.s_2;

import hm.a_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class f implements Function2 {
    /** Selects which target {@link #invoke} calls. */
    public final int b;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;
    public final int c;

    public f(Object first, Object second, Object third, Object fourth, Object fifth, int changed, int kind) {
        this.b = kind;
        this.d = first;
        this.e = second;
        this.f = third;
        this.g = fourth;
        this.h = fifth;
        this.c = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        int kind = this.b;
        int changedFlags = this.c;
        Object fifth = this.h;
        Object fourth = this.g;
        Object third = this.f;
        Object second = this.e;
        switch (kind) {
            case 0:
                Object first = this.d;
                return ComposableLambdaImpl.n((ComposableLambdaImpl) first, second, third, fourth, fifth, changedFlags, (Composer) composer, ((Integer) changed).intValue());
            default:
                BoxScope boxScope = (BoxScope) this.d;
                ((Integer) changed).intValue();
                // Only this path sets bit 0 of the captured flags, so 8 becomes 9; case 0 passes
                // them unchanged.
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.n_2.a(boxScope, (s_2) second, (r_2) third, (a_2) fourth, (a_2) fifth, (Composer) composer, changedFlags | 1);
                return Unit.INSTANCE;
        }
    }
}
