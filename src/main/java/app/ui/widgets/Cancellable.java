package app.ui.widgets;

/**
 * Marker interface for a container's pending task.
 */
public interface Cancellable {
    void cancel();
}
