/*
 * Runs the SnackbarHost's secondAction when its snackbar is swiped away.
 */
package app.snackbar;

import com.google.android.material.snackbar.Snackbar;

public final class SnackbarDismissCallback extends Snackbar.Callback {
    public final SnackbarHost owner;

    public SnackbarDismissCallback(SnackbarHost snackbarHost) {
        this.owner = snackbarHost;
    }

    @Override
    public final void onDismissed(Snackbar snackbar, int event) {
        // 0 is Snackbar.Callback.DISMISS_EVENT_SWIPE, so timeout, action and manual dismissals do
        // nothing.
        if (event == 0) {
            this.owner.secondAction.invoke();
        }
    }
}
