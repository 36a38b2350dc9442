/*
 * Holds a single Material Snackbar so that owners and listeners share one reference for showing or
 * dismissing it.
 */
package app.snackbar;

import com.google.android.material.snackbar.Snackbar;

public final class SnackbarWrapper {
    public final Snackbar snackbar;

    public SnackbarWrapper(Snackbar snackbar) {
        this.snackbar = snackbar;
    }
}
