package app.notifications2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ads.mraid.SwitchFunction0;

import adconfig.AdConfigObject;

import app.di.RepositoryFactory;
import app.dispatch2.ThrowingHelper;
import app.remoteconfig.ConfigHolder;
import app.remoteconfig.RemoteConfigManager;

import lazy.LazyValue;

import repository.DownloadRepository;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public final ViewModel create(Class modelClass) {
        // Matches ScreenViewModel or any of its supertypes; all other classes go to
        // ThrowingHelper.
        if (modelClass.isAssignableFrom(ScreenViewModel.class)) {
            SwitchFunction0 initializer = new SwitchFunction0(15);
            LazyValue local = new LazyValue(initializer);
            ((RepositoryFactory) local.getValue()).getClass();
            ConfigHolder config = RemoteConfigManager.getInstance();
            ((RepositoryFactory) local.getValue()).getClass();
            AdConfigObject adConfig = AdConfigObject.INSTANCE;
            // The repository gets the shared remote config as read at creation time.
            DownloadRepository repository = new DownloadRepository(config);
            return new ScreenViewModel(repository);
        } else {
            ThrowingHelper.throwIllegalArgumentMessage("Unknown ViewModel class");
            return null;
        }
    }
}
