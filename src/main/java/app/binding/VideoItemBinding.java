/*
 * Binds the item_media_video layout to a holder of an image view and a VideoPlayer under a
 * ConstraintLayout root. bind resolves mediaIcon, then videoPlayer, and passes the name of the
 * first one absent to Errors.fail. inflate builds the tree and delegates to bind.
 */
package app.binding;

import ru.zendetec.pinterest.downloader.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zendetec.pinterest.downloader.screens.view.video.VideoPlayer;
import util.Errors;

public final class VideoItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Child with the id mediaIcon.
   */
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final VideoPlayer videoPlayer;

  public VideoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull VideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater ignores the root element's layout_ attributes, so layout params
    // come from whoever adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_media_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still on the missing view. If only videoPlayer is absent,
    // the message names videoPlayer.
    missingId: {
      id = R.id.mediaIcon;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      VideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass, and a root of another type throws
      // ClassCastException.
      return new VideoItemBinding((ConstraintLayout) rootView, imageView, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing child view.
    Errors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
