// Stand-in for an ad SDK's error (not served): a message and a code.
package failure;

public class BridgeError {
    public final String message;
    public final int code;

    public BridgeError(String message, int code) {
        this.message = message;
        this.code = code;
    }

    @Override
    public String toString() {
        return message;
    }
}
