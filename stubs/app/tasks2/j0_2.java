// Stand-in for gRPC's internals (not served): a call whose listener (f) is told of a closed stream.
package app.tasks2;

public class j0_2 {
    public final Listener f = new Listener();

    public static class Listener {
        public void e(jj.h options, jj.k1 metadata) {
        }
    }
}
