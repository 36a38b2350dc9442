// Stand-in for gRPC's OkHttp transport internals (not served): a TLS session holder.
package jj;

import javax.net.ssl.SSLSession;

public final class g0_2 {
    public final SSLSession session;

    public g0_2(SSLSession session) {
        this.session = session;
    }
}
