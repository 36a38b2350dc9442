// Stand-in for Moloco's tracking error TrackingError (not served).
package errors;

public class TrackingError {
    public final String message;

    public TrackingError(String message) {
        this.message = message;
    }

    public static TrackingError withMessage(String message) {
        return new TrackingError(message);
    }
}
