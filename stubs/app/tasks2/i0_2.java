// Stand-in for gRPC's internals (not served): a stream listener (a) told of a close.
package app.tasks2;

public class i0_2 {
    public final Listener a = new Listener();

    public static class Listener {
        public void a(jj.c2 status, jj.k1 metadata) {
        }
    }
}
