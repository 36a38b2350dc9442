package app.dispatch2;

public final class Logger2 {
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
