// Stand-in for a scheduler's task queue (not served): runs what it holds.
package tasks;

import java.util.ArrayDeque;

public class TaskQueue {
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();

    public void drain() {
        Runnable task;
        while ((task = tasks.poll()) != null) {
            task.run();
        }
    }
}
