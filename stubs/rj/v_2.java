// Stand-in for gRPC's load-reporting internals (not served): the ejection timer (i: ticker, l: time of this pass, f: registry).
package rj;

public class v_2 {
    public final Ticker i = new Ticker();
    public Long l;
    public final me.k f = new me.k();

    public static final class Ticker {
        public long a() {
            return System.nanoTime();
        }
    }
}
