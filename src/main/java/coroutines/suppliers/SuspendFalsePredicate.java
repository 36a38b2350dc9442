/*
 * A predicate that returns Boolean.FALSE directly for any input and mode, so it never suspends and
 * ignores the continuation.
 */
package coroutines.suppliers;

import kotlin.coroutines.Continuation;

public final class SuspendFalsePredicate implements SuspendPredicate {
    public final int mode;

    public SuspendFalsePredicate(int i) {
        this.mode = i;
    }

    @Override
    public final Object test(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                return Boolean.FALSE;
            default:
                return Boolean.FALSE;
        }
    }
}
