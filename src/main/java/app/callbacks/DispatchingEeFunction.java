/*
 * Function1 that takes a Boolean and passes the target and that flag to Ee.a for selector 0, or to
 * Ee.b otherwise.
 */
package app.callbacks;

import com.inmobi.media.Ee;

import kotlin.jvm.functions.Function1;

public final class DispatchingEeFunction implements Function1 {
    public final Ee target;
    public final int selector;

    public DispatchingEeFunction(Ee ee, int selector) {
        this.selector = selector;
        this.target = ee;
    }

    @Override
    public final Object invoke(Object value) {
        // Unboxing throws NullPointerException on a null argument and ClassCastException on a
        // non-Boolean, in both cases before any Ee call.
        boolean b = (Boolean) value;
        return switch (this.selector) {
            case 0 -> Ee.a(this.target, b);
            default -> Ee.b(this.target, b);
        };
    }
}
