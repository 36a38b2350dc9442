// Stand-in for gRPC's load-reporting internals (not served): an ejection algorithm (kind 1 by success rate, 0 by failure percentage); with no gRPC nothing is ejected.
package rj;

public final class n_2 implements u_2 {
    public final p_2 config;
    public final jj.g callback;
    public final int kind;

    public n_2(p_2 config, jj.g callback, int kind) {
        this.config = config;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void a(me.k registry, long nanoTime) {
    }
}
