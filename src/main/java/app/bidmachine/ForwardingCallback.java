/*
 * Adapts a PendingAction to UrlLaunchCallback. Every result, whatever its value, invokes the
 * action once. kind is stored, but both switch branches do the same thing.
 */
package app.bidmachine;

import actions.PendingAction;
import launcher.UrlLaunchCallback;

public final class ForwardingCallback implements UrlLaunchCallback {

    public final int kind;
    public final PendingAction action;

    @Override
    public final void onResult(Object msgObj) {
        int kd = kind;
        switch (kd) {
            case 0: {
                action.invoke();
                return;
            }
            default: {
                action.invoke();
            }
        }
    }

    public ForwardingCallback(PendingAction action, int kind) {
        this.kind = kind;
        this.action = action;
    }
}
