// Stand-in for Okio's internals as gRPC bundles them (not served): a buffered source.
package no;

public final class d0_2 {
    public final Object source;

    public d0_2(Object source) {
        this.source = source;
    }
}
