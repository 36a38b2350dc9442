/*
 * The failure variant of Result, carrying the Throwable that ended the operation.
 */
package result2;

public final class MediaResultError extends Result {

    public final Throwable error;

    public MediaResultError(Throwable error) {
        this.error = error;
    }
}
