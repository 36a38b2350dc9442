/*
 * Gives typed access to the views of the lyt_button_bar layout. inflate builds the tree and passes
 * its root to bind, which looks up each required child by id and stores the results in final
 * fields. bind checks its ids in a fixed order and throws on the first one that is absent, so
 * callers get either a complete holder or an exception.
 */
package app.binding;

import ru.zendetec.pinterest.downloader.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class ButtonBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Child with the id allowButton.
   */
  @NonNull
  public final MaterialButton button;

  /**
   * The root itself cast to ConstraintLayout, so this is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Child with the id closeButton.
   */
  @NonNull
  public final AppCompatImageButton imageButton;

  public ButtonBarBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageButton imageButton) {
    this.rootView = rootView;
    this.button = button;
    this.contentLayout = contentLayout;
    this.imageButton = imageButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the new root rather than the parent.
    // Attachment happens just below, and bind then searches the right view.
    View root = inflater.inflate(R.layout.lyt_button_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonBarBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the view that was missing. If
    // progressFrame is absent, the message names progressFrame.
    missingId: {
      id = R.id.allowButton;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The cast happens here, after only the first lookup, so a root of another type fails with
      // ClassCastException before the later ids are checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.progressFrame;
      FrameLayout clickProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (clickProgressBar == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.buttonBarTable;
      TableLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressText;
      AppCompatTextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.progressSubtext;
      AppCompatTextView progressText2 = ViewBindings.findChildViewById(rootView, id);
      if (progressText2 == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      AppCompatTextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      return new ButtonBarBinding((ConstraintLayout) rootView, button, contentLayout, imageButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing child view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
