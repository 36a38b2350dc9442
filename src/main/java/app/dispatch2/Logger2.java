package app.dispatch2;

public final class Logger2 {
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Marks a timeout with neither a duration nor a deadline, which is not scheduled. */
    public static void log() {
    }
}
