// Stand-in for an ad SDK's load error (not served): its code.
package load;

public class LoadError {
    public final int code;

    public LoadError(int code) {
        this.code = code;
    }
}
