/*
 * One action, close, that takes no argument and returns nothing.
 */
package app.tasks2;

public interface Closer {
    void close();
}
