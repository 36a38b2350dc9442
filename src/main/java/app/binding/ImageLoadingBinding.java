/*
 * Binds the item_media_image layout to a holder of three image views and a progress bar under a
 * ConstraintLayout root. bind looks them up by the ids imageView, mediaIcon, mediaBadge and
 * progressBar, in that order, and reports the first one absent through Errors.fail. inflate builds
 * the tree and delegates to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ironsource.adqualitysdk.sdk.R;

import util.Errors;

public final class ImageLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Child with the id imageView.
   */
  @NonNull
  public final AppCompatImageView imageOne;

  /**
   * Child with the id mediaIcon.
   */
  @NonNull
  public final AppCompatImageView imageTwo;

  /**
   * Child with the id mediaBadge.
   */
  @NonNull
  public final AppCompatImageView imageThree;

  @NonNull
  public final ProgressBar progressBar;

  public ImageLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageOne, @NonNull AppCompatImageView imageTwo,
      @NonNull AppCompatImageView imageThree, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // R here is the class imported at the top, so the layout and the first three ids resolve
    // through it.
    View root = inflater.inflate(R.layout.item_media_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageLoadingBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id naming the missing view. If mediaBadge is absent, the
    // message names mediaBadge.
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.mediaIcon;
      AppCompatImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.mediaBadge;
      AppCompatImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      // This id is read from a different R class than the other lookups, by its fully qualified
      // name.
      id = com.smaato.sdk.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, and a non-ConstraintLayout root
      // throws ClassCastException.
      return new ImageLoadingBinding((ConstraintLayout) rootView, imageOne, imageTwo, imageThree,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing child view.
    Errors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
