// Stand-in for gRPC's OkHttp transport internals (not served): SynchronizationContext; with no transport, nothing is queued.
package jj;

public class f2_2 {
    public void execute(e2_2 task) {
    }
}
