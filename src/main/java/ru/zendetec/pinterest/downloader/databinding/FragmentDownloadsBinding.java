/*
 * Gives the downloads screen typed access to its root and four child views in one bind call, which
 * casts the root and looks each child up by id. Layout edits must keep these ids and view types.
 */
package ru.zendetec.pinterest.downloader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zendetec.pinterest.downloader.R;
import ru.zendetec.pinterest.downloader.screens.view.toolbar.AppToolbar;

/** Typed handles to the views of the fragment_downloads layout. */
public final class FragmentDownloadsBinding implements ViewBinding {
    /**
     * The layout's root; getRoot returns it as the view a fragment shows as its content.
     */
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final AppToolbar toolbar;
    /**
     * Filled from the view with id downloadsList, not an id matching the field's name.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Typed as a plain View here, while the media viewer binding types its own loadingView as a
     * ProgressBar.
     */
    @NonNull
    public final View loadingView;
    @NonNull
    public final View emptyView;

    /**
     * Private, so bind is the only way to build the binding.
     */
    private FragmentDownloadsBinding(CoordinatorLayout rootView, AppToolbar toolbar, RecyclerView recyclerView, View loadingView, View emptyView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.loadingView = loadingView;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDownloadsBinding bind(@NonNull View view) {
        // The passed view must be the inflated root, since the cast throws ClassCastException for
        // any view that is not a CoordinatorLayout.
        return new FragmentDownloadsBinding((CoordinatorLayout) view,
                ViewBindings.findChildViewById(view, R.id.toolbar),
                ViewBindings.findChildViewById(view, R.id.downloadsList),
                ViewBindings.findChildViewById(view, R.id.loadingView),
                ViewBindings.findChildViewById(view, R.id.emptyView));
    }
}
