// Stand-in for gRPC's load-reporting internals (not served): a tracked entry with its counter pair, back-off count (e) and last time (d); never ejected without gRPC.
package rj;

public class m {
    public le.k b = new le.k();
    public le.k c = new le.k();
    public long d;
    public int e;
    public final Limits a = new Limits();

    public boolean d() {
        return false;
    }

    public void e() {
    }

    public static final class Limits {
        public Long b = 0L;
        public Long c = 0L;
    }
}
