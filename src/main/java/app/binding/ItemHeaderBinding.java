/*
 * Wraps the item_header layout. inflate builds the view tree and passes it to bind, which requires
 * three children, checked by ID in order, before it returns a binding holding the ConstraintLayout
 * root and the button. The first missing child stops the chain, and its ID goes into the error
 * message.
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

public final class ItemHeaderBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton button;

    public ItemHeaderBinding(@NonNull final ConstraintLayout rootView, @NonNull final MaterialButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHeaderBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHeaderBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The parent is given only so it can supply layout parameters. When attachToParent is true
        // the view is added by hand below, so parent must not be null in that case.
        final var view = inflater.inflate(R.layout.item_header, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemHeaderBinding bind(@NonNull final View view) {
        // Tracks the ID of the current lookup so the failure path reports the first absent child.
        // With button present but captionText absent, the message ends with captionText's resource
        // name.
        int id;
        missingId:
        {
            id = R.id.button;
            final var button = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (button != null) {
                id = R.id.captionText;
                final var actionText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (actionText != null) {
                    id = R.id.subtitleText;
                    final var titleText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (titleText != null) {
                        // The root is cast here, so a root that is not a ConstraintLayout fails
                        // with ClassCastException.
                        return new ItemHeaderBinding((ConstraintLayout) view, button);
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
