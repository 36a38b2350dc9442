/*
 * One Function0 class serves every AppModule slot; the index chosen at construction selects what
 * invoke returns. Many branches first fetch the module's RepositoryFactory and discard it, then
 * either return a shared singleton or build a new object around the module's context. Later
 * indices depend on earlier slots through the module. Index 12 builds an HlsStreamResolver from
 * the API proxy of index 9 plus analytics. The default branch, reached by 13 or any other index,
 * builds the MediaDownloader from slots 9, 10, 11 and 12.
 */
package di;

import android.content.Context;

import analytics.AdConfigObject;

import network.UrlFetcher;

import appcontext.AppContextHolder;

import auth.AuthorizationManager;


import app.remoteconfig.RemoteConfigManager;

import app.pagefetch.Analytics;
import app.di.DependencyModule;
import app.di.RepositoryFactory;

import app.context.ContextHolder;


import app.download2.MediaDownloader;

import app.dispatch2.ThrowingHelper;

import app.retry.EventSink;

import app.video.hls.HlsStreamResolver;


import logging.FileLogger;

import network.NetworkModule;


import ru.zendetec.pinterest.downloader.core.data.database.AppDatabase;

import app.media2.MediaSorter;

import config.ConfigStore;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import kotlin.jvm.functions.Function0;

public final class ModuleProvider implements Function0 {
    public final int index;
    public final AppModule module;

    public ModuleProvider(AppModule appModule, int n) {
        this.index = n;
        this.module = appModule;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Indices 0 to 3, 5 and 6 return existing instances; the discarded
                // getDownloaderComponent call only makes that slot resolve first.
                this.module.getDownloaderComponent().getClass();
                return AdConfigObject.INSTANCE;
            case 1:
                this.module.getDownloaderComponent().getClass();
                return AuthorizationManager.instance;
            case 2:
                this.module.getDownloaderComponent().getClass();
                return AppDatabase.instance;
            case 3:
                this.module.getDownloaderComponent().getClass();
                return ConfigStore.Companion.getInstance();
            // Indices 4 and 11 each build a fresh holder around the module context; the getClass()
            // calls throw NullPointerException on a null factory or context.
            case 4: {
                AppModule appModule = this.module;
                RepositoryFactory factory = appModule.getDownloaderComponent();
                Context context = appModule.context;
                factory.getClass();
                context.getClass();
                return new ContextHolder(context);
            }
            case 5:
                this.module.getDownloaderComponent().getClass();
                return FileLogger.LOCK.getLogger();
            case 6:
                this.module.getDownloaderComponent().getClass();
                return Analytics.instance;
            case 7:
                // Index 7 skips the RepositoryFactory step and wraps the context directly.
                return new NetworkModule(this.module.context);
            case 8: {
                AppModule appModule = this.module;
                // Index 8 passes the DependencyModule from dispatcherLazy and the context to a
                // static factory.
                return DependencyModule.createDownloadRepository((DependencyModule) appModule.dispatcherLazy.getValue(), appModule.context);
            }
            case 9: {
                // Builds the REST client for the configured base URL and proxies the API interface.
                this.module.getDownloaderComponent().getClass();
                String baseUrl = RemoteConfigManager.getInstance().remoteConfig.getString("PINTEREST_URL");
                // Fails with NullPointerException if remote config yields null for the key, before
                // Retrofit is touched.
                baseUrl.getClass();
                // Retrofit checks that the base URL ends in '/' and that UrlFetcher is an interface.
                return new Retrofit.Builder().client(new OkHttpClient()).baseUrl(baseUrl).build().create(UrlFetcher.class);
            }
            case 10: {
                this.module.getDownloaderComponent().getClass();
                ConfigStore configStore = ConfigStore.Companion.getInstance();
                return new MediaSorter(configStore);
            }
            case 11: {
                AppModule appModule = this.module;
                RepositoryFactory factory = appModule.getDownloaderComponent();
                Context context = appModule.context;
                factory.getClass();
                context.getClass();
                return new AppContextHolder(context);
            }
            case 12: {
                AppModule appModule = this.module;
                UrlFetcher fetcher = (UrlFetcher) appModule.apiLazy.getValue();
                Analytics analytics = (Analytics) appModule.analyticsLazy.getValue();
                EventSink scope = appModule.scope;
                analytics.getClass();
                // The reporter wraps analytics and the module's EventSink; the default branch
                // repeats this construction, so the resolver and the downloader each get their own
                // reporter.
                androidx.compose.runtime.DispatchFunction reporter = new androidx.compose.runtime.DispatchFunction(27, analytics, scope);
                return new HlsStreamResolver(fetcher, reporter);
            }
            default: {
                AppModule appModule = this.module;
                UrlFetcher fetcher = (UrlFetcher) appModule.apiLazy.getValue();
                Analytics analytics = (Analytics) appModule.analyticsLazy.getValue();
                EventSink scope = appModule.scope;
                analytics.getClass();
                androidx.compose.runtime.DispatchFunction reporter = new androidx.compose.runtime.DispatchFunction(27, analytics, scope);
                // Reading repoLazy, uiLazy and viewModelLazy resolves indices 10, 11 and 12, and
                // index 12 itself reads apiLazy and analyticsLazy again.
                MediaSorter sorter = (MediaSorter) appModule.repoLazy.getValue();
                AppContextHolder contextHolder = (AppContextHolder) appModule.uiLazy.getValue();
                HlsStreamResolver resolver = (HlsStreamResolver) appModule.viewModelLazy.getValue();
                return new MediaDownloader(fetcher, reporter, sorter, contextHolder, resolver);
            }
        }
    }
}
