/*
 * Binds the page_main screen: a CoordinatorLayout root holding an action button, a blur layer, a
 * row of six image buttons, an image, two Lottie animations, a list, a toolbar with texts, a
 * divider and the download and error counters. inflate creates the view tree and passes it to
 * bind. bind resolves twenty-one children by id in a fixed order and stops at the first absent one
 * with a NullPointerException naming it. Fields are named by view type rather than by layout id,
 * so the comments below record which id fills each one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.ironsource.adqualitysdk.sdk.R;

import eightbitlab.com.blurview.BlurView;

import ru.zendetec.pinterest.downloader.screens.view.error.DownloadCounterView;
import ru.zendetec.pinterest.downloader.screens.view.error.ErrorCounterView;
import ru.zendetec.pinterest.downloader.screens.view.timer.TimerTextView;
import ru.zendetec.pinterest.downloader.screens.view.toolbar.AppToolbar;

public final class MainScreenBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Filled from the mainActionButton id.
   */
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final BlurView blurView;

  /**
   * Filled from the buttonsContainer id.
   */
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Same object as rootView: bind casts the root itself rather than looking up a child.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Filled from the mainContentLayout id.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * imageButton1 to imageButton4 come from the downloadButton, errorButton, galleryButton and
   * permissionButton ids, and imageButton6 comes from settingsButton; bind's order of lookups
   * fixes this mapping.
   */
  @NonNull
  public final AppCompatImageButton imageButton1;

  @NonNull
  public final AppCompatImageButton imageButton2;

  @NonNull
  public final AppCompatImageButton imageButton3;

  @NonNull
  public final AppCompatImageButton imageButton4;

  /**
   * Filled by the lookup that bind makes between permissionButton and settingsButton.
   */
  @NonNull
  public final AppCompatImageButton imageButton5;

  @NonNull
  public final AppCompatImageButton imageButton6;

  /**
   * Filled from the mainImage id.
   */
  @NonNull
  public final AppCompatImageView imageView;

  /**
   * animationView1 and animationView2 come from mainFirstAnimation and mainSecondAnimation
   * respectively.
   */
  @NonNull
  public final LottieAnimationView animationView1;

  @NonNull
  public final LottieAnimationView animationView2;

  /**
   * Filled from the mainList id.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppToolbar toolbar;

  /**
   * Filled from the mainToolbarTitle id.
   */
  @NonNull
  public final AppCompatTextView textView1;

  /**
   * Filled from the timerText id.
   */
  @NonNull
  public final TimerTextView timerView;

  /**
   * Filled from the mainStartText id.
   */
  @NonNull
  public final AppCompatTextView textView2;

  /**
   * Filled from the divider id and typed as plain View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View separatorView;

  /**
   * downloadCounterView and errorCounterView come from the downloadCounter and errorCounter ids.
   */
  @NonNull
  public final DownloadCounterView downloadCounterView;

  @NonNull
  public final ErrorCounterView errorCounterView;

  public MainScreenBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialButton button,
      @NonNull BlurView blurView, @NonNull LinearLayout linearLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ConstraintLayout constraintLayout,
      @NonNull AppCompatImageButton imageButton1, @NonNull AppCompatImageButton imageButton2,
      @NonNull AppCompatImageButton imageButton3, @NonNull AppCompatImageButton imageButton4,
      @NonNull AppCompatImageButton imageButton5, @NonNull AppCompatImageButton imageButton6,
      @NonNull AppCompatImageView imageView, @NonNull LottieAnimationView animationView1,
      @NonNull LottieAnimationView animationView2, @NonNull RecyclerView recyclerView,
      @NonNull AppToolbar toolbar, @NonNull AppCompatTextView textView1,
      @NonNull TimerTextView timerView, @NonNull AppCompatTextView textView2,
      @NonNull View separatorView, @NonNull DownloadCounterView downloadCounterView,
      @NonNull ErrorCounterView errorCounterView) {
    this.rootView = rootView;
    this.button = button;
    this.blurView = blurView;
    this.linearLayout = linearLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.constraintLayout = constraintLayout;
    this.imageButton1 = imageButton1;
    this.imageButton2 = imageButton2;
    this.imageButton3 = imageButton3;
    this.imageButton4 = imageButton4;
    this.imageButton5 = imageButton5;
    this.imageButton6 = imageButton6;
    this.imageView = imageView;
    this.animationView1 = animationView1;
    this.animationView2 = animationView2;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.textView1 = textView1;
    this.timerView = timerView;
    this.textView2 = textView2;
    this.separatorView = separatorView;
    this.downloadCounterView = downloadCounterView;
    this.errorCounterView = errorCounterView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.page_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to it, skipping the return and
    // reaching the throw, so only the first missing view is reported.
    missingId: {
      id = R.id.mainActionButton;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.blurView;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.buttonsContainer;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      // The root doubles as the coordinatorLayout field, so this entry needs no lookup and cannot
      // be missing. The cast throws ClassCastException for a root that is not a CoordinatorLayout.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.mainContentLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The six image-button lookups run in the same order as the imageButton1 to imageButton6
      // parameters they feed.
      id = R.id.downloadButton;
      AppCompatImageButton downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.errorButton;
      AppCompatImageButton errorButton = ViewBindings.findChildViewById(rootView, id);
      if (errorButton == null) {
        break missingId;
      }

      id = R.id.galleryButton;
      AppCompatImageButton galleryButton = ViewBindings.findChildViewById(rootView, id);
      if (galleryButton == null) {
        break missingId;
      }

      id = R.id.permissionButton;
      AppCompatImageButton permissionButton = ViewBindings.findChildViewById(rootView, id);
      if (permissionButton == null) {
        break missingId;
      }

      id = R.id.pinterestButton;
      AppCompatImageButton pinterestButton = ViewBindings.findChildViewById(rootView, id);
      if (pinterestButton == null) {
        break missingId;
      }

      id = R.id.settingsButton;
      AppCompatImageButton settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.mainImage;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.mainFirstAnimation;
      LottieAnimationView animationView1 = ViewBindings.findChildViewById(rootView, id);
      if (animationView1 == null) {
        break missingId;
      }

      id = R.id.mainSecondAnimation;
      LottieAnimationView animationView2 = ViewBindings.findChildViewById(rootView, id);
      if (animationView2 == null) {
        break missingId;
      }

      id = R.id.mainList;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.mainToolbarTitle;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.timerText;
      TimerTextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.mainStartText;
      AppCompatTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // divider is fetched as plain View, so any widget type under that id satisfies the check.
      id = R.id.divider;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.downloadCounter;
      DownloadCounterView viewDownload = ViewBindings.findChildViewById(rootView, id);
      if (viewDownload == null) {
        break missingId;
      }

      id = R.id.errorCounter;
      ErrorCounterView viewError = ViewBindings.findChildViewById(rootView, id);
      if (viewError == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly. Swapping two views of the same type,
      // such as two image buttons or the two animations, still compiles but binds the wrong view.
      return new MainScreenBinding((CoordinatorLayout) rootView, button, blurView, buttonLayout,
          coordinatorLayout, constraintLayout, downloadButton, errorButton, galleryButton,
          permissionButton, pinterestButton, settingsButton, imageView, animationView1,
          animationView2, recyclerView, toolbar, toolbarTitle, tvEnd, tvStart, view, viewDownload,
          viewError);
    }
    // Example: if timerText is absent, every lookup before it has passed, id holds that id, and
    // the message ends in ":id/timerText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
