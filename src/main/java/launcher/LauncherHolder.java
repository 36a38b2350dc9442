package launcher;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs ad loading work off the main thread, one task at a time. */
public final class LauncherHolder {
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void execute(Runnable task) {
        executor.execute(task);
    }
}
