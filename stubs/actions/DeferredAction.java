// Stand-in for an ad SDK deferred action (not served).
package actions;

public interface DeferredAction {
    void execute();
}
