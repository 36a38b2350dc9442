package app.ui.widgets;

/**
 * A container's pending task, which can be cancelled.
 */
public interface Cancellable {
    void cancel();
}
