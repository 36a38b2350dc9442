/*
 * Rebuilds a popup menu from the overflow layout's hidden children on every click of the overflow
 * button, then shows it. Each child becomes one item carrying its text, inset icon, check state
 * and enabled state. Selecting an item clicks the child view itself, so the view's own click
 * handling runs.
 */
package app.overflow;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonGroup;
import com.google.android.material.overflow.OverflowLinearLayout;

import java.util.LinkedHashSet;

/**
 * {@link android.view.View.OnClickListener} to use on a {@link PopupMenu} button for an overflow.
 * This will fill a {@link PopupMenu} with the items that are currently not being shown in
 * the {@link OverflowLinearLayout} and show it.
 */
public final class OverflowMenuClickListener implements View.OnClickListener {

  public final OverflowLinearLayout overflowLayout;
  public final PopupMenu popupMenu;
  public final int iconInset;

  public OverflowMenuClickListener(
      OverflowLinearLayout overflowLayout,
      PopupMenu popupMenu,
      int iconInset) {
    this.overflowLayout = overflowLayout;
    this.popupMenu = popupMenu;
    this.iconInset = iconInset;
  }

  @Override
  public final void onClick(View view) {
    int invisibleViews = OverflowLinearLayout.e;
    // Clearing first keeps items from a previous opening from piling up, since the same PopupMenu
    // is reused on each click.
    popupMenu.getMenu().clear();
    // Popup menus hide item icons unless forced, so without this the overflow icons would not
    // appear.
    popupMenu.setForceShowIcon(true);
    // LinkedHashSet iteration follows insertion order, which fixes the order of items in the menu.
    for (View childView : (LinkedHashSet<View>) overflowLayout.d) {
      OverflowLinearLayout.LayoutParams layoutParams =
          (OverflowLinearLayout.LayoutParams) childView.getLayoutParams();
      CharSequence title =
          MaterialButtonGroup.OverflowUtils.getMenuItemText(childView, layoutParams.overflowText);
      MenuItem menuItem = popupMenu.getMenu().add(title);

      Drawable overflowIcon = layoutParams.overflowIcon;
      if (overflowIcon != null) {
        // Pads the icon by iconInset on the left and right only. With an inset of 8, a 24-px icon
        // occupies 40 px horizontally.
        InsetDrawable inset =
            new InsetDrawable(overflowIcon, iconInset, 0, iconInset, 0);
        menuItem.setIcon(inset);
      }

      // Only MaterialButton children mirror checkable and checked state. Other views leave the
      // item uncheckable.
      if (childView instanceof MaterialButton) {
        MaterialButton button = (MaterialButton) childView;
        menuItem.setCheckable(button.isCheckable());
        menuItem.setChecked(button.isChecked());
      }

      menuItem.setEnabled(childView.isEnabled());
      menuItem.setOnMenuItemClickListener(
          new OverflowItemClickListener(menuItem, childView));
    }
    popupMenu.show();
  }
}
