/*
 * Holds a row's root view and three child views passed straight to the constructor. No lookup or
 * null check happens here beyond the annotations.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a deleted download's row: date, message, its button and the row itself.
 */
public final class DeletedItemBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final View button;

  /**
   * The constructor is the only way to build this binding; it stores the given views unchanged.
   */
  public DeletedItemBinding(@NonNull View root, @NonNull TextView title,
      @NonNull AppCompatTextView description, @NonNull View button) {
    this.root = root;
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
