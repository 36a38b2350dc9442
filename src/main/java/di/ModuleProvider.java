package di;

import android.content.Context;

import ads.AdConfigObject;

import network.UrlFetcher;

import appctx.AppContextHolder;

import auth.AuthorizationManager;

import client.RestClient;

import app.remoteconfig.RemoteConfigManager;

import app.pagefetch.Analytics;
import app.di.DependencyModule;
import app.di.RepositoryFactory;

import app.context.ContextHolder;

import data.DataProvider;

import app.download2.MediaDownloader;

import app.dispatch2.ThrowingHelper;

import app.retry.EventSink;

import app.video.hls.HlsStreamResolver;

import http.HttpClient;
import http.Url;
import http.UrlBuilder;

import logging.FileLogger;

import network.NetworkModule;

import rest.BuiltInConverters;
import rest.DefaultExecutor;
import rest.PlatformDefaults;
import rest.PlatformFactories;
import rest.ServiceInvocationHandler;

import ru.zendetec.pinterest.downloader.core.data.database.AppDatabase;

import app.media2.MediaSorter;

import config.ConfigStore;

import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

/**
 * Supplies one AppModule binding per index, and AppModule wraps each provider in a LazyValue.
 * Indexes 0 to 12 each build one value; every other index builds the MediaDownloader.
 */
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
                // Reading the downloader component makes prefsLazy produce its value and throws if
                // that value is null. The result is discarded and the shared instance is returned.
                this.module.getDownloaderComponent().getClass();
                return AdConfigObject.instance;
            case 1:
                this.module.getDownloaderComponent().getClass();
                return AuthorizationManager.instance;
            case 2:
                this.module.getDownloaderComponent().getClass();
                return AppDatabase.instance;
            case 3:
                this.module.getDownloaderComponent().getClass();
                return ConfigStore.Companion.getInstance();
            case 4: {
                AppModule appModule = this.module;
                RepositoryFactory factory = appModule.getDownloaderComponent();
                Context context = appModule.context;
                // Both the factory and the context must be non-null.
                factory.getClass();
                context.getClass();
                return new ContextHolder(context);
            }
            case 5:
                this.module.getDownloaderComponent().getClass();
                return FileLogger.LOCK.getLogger();
            case 6:
                this.module.getDownloaderComponent().getClass();
                return DataProvider.instance;
            case 7:
                return new NetworkModule(this.module.context);
            case 8: {
                AppModule appModule = this.module;
                // Uses the DependencyModule held by dispatcherLazy.
                return DependencyModule.createDownloadRepository((DependencyModule) appModule.dispatcherLazy.getValue(), appModule.context);
            }
            case 9: {
                // Builds the REST client for the configured base URL and proxies the API interface.
                this.module.getDownloaderComponent().getClass();
                ArrayList converterFactories = new ArrayList<>();
                ArrayList adapterFactories = new ArrayList<>();
                HttpClient httpClient = new HttpClient();
                // The base URL comes from the remote config key PINTEREST_URL and must not be
                // null.
                String baseUrl = RemoteConfigManager.getInstance().remoteConfig.getString("PINTEREST_URL");
                baseUrl.getClass();
                UrlBuilder urlBuilder = new UrlBuilder();
                urlBuilder.parse(baseUrl, null);
                Url url = urlBuilder.build();
                ArrayList pathSegments = url.pathSegments;
                // The base URL must end in '/', which leaves an empty last path segment: a path
                // /api/ gives segments [api, ""].
                if ("".equals(pathSegments.get(pathSegments.size() - 1))) {
                    converterFactories.add(new BuiltInConverters(2));
                    DefaultExecutor executor = PlatformDefaults.executor;
                    PlatformFactories platformFactories = PlatformDefaults.factories;
                    ArrayList allAdapterFactories = new ArrayList<>(adapterFactories);
                    List defaultAdapterFactories = platformFactories.callAdapterFactories(executor);
                    allAdapterFactories.addAll(defaultAdapterFactories);
                    List defaultConverterFactories = platformFactories.converterFactories();
                    int size = defaultConverterFactories.size();
                    // One slot for the built-in converter added below, plus the collected and
                    // default ones; 1 collected and 2 defaults give 4.
                    int capacity = converterFactories.size() + 1 + size;
                    ArrayList allConverterFactories = new ArrayList<>(capacity);
                    // The built-in converter comes first, then the collected factories, then the
                    // platform defaults.
                    allConverterFactories.add(new BuiltInConverters(0));
                    allConverterFactories.addAll(converterFactories);
                    allConverterFactories.addAll(defaultConverterFactories);
                    // Both lists are stored as read-only views.
                    List converters = Collections.unmodifiableList(allConverterFactories);
                    List adapters = Collections.unmodifiableList(allAdapterFactories);
                    defaultAdapterFactories.size();
                    RestClient restClient = new RestClient();
                    restClient.methodCache = new ConcurrentHashMap<>();
                    restClient.callFactory = httpClient;
                    restClient.baseUrl = url;
                    restClient.converterFactories = converters;
                    restClient.callAdapterFactories = adapters;
                    restClient.callbackExecutor = executor;
                    if (UrlFetcher.class.isInterface()) {
                        ArrayDeque deque = new ArrayDeque<>(1);
                        deque.add(UrlFetcher.class);
                        // Walks UrlFetcher and all its superinterfaces breadth-first. Any generic
                        // one aborts with an IllegalArgumentException that names it.
                        while (!deque.isEmpty()) {
                            Class candidate = (Class) deque.removeFirst();
                            if (candidate.getTypeParameters().length != 0) {
                                StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                                builder.append(candidate.getName());
                                if (candidate != UrlFetcher.class) {
                                    builder.append(" which is an interface of ");
                                    builder.append(UrlFetcher.class.getName());
                                }
                                String message = builder.toString();
                                throw new IllegalArgumentException(message);
                            }
                            Collections.addAll(deque, candidate.getInterfaces());
                        }
                        // Every API method call is routed through a ServiceInvocationHandler bound
                        // to this client.
                        Object proxy = Proxy.newProxyInstance(UrlFetcher.class.getClassLoader(), new Class[]{UrlFetcher.class},
                                new ServiceInvocationHandler(restClient));
                        proxy.getClass();
                        return (UrlFetcher) proxy;
                    }
                    // Reached only when UrlFetcher is not an interface.
                    ThrowingHelper.fail("API declarations must be interfaces.");
                } else {
                    // Reached when the base URL lacks the trailing '/'.
                    com.google.android.gms.internal.measurement.a_2.d(url, "baseUrl must end in /: ");
                }
                // If either failure helper returns, this case yields null.
                return null;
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
                // Analytics must be non-null; the reporter pairs it with the module scope.
                analytics.getClass();
                androidx.compose.runtime.d reporter = new androidx.compose.runtime.d(27, analytics, scope);
                return new HlsStreamResolver(fetcher, reporter);
            }
            default: {
                AppModule appModule = this.module;
                // Index 13 and above combines the API, a fresh reporter and the values from
                // repoLazy, uiLazy and viewModelLazy.
                UrlFetcher fetcher = (UrlFetcher) appModule.apiLazy.getValue();
                Analytics analytics = (Analytics) appModule.analyticsLazy.getValue();
                EventSink scope = appModule.scope;
                analytics.getClass();
                androidx.compose.runtime.d reporter = new androidx.compose.runtime.d(27, analytics, scope);
                MediaSorter sorter = (MediaSorter) appModule.repoLazy.getValue();
                AppContextHolder contextHolder = (AppContextHolder) appModule.uiLazy.getValue();
                HlsStreamResolver resolver = (HlsStreamResolver) appModule.viewModelLazy.getValue();
                return new MediaDownloader(fetcher, reporter, sorter, contextHolder, resolver);
            }
        }
    }
}
