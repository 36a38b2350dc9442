// Stand-in for gRPC's internals (not served): ManagedChannelImpl (x: current helper, y: picker, E: delayed transport, N: channel logger, r: state manager).
package app.tasks2;

public class x2_2 {
    public o2_2 x;
    public jj.u0_2 y;
    public final Transport E = new Transport();
    public final ChannelLogger N = new ChannelLogger();
    public final StateManager r = new StateManager();

    public static class Transport {
        public void h(jj.u0_2 picker) {
        }
    }

    public static class ChannelLogger {
        public void b(int level, String message, Object first, Object second) {
        }
    }

    public static class StateManager {
        public void c(jj.q_2 state) {
        }
    }
}
