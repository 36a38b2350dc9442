// Stand-in for Okio's internals as gRPC bundles them (not served): a sink (kind 1 over a stream, kind 0 a timed sink).
package no;

public final class b_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public b_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
