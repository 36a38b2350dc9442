package app.downloads.ui;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.RepositoryFactory;
import app.dispatch2.ThrowingHelper;
import app.dispatch3.TaggedHandler;
import app.download3.WorkDownloadManager;
import app.downloads.data.DownloadsRepository;
import app.pagefetch.Analytics;
import app.system.AppContextHolder;
import app.util.LazyValue;
import download.io.FileStreamEncoder;
import resources.ResourceLoaderFactory;

import ru.zendetec.pinterest.downloader.core.data.database.AppDatabase;

/**
 * Builds only CacheViewModel. The fragment must be attached, because requireContext throws
 * IllegalStateException otherwise.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final DownloadsFragment fragment;

    public ViewModelFactory(DownloadsFragment downloadsFragment) {
        this.fragment = downloadsFragment;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class cls) {
        CacheViewModel cacheViewModel;
        cls.getClass();
        // isAssignableFrom lets a request for CacheViewModel or any supertype of it, including
        // ViewModel, receive a CacheViewModel.
        if (cls.isAssignableFrom(CacheViewModel.class)) {
            // The holder creates the RepositoryFactory on the first getValue. The later getValue
            // calls return that same instance, and their getClass calls only null-check it.
            LazyValue repositoryFactoryLazy = new LazyValue(new org.zaldetra.sdk.ads.banner.f(24));
            Context contextRequireContext = this.fragment.requireContext();
            contextRequireContext.getClass();
            // This one loader factory is shared by TaggedHandler and FileStreamEncoder.
            ResourceLoaderFactory resourceLoaderFactory = new ResourceLoaderFactory(contextRequireContext, 0);
            RepositoryFactory repositoryFactory = (RepositoryFactory) repositoryFactoryLazy.getValue();
            repositoryFactory.getClass();
            Analytics analytics = Analytics.INSTANCE;
            RepositoryFactory repositoryFactory2 = (RepositoryFactory) repositoryFactoryLazy.getValue();
            repositoryFactory2.getClass();
            AppDatabase appDatabase = AppDatabase.instance;
            RepositoryFactory repositoryFactory3 = (RepositoryFactory) repositoryFactoryLazy.getValue();
            repositoryFactory3.getClass();
            RepositoryFactory repositoryFactory4 = (RepositoryFactory) repositoryFactoryLazy.getValue();
            repositoryFactory4.getClass();
            AppContextHolder appContextHolder = new AppContextHolder(contextRequireContext);
            WorkDownloadManager workDownloadManager = new WorkDownloadManager();
            // The repository uses the shared AppDatabase instance but gets a fresh
            // WorkDownloadManager and context holder for each created view model.
            DownloadsRepository downloadsRepository = new DownloadsRepository(appDatabase, workDownloadManager, appContextHolder);
            TaggedHandler taggedHandler = new TaggedHandler(resourceLoaderFactory, 28);
            FileStreamEncoder fileStreamEncoder = new FileStreamEncoder(resourceLoaderFactory);
            com.smaato.sdk.core.remoteconfig.publisher.d remoteConfig = new com.smaato.sdk.core.remoteconfig.publisher.d(3);
            RepositoryFactory repositoryFactory5 = (RepositoryFactory) repositoryFactoryLazy.getValue();
            repositoryFactory5.getClass();
            cacheViewModel = new CacheViewModel(downloadsRepository, taggedHandler, fileStreamEncoder, remoteConfig, RepositoryFactory.createRepository());
        } else {
            // Any other class is rejected with "Unknown ViewModel class".
            ThrowingHelper.throwIllegalArgumentMessage("Unknown ViewModel class");
            cacheViewModel = null;
        }
        return cacheViewModel;
    }
}
