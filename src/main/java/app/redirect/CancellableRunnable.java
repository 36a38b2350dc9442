/*
 * A Runnable whose work can be cancelled, optionally interrupting a call that is running.
 */
package app.redirect;

public interface CancellableRunnable extends Runnable {
    void cancel(boolean mayInterruptIfRunning);
}
