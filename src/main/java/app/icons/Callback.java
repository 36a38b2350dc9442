/*
 * Callback with a single method, call, which takes no arguments.
 */
package app.icons;

public interface Callback {
    void call();
}
