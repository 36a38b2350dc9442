package app.ui.widgets;

/** Listener set on a CircularProgressView. */
public interface CompletionListener {
    /**
     * Set through CircularProgressView.setListener, which also accepts null.
     */
    default void onAdReady() {
    }
}
