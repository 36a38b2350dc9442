/*
 * x02 predicate that answers a(entry) by delegating to one of five static zw1 tests on the stored
 * target, chosen by kind.
 */
package app.dispatch2;

import yads.x02;
import yads.yz1;
import yads.zw1;

// Filter predicates, selected by `kind`.
public final class FilterCallback implements x02 {
    public final int kind;
    public final zw1 target;

    public FilterCallback(zw1 filterOps, int i) {
        this.kind = i;
        this.target = filterOps;
    }

    @Override
    public final boolean a(yz1 entry) {
        // Kinds 0 to 3 map to d, a, c and b in that order, and 4 or any other value uses e. The
        // chosen test's boolean is returned unchanged.
        switch (this.kind) {
            case 0:
                return zw1.d(this.target, entry);
            case 1:
                return zw1.a(this.target, entry);
            case 2:
                return zw1.c(this.target, entry);
            case 3:
                return zw1.b(this.target, entry);
            default:
                return zw1.e(this.target, entry);
        }
    }
}
