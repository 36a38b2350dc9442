// Stand-in for gRPC's load-reporting internals (not served): its config (e, f: the two algorithms' settings).
package rj;

public final class p_2 {
    public Object e;
    public Object f;
}
