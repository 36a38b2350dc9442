/*
 * Queues Runnables for an executor under a budget of maxPending dispatches, and keeps the last
 * IOException reported through ErrorSink.
 */
package app.util3;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class ConnectionHandler implements ErrorSink {
    public final Object lock = new Object();
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public final Executor executor;
    public final Runnable task;
    public int maxPending;
    public IOException error;

    public ConnectionHandler(Executor executor, Runnable task, int maxPending) {
        this.executor = executor;
        this.task = task;
        this.maxPending = maxPending;
    }

    /**
     * Each dispatch spends one unit of the budget: with maxPending 2 and three queued tasks, two
     * run and one stays queued with the budget at 0.
     */
    public void drain() {
        while (!queue.isEmpty() && maxPending > 0) {
            maxPending--;
            executor.execute(queue.poll());
        }
    }

    @Override
    public void onError(IOException error) {
        this.error = error;
    }
}
