// Stand-in for an SDK's cancellable executor CancellableExecutor (not served).
package executors;

public interface CancellableExecutor {
    void cancel(Runnable runnable, boolean mayInterrupt);
}
