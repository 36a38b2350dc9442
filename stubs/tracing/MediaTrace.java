// Stand-in for an RPC transport's tracing (not served): traces nothing.
package tracing;

public final class MediaTrace {
    public static final MediaTrace INSTANCE = new MediaTrace();

    public static void begin() {
    }
}
