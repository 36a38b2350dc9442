/*
 * Binds the fragment_download layout. bind requires four descendants, checked in this order:
 * closeButton, cancelAnimation, cancelProgressText and subtitleText. The holder it returns carries
 * the root and the close button. A missing view stops the chain, and its resource name is handed
 * to Errors.fail.
 */
package app.binding;

import ru.zendetec.pinterest.downloader.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import util.Errors;

public final class LottieButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Child with the id closeButton.
   */
  @NonNull
  public final AppCompatImageButton button;

  public LottieButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the inflater returns the new root. The manual addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.fragment_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieButtonBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so on a break it names the first absent view. Without
    // cancelAnimation, the message names cancelAnimation.
    missingId: {
      id = R.id.closeButton;
      AppCompatImageButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cancelAnimation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.cancelProgressText;
      AppCompatTextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      AppCompatTextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      // The root cast happens only here, after every lookup has passed.
      return new LottieButtonBinding((ConstraintLayout) rootView, button);
    }
    // Resolves the failing numeric id to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing child view.
    Errors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
