/*
 * Kotlin Function0 that returns U.c of the captured owner for index 0, and U.b of it for every
 * other index.
 */
package app.callbacks;

import com.inmobi.media.U;

import kotlin.jvm.functions.Function0;

public final class USupplier implements Function0 {
    public final int index;
    public final U owner;

    public USupplier(U u, int i) {
        this.index = i;
        this.owner = u;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return U.c(this.owner);
            default:
                return U.b(this.owner);
        }
    }
}
