/*
 * Forwards any URL launch result to its PendingAction by invoking it once, and ignores the result
 * object. kind selects between switch branches that behave identically.
 */
package app.bidmachine;

import actions.PendingAction;
import launcher.UrlLaunchCallback;

public final class ForwardingCallbackDelayed implements UrlLaunchCallback {
    public final int kind;
    public final PendingAction action;

    public ForwardingCallbackDelayed(PendingAction action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onResult(Object result) {
        int kd = kind;
        switch (kd) {
            case 0 -> {
                action.invoke();
            }
            default -> {
                action.invoke();
            }
        }
    }
}
