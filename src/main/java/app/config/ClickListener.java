package app.config;

import android.view.View;

import app.snackbar.SnackbarHost;

/**
 * One listener serving many views. type picks the branch, and target must be the class that branch
 * casts to, or onClick throws ClassCastException. Only type 8 (the
 * update snackbar's button) is kept here; the other types served ad SDKs, the player and screens
 * that this build leaves out.
 */
public final class ClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 8:
                // The popup is dismissed before the action runs, so the action sees it already
                // closed.
                SnackbarHost snackbarHost = (SnackbarHost) this.target;
                snackbarHost.snackbarWrapper.snackbar.dismiss();
                snackbarHost.firstAction.invoke();
                break;
        }
    }
}
