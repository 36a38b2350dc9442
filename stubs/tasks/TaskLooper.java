// Stand-in for a scheduler's loop (not served): the executor it runs on.
package tasks;

import java.util.concurrent.Executor;

public class TaskLooper {
    public final Executor executor;

    public TaskLooper(Executor executor) {
        this.executor = executor;
    }
}
