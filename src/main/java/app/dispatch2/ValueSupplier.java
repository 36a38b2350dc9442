/*
 * Supplies a value by combining the stored source with a b30 key, using type to pick the lookup.
 */
package app.dispatch2;

import yads.b30;
import yads.k23;
import yads.pd0;

public final class ValueSupplier implements k23 {
    public final int type;
    public final Object source;
    public final b30 key;

    public ValueSupplier(Object source, b30 key, int type) {
        this.type = type;
        this.source = source;
        this.key = key;
    }

    @Override
    public final Object get() {
        // Types 0, 1 and 2 treat the source as a Class and call the static pd0 c, b and a. Any
        // other type treats the source as a pd0 instance and calls its a method.
        switch (this.type) {
            case 0:
                return pd0.c((Class) source, key);
            case 1:
                return pd0.b((Class) source, key);
            case 2:
                return pd0.a((Class) source, key);
            default:
                return ((pd0) source).a(key);
        }
    }
}
