/*
 * Replays a stored composable call with four captured objects and an int, as a Function2 over a
 * Composer and a changed Integer. Kind 0 forwards the objects unchanged after a
 * ComposableLambdaImpl. Any other kind casts them to a function, a Modifier and two other types
 * for a second target.
 */
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.g;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.b_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class n_2 implements Function2 {
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g_3;
    public final int c;
    /** Selects which target {@link #invoke} calls. */
    public final int b;

    public n_2(Object first, Object second, Object third, Object fourth, int changed, int kind) {
        this.b = kind;
        this.d = first;
        this.e = second;
        this.f = third;
        this.g_3 = fourth;
        this.c = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        switch (this.b) {
            case 0:
                return ComposableLambdaImpl.j((ComposableLambdaImpl) this.d, this.e, this.f, this.g_3, this.c, (Composer) composer, ((Integer) changed).intValue());
            default:
                ((Integer) changed).getClass();
                // The captured int goes with bit 0 set, so 6 becomes 7. The incoming Integer is
                // only null-checked by getClass.
                g.a((b_2) this.d, (Function0) this.e, (hm.n_2) this.f, (Modifier) this.g_3, (Composer) composer, this.c | 1);
                return Unit.INSTANCE;
        }
    }
}
