// Stand-in for an SDK's request failure RequestFailure (not served).
package failures;

public class RequestFailure {
    public final String message;
    public final int code;

    public RequestFailure(String message, int code) {
        this.message = message;
        this.code = code;
    }
}
