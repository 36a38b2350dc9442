/*
 * Binds the fragment_downloads layout: a CoordinatorLayout root with a content ConstraintLayout, a
 * logo image, a list, an AppToolbar and a title text. bind resolves the five children by id in
 * order and throws a NullPointerException naming the first absent one. On success it stores the
 * content layout, list and toolbar along with the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ironsource.adqualitysdk.sdk.R;

import ru.zendetec.pinterest.downloader.screens.view.toolbar.AppToolbar;

public final class ToolbarListBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Filled from the listContentLayout id.
   */
  @NonNull
  public final ConstraintLayout layout;

  /**
   * Filled from the downloadsList id.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppToolbar toolbar;

  public ToolbarListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull RecyclerView recyclerView,
      @NonNull AppToolbar toolbar) {
    this.rootView = rootView;
    this.layout = layout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies the parent's layout params without attaching.
    // attachToParent true then adds the root below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_downloads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listContentLayout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // The logo and toolbar title are presence checks: bind fails without them, but the binding
      // keeps neither.
      id = R.id.logoImage;
      AppCompatImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.downloadsList;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.listToolbarTitle;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout.
      return new ToolbarListBinding((CoordinatorLayout) rootView, layout, recyclerView, toolbar);
    }
    // Example: if downloadsList is absent, the first two lookups pass and id still holds that id,
    // so the message ends in ":id/downloadsList".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
