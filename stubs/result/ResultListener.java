// Stand-in for an ad SDK's result listener (not served).
package result;

public interface ResultListener extends actions.PendingAction {
}
