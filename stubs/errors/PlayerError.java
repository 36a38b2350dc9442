// Stand-in for a video player SDK error: message and code (not served).
package errors;

public class PlayerError {
    public final String message;
    public final int code;

    public PlayerError(String message, int code) {
        this.message = message;
        this.code = code;
    }
}
