/*
 * Holds a row's root view and six child views found by id. bind looks each child up under rootView
 * in a fixed order and returns the binding only when all six exist. Otherwise it stops at the
 * first missing one and reports that view's resource name through Errors.fail. The constructor
 * takes the views as they are and performs no lookup.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zendetec.pinterest.downloader.R;

import util.Errors;

/**
 * Binds a failed download's row: its preview, title, date, message, the container of its action
 * buttons and its delete button.
 */
public final class ContainerBinding implements ViewBinding {
  /**
   * This is the view passed to bind; it is not looked up by id.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView preview;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Button deleteButton;

  public ContainerBinding(@NonNull View rootView, @NonNull AppCompatImageView preview,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView dateText,
      @NonNull AppCompatTextView messageText, @NonNull LinearLayout container,
      @NonNull Button deleteButton) {
    this.rootView = rootView;
    this.preview = preview;
    this.titleText = titleText;
    this.dateText = dateText;
    this.messageText = messageText;
    this.container = container;
    this.deleteButton = deleteButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this block on null, leaving id set to the id that failed, so the
    // message after the block names exactly that view.
    missingId: {
      id = R.id.mediaThumbnail;
      AppCompatImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      // titleText is read from the errorTitle id, and dateText, below, from the title id.
      id = R.id.errorTitle;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.buttonsContainer;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.button;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      return new ContainerBinding(rootView, preview, titleText, dateText, messageText, container, deleteButton);
    }
    // This line is reached only after a failed lookup. getResourceName turns the numeric id into
    // its full resource name. Callers get null here only if Errors.fail returns.
    Errors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
