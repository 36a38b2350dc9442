// Stand-in for gRPC's OkHttp transport internals (not served): a frame reader over a source.
package nj;

public final class i {
    public final no.d0_2 source;

    public i(no.d0_2 source) {
        this.source = source;
    }
}
