// Stand-in for Okio's internals as gRPC bundles them (not served): a source (over a stream, or a timed source).
package no;

public final class c {
    public final Object in;
    public final Object timeout;

    public c(Object in, Object timeout) {
        this.in = in;
        this.timeout = timeout;
    }
}
