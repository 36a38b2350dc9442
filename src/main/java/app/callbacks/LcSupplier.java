/*
 * Kotlin Function0 that returns the result of one of five Lc methods for the captured owner,
 * chosen by index.
 */
package app.callbacks;

import com.inmobi.media.Lc;

import kotlin.jvm.functions.Function0;

public final class LcSupplier implements Function0 {
    public final int index;
    public final Lc owner;

    public LcSupplier(Lc lc, int i) {
        this.index = i;
        this.owner = lc;
    }

    @Override
    public final Object invoke() {
        // Index 0 gives c, 1 gives e, 2 gives b and 3 gives a; any other index, including 4, gives
        // d.
        switch (this.index) {
            case 0:
                return Lc.c(this.owner);
            case 1:
                return Lc.e(this.owner);
            case 2:
                return Lc.b(this.owner);
            case 3:
                return Lc.a(this.owner);
            default:
                return Lc.d(this.owner);
        }
    }
}
