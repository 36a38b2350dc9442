package app.download.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import adconfig.AdConfigObject;
import app.bridge2.Wrapper;
import config.ConfigStore;
import app.di.DependencyModule;
import app.di.RepositoryFactory;
import app.dispatch2.ThrowingHelper;
import app.glide.GlideRequestHolder;
import app.remoteconfig.ConfigHolder;
import app.remoteconfig.RemoteConfigManager;
import runtime.LazyValue;

/**
 * Builds only PremiumViewModel. New lazy values are made on every call, so nothing is shared
 * between view models.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public final ViewModel create(Class modelClass) {
        // Fails fast on a null class.
        modelClass.getClass();
        if (modelClass.isAssignableFrom(PremiumViewModel.class)) {
            com.moloco.sdk.xenoss.sdkdevkit.android.core.b_2 initializer = new com.moloco.sdk.xenoss.sdkdevkit.android.core.b_2(4);
            LazyValue someProperty = new LazyValue(initializer);
            com.moloco.sdk.xenoss.sdkdevkit.android.core.b_2 initializer2 = new com.moloco.sdk.xenoss.sdkdevkit.android.core.b_2(5);
            LazyValue someProperty2 = new LazyValue(initializer2);
            ((RepositoryFactory) someProperty.getValue()).getClass();
            // The first getValue initialises the lazy repository value. Repeated calls reuse it
            // and only check it for null.
            ConfigStore configStore = ConfigStore.Companion.getInstance();
            ((RepositoryFactory) someProperty.getValue()).getClass();
            RemoteConfigManager remoteConfigManager = RemoteConfigManager.getInstance();
            ConfigHolder configHolder = remoteConfigManager;
            ((RepositoryFactory) someProperty.getValue()).getClass();
            AdConfigObject adConfigObject = AdConfigObject.defaultConfig;
            // The config store and config holder must be obtained before this holder is built from
            // them.
            GlideRequestHolder glideRequestHolder = new GlideRequestHolder(configStore, configHolder, 0);
            Wrapper wrapper = DependencyModule.createNetworkClient((DependencyModule) someProperty2.getValue());
            return new PremiumViewModel(glideRequestHolder, wrapper);
        }
        // Every other class is rejected here. The null return is reached only if this call
        // returns.
        ThrowingHelper.throwIllegalArgumentMessage("Unknown ViewModel class");
        return null;
    }
}
