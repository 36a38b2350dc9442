/*
 * A ValueProvider that returns fixed values: zero as Long and as Integer in every mode.
 * provideObject returns a SuspendFalsePredicate built with 0 when mode is 0 and with 1 otherwise.
 */
package coroutines.suppliers;

public final class ConstantValueFactory implements ValueProvider {
    public final int mode;

    public ConstantValueFactory(int i) {
        this.mode = i;
    }

    @Override
    public final Long provideLong() {
        switch (this.mode) {
            case 0:
                return 0L;
            default:
                return 0L;
        }

    }

    @Override
    public final Integer provideInteger() {
        switch (this.mode) {
            case 0:
                return 0;
            default:
                return 0;
        }

    }

    @Override
    public final Object provideObject() {
        // Each call allocates a new predicate; nothing is cached.
        switch (this.mode) {
            case 0:
                return new SuspendFalsePredicate(0);
            default:
                return new SuspendFalsePredicate(1);
        }

    }
}
