// Stand-in for gRPC's OkHttp transport internals (not served): HttpConnectProxiedSocketAddress (b: proxy address, c: target, d: user, e: password).
package jj;

import java.net.InetSocketAddress;
import java.net.SocketAddress;

public final class d0_2 {
    public SocketAddress b;
    public InetSocketAddress c;
    public String d;
    public String e;
}
