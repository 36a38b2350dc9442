// Stand-in for OkHttp Http2Connection (not served under this name): its push observer and the stream ids of pushes in progress.
package eo;

import java.util.LinkedHashSet;
import java.util.Set;

public class o_2 {
    public Object l;
    public final Set<Integer> z = new LinkedHashSet<>();
}
