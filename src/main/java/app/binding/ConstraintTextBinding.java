/*
 * Binds the dialog_rate_app layout, a ConstraintLayout with two buttons, a title, a subtitle and a
 * divider, to typed fields. bind checks the five children one after another and builds the binding
 * only when all are present. Otherwise it throws NullPointerException naming the first id that was
 * not found. The inflate overloads create the view and delegate to bind.
 */
package app.binding;

import ru.zendetec.pinterest.downloader.R;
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
        // Lookups run in the order rateFirstButton, rateSecondButton, rateTitleText, subtitleText,
        // divider. id is reassigned before each one, so a missing subtitleText yields a message
        // built from R.id.subtitleText even though the earlier views were found.
        int id = R.id.rateFirstButton;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.rateFirstButton);
        if (materialButton != null) {
            id = R.id.rateSecondButton;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.rateSecondButton);
            if (materialButton2 != null) {
                id = R.id.rateTitleText;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.rateTitleText);
                if (appCompatTextView != null) {
                    id = R.id.subtitleText;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.subtitleText);
                    if (appCompatTextView2 != null) {
                        id = R.id.divider;
                        // The divider is kept as a plain View with no cast, so a view of any type
                        // with this id is accepted.
                        View dividerView = ViewBindings.findChildViewById(rootView, R.id.divider);
                        if (dividerView != null) {
                            // The root cast assumes a ConstraintLayout root. Any other root type
                            // ends in ClassCastException here, after all lookups have succeeded.
                            return new ConstraintTextBinding((ConstraintLayout) rootView, materialButton, materialButton2, appCompatTextView, appCompatTextView2, dividerView);
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id into its package:id/entry name, which makes the message
        // readable.
        throw new NullPointerException(("Missing required view with ID: ").concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ConstraintTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConstraintTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params. Attaching is done by
        // the addView below, and only when the caller asks for it.
        View view = inflater.inflate(R.layout.dialog_rate_app, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public final View getRoot() {
        // Returns the ConstraintLayout passed to the constructor.
        return root;
    }
}
