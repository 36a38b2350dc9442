/*
 * Kotlin Function0 that returns the result of one of three static l1_2 methods on the captured
 * owner: index 0 gives d, 1 gives e, and any other index gives a.
 */
package app.callbacks;

import com.inmobi.media.l1_2;

import kotlin.jvm.functions.Function0;

public final class L1Supplier implements Function0 {
    public final int index;
    public final l1_2 owner;

    public L1Supplier(l1_2 owner, int i) {
        this.index = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return l1_2.d(this.owner);
            case 1:
                return l1_2.e(this.owner);
            default:
                return l1_2.a(this.owner);
        }
    }
}
