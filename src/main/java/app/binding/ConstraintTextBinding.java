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

/**
 * All five children are required. divider is held as a plain View, so any view type with that ID
 * binds.
 */
public final class ConstraintTextBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final View divider;

    public ConstraintTextBinding(ConstraintLayout root, MaterialButton firstButton, MaterialButton secondButton, AppCompatTextView titleText, AppCompatTextView subtitleText, View divider) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }

    @NonNull
    public static ConstraintTextBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress. The first missing view ends the chain and is named in
        // the error.
        int id = 2131362109;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131362109);
        if (materialButton != null) {
            id = 2131362113;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131362113);
            if (materialButton2 != null) {
                id = 2131363609;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131363609);
                if (appCompatTextView != null) {
                    id = 2131363636;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131363636);
                    if (appCompatTextView2 != null) {
                        id = 2131363657;
                        // This lookup has no cast, unlike the others.
                        View dividerView = ViewBindings.findChildViewById(rootView, 2131363657);
                        if (dividerView != null) {
                            // The root must be a ConstraintLayout, or this cast throws.
                            return new ConstraintTextBinding((ConstraintLayout) rootView, materialButton, materialButton2, appCompatTextView, appCompatTextView2, dividerView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException(("Missing required view with ID: ").concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ConstraintTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConstraintTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand after inflation so the returned view is the new root.
        // Passing true with a null parent fails at addView.
        View view = inflater.inflate(2131558677, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
