/*
 * k23 supplier that returns hj_2.a(code) for kind 0 or hj_2.b(code) for any other kind, computing
 * the value afresh on each get.
 */
package app.dispatch2;

import yads.hj_2;
import yads.k23;

public final class ValueSupplier2 implements k23 {
    public final int code;
    public final int kind;

    /**
     * The code comes first and the kind second.
     */
    public ValueSupplier2(int i, int i2) {
        this.kind = i2;
        this.code = i;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return hj_2.a(this.code);
            default:
                return hj_2.b(this.code);
        }
    }
}
