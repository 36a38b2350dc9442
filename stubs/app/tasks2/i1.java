// Stand-in for gRPC's internals (not served): GrpcUtil (a: the authority's URI).
package app.tasks2;

import java.net.URI;

public final class i1 {
    public static URI a(String authority) {
        return URI.create("//" + authority);
    }
}
