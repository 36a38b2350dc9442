/*
 * Kotlin Function0 whose invoke returns the result of one of fourteen Ll methods applied to the
 * captured owner; the index given at construction fixes which one for the object's lifetime.
 */
package app.callbacks;

import com.inmobi.media.Ll;

import kotlin.jvm.functions.Function0;

public final class LlSupplier implements Function0 {
    public final int index;
    public final Ll owner;

    public LlSupplier(Ll ll, int i) {
        this.index = i;
        this.owner = ll;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 to 12 each map to a different method (for example 0 to d, 8 to a, 12 to g),
        // and any other value, such as 13, reaches b. Renumbering a case changes the behaviour of
        // every caller that built an instance with that number.
        switch (this.index) {
            case 0:
                return Ll.d(this.owner);
            case 1:
                return Ll.i(this.owner);
            case 2:
                return Ll.m(this.owner);
            case 3:
                return Ll.j(this.owner);
            case 4:
                return Ll.n(this.owner);
            case 5:
                return Ll.k(this.owner);
            case 6:
                return Ll.l(this.owner);
            case 7:
                return Ll.h(this.owner);
            case 8:
                return Ll.a(this.owner);
            case 9:
                return Ll.e(this.owner);
            case 10:
                return Ll.c(this.owner);
            case 11:
                return Ll.f(this.owner);
            case 12:
                return Ll.g(this.owner);
            default:
                return Ll.b(this.owner);
        }
    }
}
