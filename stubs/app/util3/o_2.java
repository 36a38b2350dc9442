// Stand-in for gRPC's OkHttp transport internals (not served): the frame handler of a transport.
package app.util3;

public final class o_2 {
    public final p_2 transport;
    public final nj.i reader;

    public o_2(p_2 transport, nj.i reader) {
        this.transport = transport;
        this.reader = reader;
    }
}
