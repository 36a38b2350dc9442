/*
 * Function0 that returns Ec.b of the held target for selector 0 and Ec.a for every other selector,
 * passing the result back unchanged as an Object.
 */
package app.callbacks;

import com.inmobi.media.Ec;

import kotlin.jvm.functions.Function0;

public final class DispatchingEcSupplier implements Function0 {
    public final Ec target;
    public final int selector;

    public DispatchingEcSupplier(Ec ec, int selector) {
        this.selector = selector;
        this.target = ec;
    }

    @Override
    public final Object invoke() {
        return switch (this.selector) {
            case 0 -> Ec.b(this.target);
            default -> Ec.a(this.target);
        };
    }
}
