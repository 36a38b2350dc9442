// Stand-in for gRPC's OkHttp transport internals (not served): Attributes.
package jj;

import java.util.HashMap;

public final class b_2 {
    public final HashMap values = new HashMap();
}
