package util;

/** Failures thrown the way view bindings throw them. */
public final class Errors {
    private Errors() {
    }

    /** A binding's required view is missing: NullPointerException with the message. */
    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
