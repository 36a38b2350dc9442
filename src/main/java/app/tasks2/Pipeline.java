/*
 * submit adds to an unbounded LinkedBlockingQueue, so any thread may call it without blocking, and
 * a null request throws NullPointerException. closed is volatile, so every thread sees its writes.
 */
package app.tasks2;

import core.Marker;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class Pipeline {
    public static final Marker DEFAULT = new Marker();
    public final BlockingQueue<Request> queue = new LinkedBlockingQueue<>();
    public final Thread writer;
    public volatile boolean closed;

    public Pipeline(Thread writer) {
        this.writer = writer;
    }

    public void submit(Request request) {
        queue.add(request);
    }
}
