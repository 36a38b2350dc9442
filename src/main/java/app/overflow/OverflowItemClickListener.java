package app.overflow;

import android.view.MenuItem;
import android.view.View;

import com.google.android.material.overflow.OverflowLinearLayout;

/**
 * {@link android.view.MenuItem.OnMenuItemClickListener} to use on a popup menu item for an
 * overflow. This will delegate click on the menu item to click on the overflowed view itself, and
 * also toggle the check state of the menu item if it is checkable.
 */
public final class OverflowItemClickListener implements MenuItem.OnMenuItemClickListener {

  public final MenuItem menuItem;
  public final View overflowView;

  public OverflowItemClickListener(MenuItem menuItem, View overflowView) {
    this.overflowView = overflowView;
    this.menuItem = menuItem;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem item) {
    int invisibleViews = OverflowLinearLayout.e;
    // The click is replayed on the hidden view first so its own handlers run. The menu item's
    // check mark is then flipped locally so it stays in step with the button.
    overflowView.performClick();
    if (menuItem.isCheckable()) {
      menuItem.setChecked(!menuItem.isChecked());
    }
    // Returning true marks the item click as handled.
    return true;
  }
}
