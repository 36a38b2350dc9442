/*
 * Implements two interfaces over one ou1 target, passing either a string value or an oj3 on
 * through pu1.a.
 */
package app.dispatch2;

import yads.oj3;
import yads.on2;
import yads.ou1;
import yads.pn2;
import yads.pu1;

public final class StringSink implements pn2, on2 {
    public final ou1 target;

    public StringSink(ou1 target) {
        this.target = target;
    }

    @Override
    public final void a(final Object val) {
        // The value is cast to String, so an object of another class throws ClassCastException.
        pu1.a(this.target, (String) val);
    }

    @Override
    public final void a(final oj3 supplier) {
        pu1.a(this.target, supplier);
    }
}
