package tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/** Runs tasks one at a time on a thread made by the given factory. */
public final class TaskExecutor implements Executor {
    private final ExecutorService service;

    public TaskExecutor(ThreadFactory threadFactory) {
        this.service = Executors.newSingleThreadExecutor(threadFactory);
    }

    @Override
    public void execute(Runnable task) {
        service.execute(task);
    }
}
