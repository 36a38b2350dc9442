/*
 * Binds the fragment_authorization layout into a holder of a button, a frame, two progress bars, a
 * swipe-refresh container, two text views and the root. inflate builds the tree and calls bind,
 * which checks seven ids in order and throws NullPointerException naming the first one that is
 * absent. Field names differ from the ids they hold, so the field comments below give the mapping.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.smaato.sdk.R;


public final class ProgressScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Child with the id button.
   */
  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Child with the id pageProgress.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Child with the id progressBar.
   */
  @NonNull
  public final ProgressBar secondProgressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Child with the id progressText.
   */
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * The root itself cast to ConstraintLayout, so this is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout innerLayout;

  public ProgressScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton retryButton, @NonNull FrameLayout frameLayout,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar secondProgressBar,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView subtitleText, @NonNull ConstraintLayout innerLayout) {
    this.rootView = rootView;
    this.retryButton = retryButton;
    this.frameLayout = frameLayout;
    this.progressBar = progressBar;
    this.secondProgressBar = secondProgressBar;
    this.swipeRefresh = swipeRefresh;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.innerLayout = innerLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent makes the inflater ignore the root element's layout_ attributes, so the caller
    // then supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Resources here come from the R class imported at the top. The inflater is kept from
    // attaching so that it returns the new root for bind.
    View root = inflater.inflate(R.layout.fragment_authorization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id on the missing view. If
    // swipeRefresh is absent after the first four lookups succeed, the message names swipeRefresh.
    missingId: {
      id = R.id.button;
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.pageProgress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar secondProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (secondProgressBar == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.progressText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Reached only after all seven lookups pass. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout innerLayout = (ConstraintLayout) rootView;

      return new ProgressScreenBinding((ConstraintLayout) rootView, retryButton, frameLayout,
          progressBar, secondProgressBar, swipeRefresh, titleText, subtitleText, innerLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing child view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
