/*
 * Builds ScreenViewModel instances for ViewModelProvider, each with a new DownloadRepository made
 * from the remote config holder. Any other requested class goes to an illegal-argument helper with
 * the message "Unknown ViewModel class".
 */
package app.notifications2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.moloco.sdk.xenoss.sdkdevkit.android.core.b_2;

import analytics.AdConfigObject;

import app.di.RepositoryFactory;
import app.dispatch2.ThrowingHelper;
import app.remoteconfig.ConfigHolder;
import app.remoteconfig.RemoteConfigManager;

import lazy.LazyValue;

import repository.DownloadRepository;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public final ViewModel create(Class modelClass) {
        // isAssignableFrom also accepts a supertype, so a request for ViewModel itself is still
        // answered with a ScreenViewModel.
        if (modelClass.isAssignableFrom(ScreenViewModel.class)) {
            b_2 initializer = new b_2(21);
            // The lazy value is created anew on every create call, so nothing it builds is shared
            // between view models.
            LazyValue local = new LazyValue(initializer);
            ((RepositoryFactory) local.getValue()).getClass();
            ConfigHolder config = RemoteConfigManager.getInstance();
            ((RepositoryFactory) local.getValue()).getClass();
            AdConfigObject adConfig = AdConfigObject.INSTANCE;
            // Each view model gets its own repository, built on the config holder from
            // RemoteConfigManager.getInstance().
            DownloadRepository repository = new DownloadRepository(config);
            return new ScreenViewModel(repository);
        } else {
            ThrowingHelper.throwIllegalArgumentMessage("Unknown ViewModel class");
            return null;
        }
    }
}
