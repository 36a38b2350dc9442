/*
 * Function0 that returns the result of one of nineteen static gj_2 methods, each taking only the
 * target, chosen by the selector.
 */
package app.callbacks;

import com.inmobi.media.gj_2;

import kotlin.jvm.functions.Function0;

public final class DispatchingGjSupplier implements Function0 {
    public final gj_2 target;
    public final int selector;

    public DispatchingGjSupplier(gj_2 target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        return switch (this.selector) {
            case 0 -> gj_2.a(this.target);
            case 1 -> gj_2.b(this.target);
            // The mapping is not alphabetical: 0 and 1 go to a and b, 2 to 9 go to l through s,
            // and 10 to 17 go to c through j.
            case 2 -> gj_2.l(this.target);
            case 3 -> gj_2.m(this.target);
            case 4 -> gj_2.n(this.target);
            case 5 -> gj_2.o(this.target);
            case 6 -> gj_2.p(this.target);
            case 7 -> gj_2.q(this.target);
            case 8 -> gj_2.r(this.target);
            case 9 -> gj_2.s(this.target);
            case 10 -> gj_2.c(this.target);
            case 11 -> gj_2.d(this.target);
            case 12 -> gj_2.e(this.target);
            case 13 -> gj_2.f(this.target);
            case 14 -> gj_2.g(this.target);
            case 15 -> gj_2.h(this.target);
            case 16 -> gj_2.i(this.target);
            case 17 -> gj_2.j(this.target);
            // Selector 18 and every value outside 0 to 17 reach gj_2.k.
            default -> gj_2.k(this.target);
        };
    }
}
