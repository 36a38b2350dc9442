/*
 * Binds the item_media_error layout. inflate creates the tree, and bind requires one descendant
 * with the id errorView, which it wraps together with the root cast to ConstraintLayout. A missing
 * child is passed by name to Errors.fail instead of being thrown here.
 */
package app.binding;

import ru.zendetec.pinterest.downloader.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zendetec.pinterest.downloader.screens.view.error.ErrorView;
import util.Errors;

public final class ErrorViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ErrorView errorView;

  public ErrorViewBinding(@NonNull ConstraintLayout rootView, @NonNull ErrorView errorView) {
    this.rootView = rootView;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand so that the inflater returns the new root, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.item_media_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the missing view's id.
    missingId: {
      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // The cast runs only after the child was found, and a root of another type throws
      // ClassCastException.
      return new ErrorViewBinding((ConstraintLayout) rootView, errorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing child view.
    Errors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
