/*
 * Static factories that assemble data-layer and network objects from process-wide instances such
 * as AppDatabase, EventBus, ConfigStore and RemoteConfigManager. Each call builds new wrapper
 * objects around those instances plus whatever Context or block is passed in.
 */
package app.di;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import android.content.Context;

import app.adapter.CallbackAdapter;
import app.bridge2.Wrapper;
import app.downloader.coroutines.ContextBundle;
import app.events2.EventBus;
import app.remoteconfig.RemoteConfigManager;
import app.state.PinterestLongUrlApi;

import appcontext.AppContextHolder;

import com.appodeal.ads.q4_2;

import render.Defaults;

import coroutines.AppDispatchers;

import kotlin.jvm.functions.Function0;

import repository.DownloadRepository;

import ru.zendetec.pinterest.downloader.core.data.database.AppDatabase;

import config.ConfigStore;

public final class DependencyModule {
    public final RepositoryFactory factory;

    public DependencyModule() {
        this.factory = new RepositoryFactory();
    }

    /**
     * The Context is wrapped in a new AppContextHolder, while the DAO and event bus come from
     * their shared instances.
     */
    public static ContextBundle createDownloadRepository(DependencyModule module, Context context) {
        return new ContextBundle(
            AppDatabase.instance.mediaDao(),
            EventBus.instance,
            new AppContextHolder(context)
        );
    }

    public static q4_2 createAdConfig(DependencyModule module, Function0 block) {
        PinterestLongUrlApi longUrlApi = new PinterestLongUrlApi(RemoteConfigManager.getInstance());
        DownloadRepository repository = RepositoryFactory.createRepository();
        CoroutineDispatcher dispatcher = AppDispatchers.instance;
        CoroutineDispatcher eventType = Dispatchers.getIO();
        // The callback is filled field by field with the defaults object, a new long-URL API, the
        // given block, a new repository and the IO dispatcher.
        q4_2 callback = new q4_2();
        callback.b = Defaults.INSTANCE;
        callback.c = longUrlApi;
        callback.d_3 = block;
        callback.e = repository;
        callback.f = eventType;
        return callback;
    }

    public static CallbackAdapter createSettingsStore(DependencyModule module) {
        return new CallbackAdapter(
            AppDatabase.instance.mediaDao(),
            26);
    }

    /**
     * Every call builds a new Wrapper from kind 19, the config store, false and the remote config.
     */
    public static Wrapper createNetworkClient(DependencyModule module) {
        return new Wrapper(
            19,
            ConfigStore.getInstance(),
            false, RemoteConfigManager.getInstance());
    }
}
