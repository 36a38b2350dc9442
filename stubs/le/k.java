// Stand-in for gRPC's load-reporting internals (not served): a pair of counters.
package le;

import java.util.concurrent.atomic.AtomicLong;

public final class k {
    public final AtomicLong b = new AtomicLong();
    public final AtomicLong c_3 = new AtomicLong();
}
