/*
 * Kotlin Function0 that returns Sn.a of the captured owner when the index is 0, and Sn.b of it for
 * any other index.
 */
package app.callbacks;

import com.inmobi.media.Sn;

import kotlin.jvm.functions.Function0;

public final class SnSupplier implements Function0 {
    public final int index;
    public final Sn owner;

    public SnSupplier(Sn sn, int i) {
        this.index = i;
        this.owner = sn;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return Sn.a(this.owner);
            default:
                return Sn.b(this.owner);
        }
    }
}
