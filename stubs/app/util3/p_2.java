// Stand-in for gRPC's OkHttp transport internals (not served): OkHttpClientTransport; never built without gRPC, so no proxy tunnel either.
package app.util3;

import java.net.InetSocketAddress;
import java.net.Socket;
import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;

public abstract class p_2 {
    public jj.d0_2 N;
    public SocketFactory A;
    public InetSocketAddress a;
    public SSLSocketFactory B;
    public String b;
    public Object E;
    public jj.b_2 u;
    public o_2 t;
    public final Object k_3 = new Object();

    public static Socket g(p_2 transport, InetSocketAddress target, InetSocketAddress proxy, String user, String password) {
        return null;
    }

    public abstract Object k();

    public abstract void r(int streamId, nj.a_2 errorCode, jj.c2 status);

    public abstract void o(Throwable failure);
}
