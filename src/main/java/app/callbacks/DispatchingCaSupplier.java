/*
 * Function0 whose invoke returns ca.a of the target for selector 0. Any other selector returns the
 * two-argument ca.a, called with the fixed string "IncompleteLogFinalizer".
 */
package app.callbacks;

import com.inmobi.media.ca;

import kotlin.jvm.functions.Function0;

public final class DispatchingCaSupplier implements Function0 {
    public final ca target;
    public final int selector;

    public DispatchingCaSupplier(ca target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        return switch (this.selector) {
            case 0 -> ca.a(this.target);
            default -> ca.a(this.target, "IncompleteLogFinalizer");
        };
    }
}
