/*
 * Wraps one untyped inner object, fixed at construction.
 */
package app.tasks2;

public final class TaskWrapper {
    public final Object inner;

    public TaskWrapper(Object inner) {
        this.inner = inner;
    }
}
