/*
 * Binds the fragment_browser layout into a holder of a back button, a page progress bar, a
 * swipe-refresh container, two text views, a WebView and the root. inflate builds the tree from
 * the R class imported above and calls bind. bind checks six ids in order and throws
 * NullPointerException with the name of the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smaato.sdk.R;


public final class WebScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Child with the id backButton.
   */
  @NonNull
  public final AppCompatImageButton imageButton;

  /**
   * Child with the id pageProgress.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Child with the id subtitleText.
   */
  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Child with the id urlText.
   */
  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * The root itself cast to ConstraintLayout, so this is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final WebView webView;

  public WebScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton imageButton, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView subtitleText, @NonNull ConstraintLayout innerLayout,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.imageButton = imageButton;
    this.progressBar = progressBar;
    this.swipeRefresh = swipeRefresh;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.innerLayout = innerLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WebScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is kept from attaching so that it returns the new root, which bind searches.
    View root = inflater.inflate(R.layout.fragment_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebScreenBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it names the missing view. With webView
    // absent, the message names webView even though all the text views were found.
    missingId: {
      id = R.id.backButton;
      AppCompatImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.pageProgress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.urlText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // This cast runs before the webView lookup, so a root of another type fails with
      // ClassCastException even when webView is missing.
      ConstraintLayout innerLayout = (ConstraintLayout) rootView;

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new WebScreenBinding((ConstraintLayout) rootView, imageButton, progressBar,
          swipeRefresh, titleText, subtitleText, innerLayout, webView);
    }
    // getResourceName converts the numeric id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing child view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
