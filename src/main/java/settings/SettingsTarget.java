/*
 * Carries the ConfigStore that BlurSettingsUpdater and SettingSwitchListener reach through the
 * presenter's imageLoader field.
 */
package settings;

import com.bumptech.glide.f;

import config.ConfigStore;

import org.jetbrains.annotations.NotNull;

public final class SettingsTarget extends f {
   public final ConfigStore configStore;

   public SettingsTarget(@NotNull ConfigStore configStore) {

      this.configStore = configStore;
   }
}
