// Stand-in for an ad SDK's load error (not served): its code and message.
package load;

public class LoadError {
    public final int code;
    public final String message;

    public LoadError(int code) {
        this(code, null);
    }

    public LoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "LoadError(" + code + ", " + message + ")";
    }
}
