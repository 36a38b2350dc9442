/*
 * ViewModelProvider.Factory that builds a DownloadViewModel for MediaViewerFragment. It reads the
 * MediaInfo2 from the fragment's arguments and assembles a DatabaseGateway, download prefs, an
 * asset loader, a use case and a repository. These are built with help from three lazily wrapped
 * service holders, then passed to the view model constructor in that order. Any other requested
 * class is reported through ThrowingHelper with the message "Unknown ViewModel class".
 */
package app.download6;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.context.ContextHolder;
import app.data.DatabaseGateway;
import app.di.DependencyHolder;
import app.di.DependencyModule;
import app.di.RepositoryFactory;
import app.di.ServiceProvider;
import app.dispatch2.ThrowingHelper;
import app.download.prefs.DownloadPrefs;
import lazy.LazyValue;
import app.social.MediaInfo2;
import appcontext.AppContextHolder;
import repository.DownloadRepository;
import config.ConfigStore;
import app.storage.AssetStreamLoader;

import java.io.Serializable;

import ru.zendetec.pinterest.downloader.core.data.database.AppDatabase;

public final class MediaViewModelFactory implements ViewModelProvider.Factory {
    public final MediaViewerFragment fragment;

    public MediaViewModelFactory(MediaViewerFragment mediaViewerFragment) {
        this.fragment = mediaViewerFragment;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // isAssignableFrom is true for DownloadViewModel and any of its supertypes, so a request
        // for plain ViewModel also gets a DownloadViewModel.
        if (modelClass.isAssignableFrom(DownloadViewModel.class)) {
            ServiceProvider factory = new ServiceProvider(17);
            // Codes 17, 18 and 19 pick the provider each LazyValue is built on; each value is
            // fetched with getValue where it is used.
            final LazyValue repoFactory = new LazyValue(factory);
            ServiceProvider moduleFactory = new ServiceProvider(18);
            final LazyValue module = new LazyValue(moduleFactory);
            ServiceProvider holderFactory = new ServiceProvider(19);
            final LazyValue holder = new LazyValue(holderFactory);
            MediaViewerFragment mediaViewerFragment = this.fragment;
            Context context = mediaViewerFragment.requireContext();
            // requireArguments throws if the fragment has no arguments. A missing key yields null,
            // which is passed on to the view model; a value of another type throws
            // ClassCastException.
            Serializable serializable = mediaViewerFragment.requireArguments().getSerializable("ARG_MEDIA_INFO");
            MediaInfo2 mediaInfo = (MediaInfo2) serializable;
            RepositoryFactory repositoryFactory = (RepositoryFactory) repoFactory.getValue();
            // Fetching the factory and calling getClass is only a null check on it. The values
            // built next come from static members or plain constructors, not from the factory
            // instance.
            repositoryFactory.getClass();
            AppDatabase database = AppDatabase.instance;
            RepositoryFactory repositoryFactory2 = (RepositoryFactory) repoFactory.getValue();
            repositoryFactory2.getClass();
            AppContextHolder contextHolder = new AppContextHolder(context);
            RepositoryFactory repositoryFactory3 = (RepositoryFactory) repoFactory.getValue();
            repositoryFactory3.getClass();
            ContextHolder configHolder = new ContextHolder(context);
            RepositoryFactory repositoryFactory4 = (RepositoryFactory) repoFactory.getValue();
            repositoryFactory4.getClass();
            ConfigStore configStore = ConfigStore.Companion.getInstance();
            // The gateway gets the shared database instance, two wrappers over the same context,
            // and the config store singleton.
            DatabaseGateway databaseGateway = new DatabaseGateway(database, contextHolder, configHolder, configStore);
            app.downloader.coroutines.ContextBundle downloadPrefs = DependencyModule.createDownloadRepository((DependencyModule) module.getValue(), context);
            AssetStreamLoader assetStreamLoader = new AssetStreamLoader(context, 7);
            DownloadPrefs downloadUseCase = DependencyHolder.createUseCase((DependencyHolder) holder.getValue());
            RepositoryFactory repositoryFactory5 = (RepositoryFactory) repoFactory.getValue();
            repositoryFactory5.getClass();
            DownloadRepository repository = RepositoryFactory.createRepository();
            return new DownloadViewModel(mediaInfo, databaseGateway, downloadPrefs, assetStreamLoader, downloadUseCase, repository);
        }
        // If the helper call returns, the factory returns null.
        ThrowingHelper.throwIllegalArgumentMessage("Unknown ViewModel class");
        return null;
    }
}
