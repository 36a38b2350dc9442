/*
 * Builds the PremiumViewModel from process-wide config singletons, wiring ConfigStore and
 * RemoteConfigManager into both of its dependencies.
 */
package app.download.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import analytics.AdConfigObject;
import app.bridge2.PremiumFeatures;
import config.ConfigStore;
import app.glide.GlideRequestHolder;
import app.remoteconfig.ConfigHolder;
import app.remoteconfig.RemoteConfigManager;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public final ViewModel create(Class modelClass) {
        // Throws NullPointerException on a null class before the type check.
        modelClass.getClass();
        // isAssignableFrom also holds when modelClass is a supertype, so a request for ViewModel
        // itself gets a PremiumViewModel.
        if (modelClass.isAssignableFrom(PremiumViewModel.class)) {
            ConfigStore configStore = ConfigStore.Companion.getInstance();
            RemoteConfigManager remoteConfigManager = RemoteConfigManager.getInstance();
            ConfigHolder configHolder = remoteConfigManager;
            AdConfigObject adConfigObject = AdConfigObject.INSTANCE;
            GlideRequestHolder glideRequestHolder = new GlideRequestHolder(configStore, configHolder, 0);
            PremiumFeatures wrapper = new PremiumFeatures(configStore, remoteConfigManager);
            return new PremiumViewModel(glideRequestHolder, wrapper);
        }
        // Any other class is refused rather than built.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
