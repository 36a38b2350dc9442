/*
 * Creates the AuthorizationViewModel on request from a ViewModelProvider, assembling its two
 * dependencies from process-wide instances and newly built helpers. Any other model class is
 * rejected.
 */
package app.authorization;

import analytics.AdConfigObject;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppComponent;
import app.di.DependencyModule;
import app.di.RepositoryFactory;
import app.di.ServiceProvider;
import app.dispatch2.ThrowingHelper;
import app.remoteconfig.ConfigHolder;
import app.remoteconfig.RemoteConfigManager;

import app.glide.GlideRequestHolder;

import com.appodeal.ads.q4_2;

import kotlin.Lazy;
import kotlin.LazyKt;

import config.ConfigStore;

public final class WebViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public final ViewModel create(Class modelClass) {
        // getClass on a null modelClass throws NullPointerException before any other work.
        modelClass.getClass();
        if (modelClass.isAssignableFrom(AuthorizationViewModel.class)) {
            Lazy repositoryFactoryLazy = LazyKt.lazy(new com.moloco.sdk.xenoss.sdkdevkit.android.core.b_2(21));
            Lazy appComponentLazy = LazyKt.lazy(new com.moloco.sdk.xenoss.sdkdevkit.android.core.b_2(22));
            Lazy moduleLazy = LazyKt.lazy(new com.moloco.sdk.xenoss.sdkdevkit.android.core.b_2(23));
            ((RepositoryFactory) repositoryFactoryLazy.getValue()).getClass();
            ((RepositoryFactory) repositoryFactoryLazy.getValue()).getClass();
            ConfigStore configStore = ConfigStore.getInstance();
            ((RepositoryFactory) repositoryFactoryLazy.getValue()).getClass();
            ConfigHolder config = RemoteConfigManager.getInstance();
            ((RepositoryFactory) repositoryFactoryLazy.getValue()).getClass();
            AdConfigObject adConfig = AdConfigObject.INSTANCE;
            // The authorization manager combines the config store and remote config, with 1 passed
            // as given.
            GlideRequestHolder authorizationManager = new GlideRequestHolder(configStore, config, 1);
            DependencyModule module = (DependencyModule) moduleLazy.getValue();
            ((AppComponent) appComponentLazy.getValue()).getClass();
            // ServiceProvider(0) is the Function0 stored in the ad config callback; invoking it
            // yields a new ConstantValueFactory(0).
            q4_2 adConfigCallback = DependencyModule.createAdConfig(module, new ServiceProvider(0));
            return new AuthorizationViewModel(authorizationManager, adConfigCallback);
        }
        // Reached for every class not assignable to AuthorizationViewModel; the return after it is
        // only taken if the helper returns.
        ThrowingHelper.throwIllegalArgumentMessage("Unknown ViewModel class");
        return null;
    }
}
