package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zendetec.pinterest.downloader.R;

import util.Errors;

/**
 * Binds a failed download's row: its preview, title and the container of its action buttons.
 */
public final class ContainerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView preview;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final LinearLayout container;

  public ContainerBinding(@NonNull View rootView, @NonNull AppCompatImageView preview,
      @NonNull AppCompatTextView titleText, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.preview = preview;
    this.titleText = titleText;
    this.container = container;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mediaThumbnail;
      AppCompatImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.errorTitle;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.buttonsContainer;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new ContainerBinding(rootView, preview, titleText, container);
    }
    Errors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
