// Stand-in for an RPC transport's request writer (not served): no transport, so nothing is written.
package connection;

import channel.OutputChannel;

public final class Writer {
    public static void write(State state, OutputChannel channel, String path) {
    }

    public static final class State {
        public final Object lock = new Object();
    }
}
