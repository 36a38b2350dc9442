/*
 * Wraps the text_buttons layout. inflate builds the tree, and bind fetches a button and two text
 * views by ID, in order, then returns a binding that holds them with the ConstraintLayout root.
 * The first lookup that returns null stops the chain, and its ID feeds the error message.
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

public final class TextButtonsBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton button;

    /**
     * Filled from the child whose ID is captionText. secondText comes from subtitleText.
     */
    @NonNull
    public final AppCompatTextView firstText;

    @NonNull
    public final AppCompatTextView secondText;

    public TextButtonsBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final MaterialButton button, @NonNull final AppCompatTextView firstText,
            @NonNull final AppCompatTextView secondText) {
        this.rootView = rootView;
        this.button = button;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static TextButtonsBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextButtonsBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attach stays false, so parent only provides layout parameters. Attaching happens below
        // and needs parent to be non-null when attachToParent is true.
        final var view = inflater.inflate(R.layout.text_buttons, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static TextButtonsBinding bind(@NonNull final View view) {
        // Names the lookup in progress. If button is found but captionText is not, the message
        // ends with captionText's resource name.
        int id;
        missingId:
        {
            id = R.id.button;
            final var button = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (button != null) {
                id = R.id.captionText;
                final var titleText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (titleText != null) {
                    id = R.id.subtitleText;
                    final var subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (subtitleText != null) {
                        // Every lookup has passed by here. The root cast throws ClassCastException
                        // if the root is not a ConstraintLayout.
                        return new TextButtonsBinding((ConstraintLayout) view, button, titleText, subtitleText);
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
