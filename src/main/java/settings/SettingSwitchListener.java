/*
 * Writes a switch's new checked state to ConfigStore, reached through the fragment's
 * BlurSettingsUpdater presenter and its SettingsTarget. switchId 0 stores the blur flag; every
 * other id stores the draw-under-status-bar flag.
 */
package settings;

import android.widget.CompoundButton;

import config.ConfigStore;

import kotlin.reflect.KProperty;

public final class SettingSwitchListener
   implements CompoundButton.OnCheckedChangeListener {
   public final int switchId;
   public final SettingsFragment fragment;

   public SettingSwitchListener(SettingsFragment fragment, int switchId) {
      this.switchId = switchId;
      this.fragment = fragment;
   }

   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {

      switch(this.switchId) {
      case 0:
         KProperty[] blurProperties = SettingsFragment.delegatedProperties;
         button.getClass();
         BlurSettingsUpdater blurPresenter = (BlurSettingsUpdater)this.fragment.presenter;
         blurPresenter.getClass();
         SettingsTarget blurTarget = (SettingsTarget) blurPresenter.imageLoader;
         ConfigStore configStore = blurTarget.configStore;
         // This key and the one below are the keys BlurSettingsUpdater.load reads with a default
         // of true, so switches set by a later load reflect what was stored here.
         configStore.putValue(isChecked, "KEY_BLUR_ENABLED");
         break;
      default:
         KProperty[] statusBarProperties = SettingsFragment.delegatedProperties;
         button.getClass();
         BlurSettingsUpdater statusBarPresenter = (BlurSettingsUpdater)this.fragment.presenter;
         statusBarPresenter.getClass();
         SettingsTarget statusBarTarget = (SettingsTarget) statusBarPresenter.imageLoader;
         ConfigStore statusBarConfigStore = statusBarTarget.configStore;
         statusBarConfigStore.putValue(isChecked, "KEY_IS_DRAW_MEDIA_UNDER_STATUS_BAR");
      }

   }
}
