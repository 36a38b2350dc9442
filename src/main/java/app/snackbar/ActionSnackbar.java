/*
 * Builds a snackbar around an inflated two-button layout. The constructor fills in the message and
 * button labels, routes button clicks through ActionClickListener to firstAction or secondAction,
 * and reports shown and dismissed states to onVisibilityChanged through SnackbarCallback. Nothing
 * here shows the snackbar; callers reach it through snackbarWrapper.
 */
package app.snackbar;

import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;

import app.binding.DialogButtonsBinding;
import kotlin.jvm.functions.Function0;
import app.download5.MainActionHandler;

public final class ActionSnackbar {
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final MainActionHandler onVisibilityChanged;
    public final SnackbarWrapper snackbarWrapper;

    public ActionSnackbar(CoordinatorLayout coordinatorLayout, String str, String str2, String str3, Function0 downloadInfoCallback, Function0 downloadInfoCallback2, MainActionHandler mainActionHandler) {
        // Fails with NullPointerException on a null layout before anything is inflated.
        coordinatorLayout.getClass();
        this.firstAction = downloadInfoCallback;
        this.secondAction = downloadInfoCallback2;
        this.onVisibilityChanged = mainActionHandler;
        DialogButtonsBinding dialogButtonsBindingInflate = DialogButtonsBinding.inflate(LayoutInflater.from(coordinatorLayout.getContext()));
        dialogButtonsBindingInflate.getClass();
        dialogButtonsBindingInflate.textView.setText(str);
        // str2 labels secondButton, while str3 labels firstButton.
        MaterialButton materialButton = dialogButtonsBindingInflate.secondButton;
        materialButton.setText(str2);
        MaterialButton materialButton2 = dialogButtonsBindingInflate.firstButton;
        materialButton2.setText(str3);
        ConstraintLayout constraintLayout = dialogButtonsBindingInflate.rootView;
        constraintLayout.getClass();
        SnackbarWrapper snackbarWrapperCreateSnackbar = SnackbarFactory.createSnackbar(constraintLayout, coordinatorLayout, -2);
        // secondButton gets kind 0, so it runs firstAction; firstButton gets kind 1 and runs
        // secondAction.
        materialButton.setOnClickListener(new ActionClickListener(this, 0));
        materialButton2.setOnClickListener(new ActionClickListener(this, 1));
        // Registering the callback here, before any show, lets the first onShown reach
        // onVisibilityChanged.
        SnackbarCallback snackbarCallback = new SnackbarCallback(this);
        Snackbar snackbar = snackbarWrapperCreateSnackbar.snackbar;
        snackbar.addCallback(snackbarCallback);
        // The click listeners read snackbarWrapper only when a button is clicked, which happens
        // after this assignment has completed.
        this.snackbarWrapper = snackbarWrapperCreateSnackbar;
    }
}
