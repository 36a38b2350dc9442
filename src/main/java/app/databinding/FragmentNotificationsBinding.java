/*
 * Binds the fragment_notifications layout. bind looks up the recycler view and toolbar under an
 * already inflated root, then wraps them with the root, which getRoot returns as a
 * CoordinatorLayout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zendetec.pinterest.downloader.R;
import ru.zendetec.pinterest.downloader.screens.view.toolbar.AppToolbar;

/** The views of the fragment_notifications layout. */
public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppToolbar toolbar;

  public FragmentNotificationsBinding(@NonNull CoordinatorLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull AppToolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // id always holds the view currently being looked up, so the exception names the first view
    // that is missing. For example, if the recycler view is found but the toolbar is not, the
    // message names R.id.toolbar's resource.
    int id = R.id.recyclerView;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView != null) {
      id = R.id.toolbar;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar != null) {
        // The cast assumes the root is a CoordinatorLayout; any other root type throws
        // ClassCastException.
        return new FragmentNotificationsBinding((CoordinatorLayout) rootView, recyclerView, toolbar);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
