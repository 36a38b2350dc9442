package app.dispatch2;

import yads.qb0;
import yads.z62;

/**
 * Writes ints into a {@link qb0}.
 */
public final class IntSink implements z62 {

    public final qb0 target;

    public IntSink(qb0 target) {
        this.target = target;
    }

    /**
     * Forwards each value unchanged to target.b.
     */
    public final void a(final int value) {
        this.target.b(value);
    }
}
