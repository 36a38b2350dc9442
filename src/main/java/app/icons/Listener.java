/*
 * Listener with a single event method, onEvent, which takes no arguments.
 */
package app.icons;

public interface Listener {
    void onEvent();
}
