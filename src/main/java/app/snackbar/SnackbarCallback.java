/*
 * Forwards snackbar visibility to the owning ActionSnackbar's onVisibilityChanged: TRUE once the
 * snackbar is shown and FALSE once it is dismissed.
 */
package app.snackbar;

import com.google.android.material.snackbar.Snackbar;

public final class SnackbarCallback extends Snackbar.Callback {
    public final ActionSnackbar owner;

    public SnackbarCallback(ActionSnackbar actionSnackbar) {
        this.owner = actionSnackbar;
    }

    @Override
    public final void onDismissed(Snackbar snackbar, int event) {
        // Reports FALSE for every dismiss event, whether the cause is a swipe, an action, a
        // timeout or a manual dismiss.
        this.owner.onVisibilityChanged.invoke(Boolean.FALSE);
    }

    @Override
    public final void onShown(Snackbar snackbar) {
        this.owner.onVisibilityChanged.invoke(Boolean.TRUE);
    }
}
