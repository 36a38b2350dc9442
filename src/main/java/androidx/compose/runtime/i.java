/*
 * Wraps a stored target and an int as a Function2 of a Composer and a changed Integer, choosing
 * one of two calls by the kind in b. Any kind other than 0 takes the second path.
 */
package androidx.compose.runtime;

import android.app.Activity;

import io.bidmachine.w1;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class i implements Function2 {
    /** Selects which target {@link #invoke} calls. */
    public final int b;
    public final Object d;
    public final int c;

    public i(Object target, int changed, int kind) {
        this.b = kind;
        this.d = target;
        this.c = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        switch (this.b) {
            case 0:
                return EffectsKt.a((Function2) this.d, this.c, (Composer) composer, ((Integer) changed).intValue());
            default:
                ((Integer) changed).intValue();
                // Sets bit 0 of the captured int before passing it, so 2 becomes 3.
                w1.g((Activity) this.d, (Composer) composer, this.c | 1);
                return Unit.INSTANCE;
        }
    }
}
