/*
 * Holds a row's root view, a thumbnail and three more child views. All of them are passed straight
 * to the constructor, which stores them without a lookup.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a finished download's row: thumbnail, date, message, its button and the row itself.
 */
public final class PermissionDialog implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final AppCompatImageView thumbnail;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  @NonNull
  public final View button;

  /**
   * The constructor is the only way to build this binding and keeps the given views as they are.
   */
  public PermissionDialog(@NonNull View root, @NonNull AppCompatImageView thumbnail,
      @NonNull TextView title, @NonNull TextView description, @NonNull View button) {
    this.root = root;
    this.thumbnail = thumbnail;
    this.title = title;
    this.description = description;
    this.button = button;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
