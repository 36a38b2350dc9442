/*
 * Function0 whose invoke returns ci_2.c of the held target for selector 0 and ci_2.b otherwise;
 * its constructor takes the selector before the target.
 */
package app.callbacks;

import com.inmobi.media.ci_2;

import kotlin.jvm.functions.Function0;

public final class DispatchingCiSupplier implements Function0 {
    public final ci_2 target;
    public final int selector;

    public DispatchingCiSupplier(int selector, ci_2 target) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        return switch (this.selector) {
            case 0 -> ci_2.c(this.target);
            default -> ci_2.b(this.target);
        };
    }
}
