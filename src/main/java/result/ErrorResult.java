/*
 * Failure outcome pairing an ErrorType2 category with the Throwable that caused it.
 */
package result;

public final class ErrorResult extends Result {
    public final Throwable cause;
    public final ErrorType2 type;

    public ErrorResult(ErrorType2 type, Throwable cause) {
        this.type = type;
        this.cause = cause;
    }
}
