/*
 * Builds a snackbar from an inflated ItemHeaderBinding layout, hands its button to a ClickListener
 * bound to this host, and runs secondAction through SnackbarDismissCallback when the user swipes
 * the snackbar away. firstAction is not called in this class; the built snackbar is exposed
 * through snackbarWrapper.
 */
package app.snackbar;

import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

import app.binding.ItemHeaderBinding;
import app.config.ClickListener;
import app.download5.MainActivityCallback;

public final class SnackbarHost {
    public final MainActivityCallback firstAction;
    public final MainActivityCallback secondAction;
    public final SnackbarWrapper snackbarWrapper;

    public SnackbarHost(CoordinatorLayout coordinatorLayout, MainActivityCallback mainActivityCallback, MainActivityCallback mainActivityCallback2) {
        // A null layout fails here with NullPointerException before any inflation happens.
        coordinatorLayout.getClass();
        this.firstAction = mainActivityCallback;
        this.secondAction = mainActivityCallback2;
        ItemHeaderBinding itemHeaderBinding = ItemHeaderBinding.inflate(LayoutInflater.from(coordinatorLayout.getContext()));
        itemHeaderBinding.getClass();
        ConstraintLayout constraintLayout = itemHeaderBinding.rootView;
        constraintLayout.getClass();
        SnackbarWrapper snackbarWrapperCreateSnackbar = SnackbarFactory.createSnackbar(constraintLayout, coordinatorLayout, -2);
        // The listener receives this host, so it can reach both actions and snackbarWrapper; the 8
        // selects which of its branches runs.
        itemHeaderBinding.button.setOnClickListener(new ClickListener(this, 8));
        SnackbarDismissCallback snackbarDismissCallback = new SnackbarDismissCallback(this);
        Snackbar snackbar = snackbarWrapperCreateSnackbar.snackbar;
        // The dismiss callback is attached before the snackbar can be shown, so no swipe dismissal
        // is missed.
        snackbar.addCallback(snackbarDismissCallback);
        this.snackbarWrapper = snackbarWrapperCreateSnackbar;
    }
}
