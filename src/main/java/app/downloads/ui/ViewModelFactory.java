/*
 * Builds the CacheViewModel for DownloadsFragment. Each create call assembles a new
 * DownloadsRepository from the app database, a new WorkDownloadManager and a context holder.
 */
package app.downloads.ui;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.download3.WorkDownloadManager;
import app.downloads.data.DownloadsRepository;
import appcontext.AppContextHolder;

import ru.zendetec.pinterest.downloader.core.data.database.AppDatabase;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final DownloadsFragment fragment;

    public ViewModelFactory(DownloadsFragment downloadsFragment) {
        this.fragment = downloadsFragment;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class cls) {
        CacheViewModel cacheViewModel;
        cls.getClass();
        // isAssignableFrom accepts CacheViewModel itself or any of its supertypes, such as
        // ViewModel; any unrelated class gets IllegalArgumentException.
        if (cls.isAssignableFrom(CacheViewModel.class)) {
            // requireContext throws IllegalStateException if the fragment is not attached when the
            // view model is requested.
            Context contextRequireContext = this.fragment.requireContext();
            contextRequireContext.getClass();
            AppDatabase appDatabase = AppDatabase.getInstance(contextRequireContext);
            AppContextHolder appContextHolder = new AppContextHolder(contextRequireContext);
            WorkDownloadManager workDownloadManager = new WorkDownloadManager();
            DownloadsRepository downloadsRepository = new DownloadsRepository(appDatabase, workDownloadManager, appContextHolder);
            cacheViewModel = new CacheViewModel(downloadsRepository);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        return cacheViewModel;
    }
}
