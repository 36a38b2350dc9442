/*
 * Builds DownloadViewModel instances for a ViewModelProvider. For a compatible class, create wraps
 * three factory objects in LazyValue holders. It takes the shared AppDatabase, ConfigStore and
 * ConfigHolder instances and wires them with a new WorkDownloadManager into a DatabaseGateway. It
 * then passes that gateway, a CallbackAdapter and a DownloadPrefs into the view model constructor.
 */
package app.download5;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.CallbackAdapter;
import config.ConfigStore;
import app.data.DatabaseGateway;
import app.di.DependencyHolder;
import app.di.DependencyModule;
import app.di.RepositoryFactory;
import app.dispatch2.ThrowingHelper;
import app.download.prefs.DownloadPrefs;
import app.download3.WorkDownloadManager;
import app.remoteconfig.ConfigHolder;
import app.remoteconfig.RemoteConfigManager;
import lazy.LazyValue;

import ru.zendetec.pinterest.downloader.core.data.database.AppDatabase;

public final class MainViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public final ViewModel create(Class modelClass) {
        DownloadViewModel viewModel;
        // isAssignableFrom also accepts a request for any supertype of DownloadViewModel, such as
        // ViewModel itself.
        if(modelClass.isAssignableFrom(DownloadViewModel.class)) {
            LazyValue repositoryFactoryLazy = new LazyValue(new com.moloco.sdk.xenoss.sdkdevkit.android.core.b_2(26));
            LazyValue dependencyModuleLazy = new LazyValue(new com.moloco.sdk.xenoss.sdkdevkit.android.core.b_2(27));
            LazyValue dependencyHolderLazy = new LazyValue(new com.moloco.sdk.xenoss.sdkdevkit.android.core.b_2(28));
            ((RepositoryFactory)repositoryFactoryLazy.getValue()).getClass();
            AppDatabase appDatabase = AppDatabase.instance;
            ((RepositoryFactory)repositoryFactoryLazy.getValue()).getClass();
            ConfigStore configStore = ConfigStore.getInstance();
            ((RepositoryFactory)repositoryFactoryLazy.getValue()).getClass();
            ConfigHolder configHolder = RemoteConfigManager.getInstance();
            DatabaseGateway databaseGateway = new DatabaseGateway(appDatabase, new WorkDownloadManager(), configStore, configHolder);
            CallbackAdapter callbackAdapter = DependencyModule.createSettingsStore((DependencyModule)dependencyModuleLazy.getValue());
            DownloadPrefs downloadPrefs = DependencyHolder.createUseCase((DependencyHolder)dependencyHolderLazy.getValue());
            viewModel = new DownloadViewModel(databaseGateway, callbackAdapter, downloadPrefs);
        }
        else {
            // If this helper call returns instead of throwing, create falls through and returns
            // null.
            ThrowingHelper.throwIllegalArgumentMessage("Unknown ViewModel class");
            viewModel = null;
        }
        return viewModel;
    }
}
