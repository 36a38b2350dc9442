/*
 * Holds one untyped bridge object, fixed at construction.
 */
package app.tasks2;

public final class PendingTask {
    public final Object bridge;

    public PendingTask(Object bridge) {
        this.bridge = bridge;
    }
}
