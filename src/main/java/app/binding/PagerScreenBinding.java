/*
 * Wraps the pager_screen layout. inflate builds the tree, and bind looks up seven children by ID
 * in a fixed order, then builds the binding with the ConstraintLayout root serving as both
 * rootView and layout. The first lookup that returns null ends the chain, and its ID supplies the
 * error message. The fields are public and final and are set once in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import ru.zendetec.pinterest.downloader.R;
import ru.zendetec.pinterest.downloader.screens.view.pager.RtlPageIndicatorView;

import app.dispatch2.MultiAdapter;

public final class PagerScreenBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final MaterialCheckBox checkBox;

    @NonNull
    public final RtlPageIndicatorView pageIndicator;

    /**
     * When created by bind, this is the same object as rootView, because the root is passed for
     * both parameters.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Arguments are positional. titleText and subtitleText share a type, as do rootView and
     * contentLayout, so swapping either pair still compiles.
     */
    public PagerScreenBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final MaterialButton button, @NonNull final MaterialCheckBox checkBox,
            @NonNull final RtlPageIndicatorView pageIndicator,
            @NonNull final AppCompatTextView titleText,
            @NonNull final AppCompatTextView subtitleText,
            @NonNull final ConstraintLayout contentLayout,
            @NonNull final ViewPager2 pager) {
        this.rootView = rootView;
        this.button = button;
        this.checkBox = checkBox;
        this.pageIndicator = pageIndicator;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.layout = contentLayout;
        this.pager = pager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static PagerScreenBinding inflate(@NonNull final LayoutInflater inflater) {
        // With no parent, the root's own layout parameters from the XML are not applied and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PagerScreenBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attach stays false, so parent only contributes layout parameters. When attachToParent is
        // true the view is added below, which needs parent to be non-null.
        final var view = inflater.inflate(R.layout.pager_screen, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static PagerScreenBinding bind(@NonNull final View view) {
        // Keeps the ID currently being looked up, and falling out of the block leaves it on the
        // first absent child. For example, with button, checkBox and pageIndicator present but
        // titleText absent, the message ends with titleText's resource name.
        int id;
        missingId:
        {
            id = R.id.button;
            // A child of the wrong type throws ClassCastException at its cast. Only a null lookup
            // falls through to the missing-view message.
            final var button = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (button != null) {
                id = R.id.checkBox;
                final var checkBox = (MaterialCheckBox) ViewBindings.findChildViewById(view, id);
                if (checkBox != null) {
                    id = R.id.pageIndicator;
                    final var pageIndicator = (RtlPageIndicatorView) ViewBindings.findChildViewById(view, id);
                    if (pageIndicator != null) {
                        id = R.id.titleText;
                        final var titleText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                        if (titleText != null) {
                            id = R.id.subtitleText;
                            final var subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                            if (subtitleText != null) {
                                id = R.id.layoutButtons;
                                final var layoutButtons = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                if (layoutButtons != null) {
                                    // The root is cast after layoutButtons is found and before
                                    // pager is looked up. A root of another type therefore fails
                                    // with ClassCastException at this point, even if pager is also
                                    // missing.
                                    final var content = (ConstraintLayout) view;
                                    id = R.id.pager;
                                    final var pager = (ViewPager2) ViewBindings.findChildViewById(view, id);
                                    if (pager != null) {
                                        return new PagerScreenBinding(content, button, checkBox, pageIndicator,
                                                titleText, subtitleText, content, pager);
                                    }
                                }
                            }
                        }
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
