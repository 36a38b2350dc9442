/*
 * Wraps the main_screen layout. inflate builds the tree, and bind walks a fixed chain of fifteen
 * ID lookups, each nested inside the previous success, then passes the found views to the
 * constructor. The ConstraintLayout root fills both rootView and layout, so those fields name the
 * same view. Any lookup that returns null ends the chain, and the ID last assigned is turned into
 * the missing-view message. Callers read the public final fields directly, and nothing in the
 * class reassigns them after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import eightbitlab.com.blurview.BlurView;

import ru.zendetec.pinterest.downloader.R;
import ru.zendetec.pinterest.downloader.screens.view.error.ErrorView;
import ru.zendetec.pinterest.downloader.screens.view.pager.RtlPageIndicatorView;

import app.dispatch2.MultiAdapter;

public final class MainScreenBinding2 implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BlurView blurView;

    /**
     * Bound from R.id.emptyView with no cast, so a child of any View type is accepted there.
     */
    @NonNull
    public final View emptyView;

    @NonNull
    public final AppCompatImageButton firstImageButton;

    /**
     * When built through bind, this is the same root object as rootView.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final AppCompatImageButton secondImageButton;

    @NonNull
    public final AppCompatImageButton thirdImageButton;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RtlPageIndicatorView pageIndicator;

    /**
     * Found by the pager ID, which is the last lookup in bind.
     */
    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Filled from the child whose ID is detailText. titleText comes from R.id.titleText.
     */
    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Parameter order differs from field order, and several neighbouring parameters share a type
     * (three image buttons, two text views, two ConstraintLayouts). Swapped arguments therefore
     * still compile, so bind must pass them in this signature's order.
     */
    public MainScreenBinding2(@NonNull final ConstraintLayout rootView, @NonNull final BlurView blurView,
            @NonNull final AppCompatImageButton firstImageButton,
            @NonNull final AppCompatImageButton secondImageButton,
            @NonNull final AppCompatImageButton thirdImageButton,
            @NonNull final RtlPageIndicatorView pageIndicator, @NonNull final ProgressBar progressBar,
            @NonNull final NestedScrollView scrollView, @NonNull final AppCompatTextView titleText,
            @NonNull final AppCompatTextView subtitleText, @NonNull final View emptyView,
            @NonNull final ConstraintLayout contentLayout,
            @NonNull final ViewPager2 pager) {
        this.rootView = rootView;
        this.blurView = blurView;
        this.firstImageButton = firstImageButton;
        this.secondImageButton = secondImageButton;
        this.thirdImageButton = thirdImageButton;
        this.pageIndicator = pageIndicator;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyView = emptyView;
        this.layout = contentLayout;
        this.pager = pager;
    }

    /**
     * Returns the ConstraintLayout root, which is the same object stored in layout when the
     * binding is built by bind.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static MainScreenBinding2 inflate(@NonNull final LayoutInflater inflater) {
        // With no parent, the root's layout parameters from the XML are not applied, and the view
        // is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainScreenBinding2 inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passing parent with attach set to false lets it supply layout parameters only. The
        // addView below does the attaching, so parent must be non-null when attachToParent is
        // true.
        final var view = inflater.inflate(R.layout.main_screen, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static MainScreenBinding2 bind(@NonNull final View view) {
        // Holds the ID of the lookup in progress. When control falls out of the block, it still
        // names the first absent view. For example, if every view up to scrollView is found but
        // titleText is not, the message carries titleText's resource name.
        int id;
        missingId:
        {
            id = R.id.blurView;
            // A found child of the wrong type throws ClassCastException at its cast. Only a null
            // result falls through to the missing-view message.
            final var blurView = (BlurView) ViewBindings.findChildViewById(view, id);
            if (blurView != null) {
                id = R.id.firstImageButton;
                final var firstImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(view, id);
                if (firstImageButton != null) {
                    id = R.id.secondImageButton;
                    final var secondImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(view, id);
                    if (secondImageButton != null) {
                        id = R.id.thirdImageButton;
                        final var thirdImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(view, id);
                        if (thirdImageButton != null) {
                            id = R.id.pageIndicator;
                            final var pageIndicator = (RtlPageIndicatorView) ViewBindings.findChildViewById(view, id);
                            if (pageIndicator != null) {
                                // The progress bar and scroll view IDs come from other packages' R
                                // classes. getResourceName reports whichever ID is held, so a
                                // failure at either one names that resource.
                                id = com.smaato.sdk.R.id.progressBar;
                                final var progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                                if (progressBar != null) {
                                    id = com.google.android.material.R.id.scrollView;
                                    final var scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                                    if (scrollView != null) {
                                        id = R.id.titleText;
                                        final var titleText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                        if (titleText != null) {
                                            id = R.id.detailText;
                                            final var subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                            if (subtitleText != null) {
                                                id = R.id.actionText;
                                                final var actionText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                if (actionText != null) {
                                                    id = R.id.emptyView;
                                                    // This is the only lookup with no cast, which
                                                    // matches the plain View field.
                                                    final var emptyView = ViewBindings.findChildViewById(view, id);
                                                    if (emptyView != null) {
                                                        id = R.id.errorView;
                                                        final var errorView = (ErrorView) ViewBindings.findChildViewById(view, id);
                                                        if (errorView != null) {
                                                            id = R.id.buttonsContainer;
                                                            final var layoutButtons = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                            if (layoutButtons != null) {
                                                                id = R.id.layoutButtons;
                                                                final var imageViews = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                                                if (imageViews != null) {
                                                                    // The root is cast only after layoutButtons is found
                                                                    // and before pager is looked up. A root that is not
                                                                    // a ConstraintLayout, with all earlier views
                                                                    // present, therefore fails with ClassCastException
                                                                    // instead of the missing-view message.
                                                                    final var content = (ConstraintLayout) view;
                                                                    id = R.id.pager;
                                                                    final var pager = (ViewPager2) ViewBindings.findChildViewById(view, id);
                                                                    if (pager != null) {
                                                                        return new MainScreenBinding2(content, blurView, firstImageButton,
                                                                                secondImageButton, thirdImageButton,
                                                                                pageIndicator, progressBar, scrollView,
                                                                                titleText, subtitleText, emptyView,
                                                                                content, pager);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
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
