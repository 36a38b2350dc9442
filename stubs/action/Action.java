// Stand-in for an ad SDK's deferred action (not served): the call CallbackAdapter makes.
package action;

public interface Action {
    void invoke();
}
