/*
 * Gives the media viewer screen typed access to its root and twelve child views; bind hands the
 * inflated root to the constructor, which casts it to ConstraintLayout and finds each child by its
 * id. Layout edits must keep these ids and types.
 */
package ru.zendetec.pinterest.downloader.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import eightbitlab.com.blurview.BlurView;

import ru.zendetec.pinterest.downloader.R;
import ru.zendetec.pinterest.downloader.screens.view.pager.RtlPageIndicatorView;
import ru.zendetec.pinterest.downloader.screens.view.toolbar.AppToolbar;

/** Typed handles to the views of the fragment_media_viewer layout. */
public final class FragmentMediaViewerBinding implements ViewBinding {
    /**
     * The layout's root, which getRoot returns for the fragment to show.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout container;
    /**
     * Declared as ViewPager2, so the view under id viewPager must be one.
     */
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * A BlurView from the blurview library, found like the others by its id.
     */
    @NonNull
    public final BlurView blurView;
    @NonNull
    public final AppToolbar toolbar;
    @NonNull
    public final AppCompatImageButton backButton;
    @NonNull
    public final AppCompatImageButton shareButton;
    @NonNull
    public final AppCompatImageButton downloadButton;
    @NonNull
    public final AppCompatImageButton actionButton;
    /**
     * A RtlPageIndicatorView, a view type from this app's own pager package.
     */
    @NonNull
    public final RtlPageIndicatorView pageIndicator;
    @NonNull
    public final AppCompatTextView counterText;
    @NonNull
    public final AppCompatTextView descriptionText;
    /**
     * A ProgressBar here, whereas the downloads binding types its own loadingView as a plain View.
     */
    @NonNull
    public final ProgressBar loadingView;

    /**
     * Unlike the downloads binding, the lookups run in the constructor, and bind only passes the
     * view on.
     */
    private FragmentMediaViewerBinding(View view) {
        // Throws ClassCastException unless the passed view is the layout's ConstraintLayout root.
        this.rootView = (ConstraintLayout) view;
        // findChildViewById is generic, so each result is cast to its field's type here and a view
        // of another type under that id throws ClassCastException.
        this.container = ViewBindings.findChildViewById(view, R.id.container);
        // Found by id viewPager; like every field, the assignment fixes the expected type.
        this.viewPager = ViewBindings.findChildViewById(view, R.id.viewPager);
        this.blurView = ViewBindings.findChildViewById(view, R.id.blurView);
        this.toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
        // backButton, shareButton, downloadButton and actionButton are found the same way, each by
        // its matching id.
        this.backButton = ViewBindings.findChildViewById(view, R.id.backButton);
        this.shareButton = ViewBindings.findChildViewById(view, R.id.shareButton);
        this.downloadButton = ViewBindings.findChildViewById(view, R.id.downloadButton);
        this.actionButton = ViewBindings.findChildViewById(view, R.id.actionButton);
        this.pageIndicator = ViewBindings.findChildViewById(view, R.id.pageIndicator);
        // counterText and descriptionText both have to be AppCompatTextView views in the layout.
        this.counterText = ViewBindings.findChildViewById(view, R.id.counterText);
        this.descriptionText = ViewBindings.findChildViewById(view, R.id.descriptionText);
        this.loadingView = ViewBindings.findChildViewById(view, R.id.loadingView);
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same root the constructor cast, not a new lookup.
        return rootView;
    }

    @NonNull
    public static FragmentMediaViewerBinding bind(@NonNull View view) {
        // The only way to create this binding, since the constructor is private.
        return new FragmentMediaViewerBinding(view);
    }
}
