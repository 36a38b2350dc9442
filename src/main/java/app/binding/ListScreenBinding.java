/*
 * Wraps the list_screen layout, whose root is a CoordinatorLayout. inflate builds the tree, and
 * bind fetches the RecyclerView, the AppToolbar and a header text view by ID, then returns a
 * binding holding the first two and the root. Lookups run in order, and the first one that returns
 * null ends the chain, with its ID named in the error message.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zendetec.pinterest.downloader.R;
import ru.zendetec.pinterest.downloader.screens.view.toolbar.AppToolbar;

import app.dispatch2.MultiAdapter;

public final class ListScreenBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppToolbar toolbar;

    public ListScreenBinding(@NonNull final CoordinatorLayout rootView,
            @NonNull final RecyclerView recyclerView, @NonNull final AppToolbar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ListScreenBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListScreenBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attach is false, so parent only shapes the layout parameters. The separate addView below
        // needs parent to be non-null when attachToParent is true.
        final var view = inflater.inflate(R.layout.list_screen, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ListScreenBinding bind(@NonNull final View view) {
        int id;
        missingId:
        {
            id = R.id.recyclerView;
            final var recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                // The toolbar ID is read from another package's R class. getResourceName below
                // resolves whichever ID is held, so a failure here reports that resource's name.
                id = com.ironsource.adqualitysdk.sdk.R.id.toolbar;
                final var toolbar = (AppToolbar) ViewBindings.findChildViewById(view, id);
                if (toolbar != null) {
                    id = R.id.headerText;
                    final var titleText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (titleText != null) {
                        // The root is cast only once every lookup has passed, so a root of another
                        // type fails with ClassCastException rather than with the missing-view
                        // message.
                        return new ListScreenBinding((CoordinatorLayout) view, recyclerView, toolbar);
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
