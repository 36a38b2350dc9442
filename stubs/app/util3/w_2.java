// Stand-in for gRPC's OkHttp transport internals (not served): the TLS upgrade; with no transport there is no TLS socket.
package app.util3;

import java.net.Socket;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class w_2 {
    public static SSLSocket a(SSLSocketFactory factory, Socket socket, String host, Object port, Object connectionSpec) throws java.io.IOException {
        return (SSLSocket) factory.createSocket(socket, host, socket.getPort(), true);
    }
}
