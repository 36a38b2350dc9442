/*
 * Binds the item_media_card layout, whose root is a CardView, to a holder of a check box, four
 * image views and a shimmer container. inflate builds the tree and delegates to bind. bind
 * resolves checkBox, mediaIcon, mediaBadge, mediaOverlay, mediaThumbnail and shimmerLayout in that
 * order and hands the name of the first missing id to Errors.fail.
 */
package app.binding;

import ru.zendetec.pinterest.downloader.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.checkbox.MaterialCheckBox;

import util.Errors;

public final class ShimmerCardBinding implements ViewBinding {
  /**
   * Root of the layout, typed as CardView, which bind casts the root to.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final MaterialCheckBox checkBox;

  /**
   * Child with the id mediaIcon.
   */
  @NonNull
  public final AppCompatImageView imageOne;

  /**
   * Child with the id mediaBadge.
   */
  @NonNull
  public final AppCompatImageView imageTwo;

  /**
   * Child with the id mediaOverlay.
   */
  @NonNull
  public final AppCompatImageView imageThree;

  /**
   * Child with the id mediaThumbnail.
   */
  @NonNull
  public final AppCompatImageView imageFour;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  public ShimmerCardBinding(@NonNull CardView rootView, @NonNull MaterialCheckBox checkBox,
      @NonNull AppCompatImageView imageOne, @NonNull AppCompatImageView imageTwo,
      @NonNull AppCompatImageView imageThree, @NonNull AppCompatImageView imageFour,
      @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the card itself for bind to search and cast.
    View root = inflater.inflate(R.layout.item_media_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerCardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it on the first missing view. With
    // mediaOverlay absent, the message names mediaOverlay.
    missingId: {
      id = R.id.checkBox;
      MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // The cast comes after only the first lookup, so a root that is not a CardView fails with
      // ClassCastException before the image ids are checked.
      CardView cardView = (CardView) rootView;

      id = R.id.mediaIcon;
      AppCompatImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.mediaBadge;
      AppCompatImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.mediaOverlay;
      AppCompatImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.mediaThumbnail;
      AppCompatImageView imageFour = ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      return new ShimmerCardBinding(cardView, checkBox, imageOne, imageTwo, imageThree,
          imageFour, shimmerLayout);
    }
    // Maps the numeric id to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing child view.
    Errors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
