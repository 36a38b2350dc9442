/*
 * One click listener class serves both buttons of an ActionSnackbar: kind 0 runs firstAction, any
 * other kind runs secondAction, and either case then dismisses the snackbar.
 */
package app.snackbar;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final ActionSnackbar owner;

    public ActionClickListener(ActionSnackbar actionSnackbar, int i) {
        this.kind = i;
        this.owner = actionSnackbar;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ActionSnackbar actionSnackbar = this.owner;
                // The action runs before dismissal is requested, so if it throws, the snackbar
                // stays up.
                actionSnackbar.firstAction.invoke();
                actionSnackbar.snackbarWrapper.snackbar.dismiss();
                break;
            default:
                ActionSnackbar actionSnackbar2 = this.owner;
                actionSnackbar2.secondAction.invoke();
                actionSnackbar2.snackbarWrapper.snackbar.dismiss();
                break;
        }
    }
}
