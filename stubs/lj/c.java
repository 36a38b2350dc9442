// Stand-in for gRPC's OkHttp transport internals (not served): AsyncSink.
package lj;

import java.net.Socket;

public class c {
    public void b(no.b_2 sink, Socket socket) {
    }
}
