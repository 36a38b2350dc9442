/*
 * Wraps the dialog_buttons layout. inflate builds the view tree and hands it to bind, which looks
 * up two buttons and a text view by ID and stores them in final fields next to the
 * ConstraintLayout root. bind checks the views in a fixed order and stops at the first one that is
 * absent, then builds the missing-view message from that view's ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.zendetec.pinterest.downloader.R;

import app.dispatch2.MultiAdapter;

public final class DialogButtonsBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton firstButton;

    @NonNull
    public final MaterialButton secondButton;

    /**
     * Filled from the child whose ID is subtitleText, not from an ID named after the field.
     */
    @NonNull
    public final AppCompatTextView textView;

    public DialogButtonsBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final MaterialButton firstButton,
            @NonNull final MaterialButton secondButton, @NonNull final AppCompatTextView textView) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogButtonsBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogButtonsBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The parent is passed with attach set to false, so it only supplies layout parameters.
        // Attaching is done separately below, which needs a non-null parent whenever
        // attachToParent is true.
        final var view = inflater.inflate(R.layout.dialog_buttons, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogButtonsBinding bind(@NonNull final View view) {
        // Holds the ID being looked up, and after a failed lookup it still names that view. For
        // example, if the first button is found but the second is not, the message ends with the
        // resource name of dialogSecondButton.
        int id;
        missingId:
        {
            id = R.id.dialogFirstButton;
            final var firstButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (firstButton != null) {
                id = R.id.dialogSecondButton;
                final var secondButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
                if (secondButton != null) {
                    id = R.id.subtitleText;
                    final var titleText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (titleText != null) {
                        // The root is cast only after all three lookups pass, so a root that is
                        // not a ConstraintLayout fails here with ClassCastException.
                        return new DialogButtonsBinding((ConstraintLayout) view, firstButton, secondButton, titleText);
                    }
                }
            }
        }
        // Report the first required view that was not found.
        MultiAdapter.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        // Reached only if throwNullPointer returns normally.
        return null;
    }
}
