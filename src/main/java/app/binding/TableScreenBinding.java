/*
 * Binds the item_welcome_features layout: a ConstraintLayout root with a button, a scroll view
 * holding a table, two table rows and a subtitle. bind checks six children by id in order and
 * stops at the first missing one with a NullPointerException naming it. On success it keeps the
 * button and the two rows.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.R;
import com.google.android.material.button.MaterialButton;

public final class TableScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  /**
   * Filled from the firstRow id.
   */
  @NonNull
  public final TableRow row;

  @NonNull
  public final TableRow secondRow;

  public TableScreenBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button,
      @NonNull TableRow row, @NonNull TableRow secondRow) {
    this.rootView = rootView;
    this.button = button;
    this.row = row;
    this.secondRow = secondRow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TableScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false lets the parent's layout params apply while leaving
    // attachment to the branch below. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_welcome_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The scroll view and table lookups are presence checks only: both must exist, but neither
      // is stored, and the same holds for the subtitle text.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tableLayout;
      TableLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      // findChildViewById searches each child's whole subtree, so rows nested inside the scroll
      // view and table are still found from the root.
      id = R.id.firstRow;
      TableRow row = ViewBindings.findChildViewById(rootView, id);
      if (row == null) {
        break missingId;
      }

      id = R.id.secondRow;
      TableRow secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new TableScreenBinding((ConstraintLayout) rootView, button, row, secondRow);
    }
    // id holds the lookup that failed, so the message gives that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
