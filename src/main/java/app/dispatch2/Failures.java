package app.dispatch2;

/**
 * Throws for the merged runnables: an unexpected delivery error, and a read before the type token.
 */
public final class Failures {

    public static Object throwIllegalArgumentMessage(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void raise(Throwable error) {
        throw new RuntimeException(error);
    }
}
