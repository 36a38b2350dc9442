/*
 * Binds the item_image_card layout into a holder of its root, a button, an image and two text
 * views. inflate produces the tree and defers to bind, which resolves the four children in order:
 * imageCardButton, cardImage, titleText and subtitleText. bind stops at the first one that is
 * absent and reports its resource name through Errors.fail. The root is cast to ConstraintLayout
 * only once all four are found.
 */
package app.binding;

import ru.zendetec.pinterest.downloader.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import util.Errors;

public final class ImageCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Child with the id imageCardButton.
   */
  @NonNull
  public final MaterialButton button;

  /**
   * Child with the id cardImage.
   */
  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  public ImageCardBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button,
      @NonNull ShapeableImageView imageView, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView subtitleText) {
    this.rootView = rootView;
    this.button = button;
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater ignores the root element's layout_ attributes, so the caller
    // must set layout params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageCardBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so after a break id identifies the first missing
    // child. If titleText is absent, the message names titleText even though the two earlier
    // lookups succeeded.
    missingId: {
      id = R.id.imageCardButton;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cardImage;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new ImageCardBinding((ConstraintLayout) rootView, button, imageView, titleText,
          subtitleText);
    }
    // Converts the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing child view.
    Errors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
