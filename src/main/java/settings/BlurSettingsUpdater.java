/*
 * Fills the settings screen from ConfigStore: load rebuilds the theme list with the current theme
 * marked, then sets the blur and status-bar switches from preferences. It reaches the fragment
 * through the store field and the ConfigStore through the SettingsTarget in imageLoader, so both
 * casts must hold.
 */
package settings;

import android.content.SharedPreferences;

import androidx.recyclerview.widget.RecyclerView;

import app.base.ScopedBase;

import app.dispatch3.TaggedHandler;

import com.bumptech.glide.f;

import config.ConfigStore;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import theme.AppTheme;
import theme.ThemeAdapter;
import theme.ThemeViewType;

import ui.fragment.BaseMvvmFragment;

public final class BlurSettingsUpdater extends ScopedBase {
   @Override
   public final void load() {
      SettingsFragment fragment = (SettingsFragment)this.store;
      ConfigStore configStore = ((SettingsTarget)this.imageLoader).configStore;
      AppTheme currentTheme = configStore.getTheme();
      AppTheme[] themes = AppTheme.values();
      ArrayList items = new ArrayList<>(themes.length);

      // Marks the currently selected theme in the list
      for (AppTheme theme : themes) {
         items.add(new ThemeViewType(theme, currentTheme == theme));
      }

      // The recycler view must already have a ThemeAdapter; a null adapter throws
      // NullPointerException at getClass and any other type fails the cast.
      RecyclerView.Adapter adapter = fragment.getBinding().recyclerView.getAdapter();
      adapter.getClass();
      ThemeAdapter themeAdapter = (ThemeAdapter)adapter;
      themeAdapter.items = items;
      // A full refresh is used because the whole list is replaced.
      themeAdapter.notifyDataSetChanged();
      TaggedHandler blurHandler = configStore.handler;
      blurHandler.getClass();
      // Both preferences default to true when unset; the keys match the ones SettingSwitchListener
      // writes.
      boolean blurEnabled = ((SharedPreferences)blurHandler.preferences).getBoolean("KEY_BLUR_ENABLED", true);
      fragment.getBinding().blurSwitch.setChecked(blurEnabled);
      TaggedHandler statusBarHandler = configStore.handler;
      statusBarHandler.getClass();
      boolean drawUnderStatusBar = ((SharedPreferences)statusBarHandler.preferences).getBoolean("KEY_IS_DRAW_MEDIA_UNDER_STATUS_BAR", true);
      fragment.getBinding().statusBarSwitch.setChecked(drawUnderStatusBar);
   }

   public BlurSettingsUpdater(@NotNull BaseMvvmFragment fragment, @NotNull f helper) {
      super(fragment, helper);
   }
}
