/*
 * Base for loaders that hold a mutable pending object and a readiness State; subclasses define
 * flush.
 */
package app.tasks2;

public abstract class PendingLoader {
    public interface State {
        boolean isReady();
    }

    public Object pending;
    public final State state;

    protected PendingLoader(State state) {
        this.state = state;
    }

    public abstract void flush();
}
