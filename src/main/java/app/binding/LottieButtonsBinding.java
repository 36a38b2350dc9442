/*
 * Binds the dialog_alert layout: a ConstraintLayout root with two AppCompatButtons, a Lottie
 * animation view, two dividers, a header text and a subtitle text. bind looks up the seven
 * children in a fixed order and returns a binding only when all are found. Otherwise it throws
 * NullPointerException with the name of the first missing id. The inflate overloads inflate the
 * layout without attaching it, optionally add it to the parent, then call bind.
 */
package app.binding;

import ru.zendetec.pinterest.downloader.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;


public final class LottieButtonsBinding implements ViewBinding {
    /**
     * All fields are final and set once by the constructor. They hold the exact view instances
     * found in the inflated tree.
     */
    public final ConstraintLayout root;
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final LottieAnimationView animation;
    public final View divider1;
    public final View divider2;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    public LottieButtonsBinding(ConstraintLayout root, AppCompatButton firstButton, AppCompatButton secondButton, LottieAnimationView animation, View divider1, View divider2, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.animation = animation;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static LottieButtonsBinding bind(@NonNull View rootView) {
        // Lookups run in the order dialogFirstButton, dialogSecondButton, dialogAnimation,
        // firstDivider, secondDivider, headerText, subtitleText. Because id is reassigned before
        // each lookup, a layout that lacks only secondDivider fails with a message built from
        // R.id.secondDivider.
        int id = R.id.dialogFirstButton;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.dialogFirstButton);
        if (appCompatButton != null) {
            id = R.id.dialogSecondButton;
            AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.dialogSecondButton);
            if (appCompatButton2 != null) {
                id = R.id.dialogAnimation;
                LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.dialogAnimation);
                if (lottieAnimationView != null) {
                    id = R.id.firstDivider;
                    // Both dividers are held as plain View with no cast, so their concrete widget
                    // type does not matter.
                    View firstDivider = ViewBindings.findChildViewById(rootView, R.id.firstDivider);
                    if (firstDivider != null) {
                        id = R.id.secondDivider;
                        View secondDivider = ViewBindings.findChildViewById(rootView, R.id.secondDivider);
                        if (secondDivider != null) {
                            id = R.id.headerText;
                            // The view with id headerText is stored in the titleText field, while
                            // the subtitleText view goes to subtitleText.
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.headerText);
                            if (appCompatTextView != null) {
                                id = R.id.subtitleText;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.subtitleText);
                                if (appCompatTextView2 != null) {
                                    // The root is cast only after every child was found. A root
                                    // that is not a ConstraintLayout then fails with
                                    // ClassCastException.
                                    return new LottieButtonsBinding((ConstraintLayout) rootView, appCompatButton, appCompatButton2, lottieAnimationView, firstDivider, secondDivider, appCompatTextView, appCompatTextView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message is built from the resource name of the first id that was not found.
        throw new NullPointerException(("Missing required view with ID: ").concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static LottieButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LottieButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here whatever the flag says. When attachToParent is true, the view
        // is added by addView below, before bind runs.
        View view = inflater.inflate(R.layout.dialog_alert, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public final View getRoot() {
        // Returns the ConstraintLayout root, not any of the child views.
        return root;
    }
}
