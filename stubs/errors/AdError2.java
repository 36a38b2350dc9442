// Stand-in for an ad SDK's error (not served): a message and a code.
package errors;

public class AdError2 {
    public final String message;
    public final int code;

    public AdError2(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public static AdError2 create(String message, Throwable cause) {
        return new AdError2(message, 0);
    }

    @Override
    public String toString() {
        return message;
    }
}
