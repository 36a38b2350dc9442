/*
 * Handler interface whose single method, handle, takes no arguments.
 */
package app.icons;

public interface Handler {
    void handle();
}
