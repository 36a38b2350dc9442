// Stand-in for gRPC's load-reporting internals (not served): an ejection algorithm.
package rj;

public interface u_2 {
    void a(me.k registry, long nanoTime);
}
