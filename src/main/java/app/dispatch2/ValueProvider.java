/*
 * Supplies a value from the stored source, using type to decide how the source is read.
 */
package app.dispatch2;

import yads.cn0;
import yads.k23;
import yads.nm0;
import yads.pd0;
import yads.yd0;

public final class ValueProvider implements k23 {
    public final int type;
    public final Object source;

    public ValueProvider(Object source, int type) {
        this.type = type;
        this.source = source;
    }

    @Override
    public final Object get() {
        int type = this.type;
        // Type 0 calls c() on a cn0, type 1 passes a yd0 to nm0.b, and any other type treats the
        // source as a Class for pd0.a.
        if (type == 0) {
            return ((cn0) this.source).c();
        }
        if (type != 1) {
            return pd0.a((Class) this.source);
        }
        return nm0.b((yd0) this.source);
    }
}
