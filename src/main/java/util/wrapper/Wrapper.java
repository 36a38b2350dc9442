package util.wrapper;

/**
 * Simple pojo to wrap objects.
 */
public final class Wrapper {

    /**
     * Shared instance whose value is null; value can never be reassigned.
     */
    public static final Wrapper EMPTY = new Wrapper(null);

    public final Object value;

    public Wrapper(Object value) {
        this.value = value;
    }
}
