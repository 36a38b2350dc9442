/*
 * Function0 that returns one of eight static ue_2 results for its target. Selectors 0 to 6 map to
 * g, c, e, h, b, a and f, and any other selector maps to d.
 */
package app.callbacks;

import com.inmobi.media.ue_2;

import kotlin.jvm.functions.Function0;

public final class DispatchingUeSupplier implements Function0 {
    public final ue_2 target;
    public final int selector;

    public DispatchingUeSupplier(ue_2 target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        return switch (this.selector) {
            case 0 -> ue_2.g(this.target);
            case 1 -> ue_2.c(this.target);
            case 2 -> ue_2.e(this.target);
            case 3 -> ue_2.h(this.target);
            case 4 -> ue_2.b(this.target);
            case 5 -> ue_2.a(this.target);
            case 6 -> ue_2.f(this.target);
            default -> ue_2.d(this.target);
        };
    }
}
