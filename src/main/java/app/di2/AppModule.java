/*
 * Service locator that keeps a Context and an EventSink and exposes eleven dependencies as
 * LazyValue fields. Each field gets its value from a provider function, not from the constructor.
 * Ten of those providers are ProviderLambda instances bound to this module, with an index that
 * picks the builder. The builders read other fields of this same module, so one value can pull in
 * another: lazyState reads lazyEvents, and cases 3 to 8 go through getSettings. Only four values
 * have typed getters; the rest are read from the public fields.
 */
package app.di2;

import android.content.Context;

import app.di.RepositoryFactory;
import app.pagefetch.Analytics;
import app.retry.EventSink;

import logging.FileLogger;

import ru.zendetec.pinterest.downloader.core.data.database.AppDatabase;

import lazy.LazyValue;

import app.download.prefs.DownloadPrefs;
import app.download7.AdTagResolver;
import app.remoteconfig.RemoteConfigManager;
import config.ConfigStore;
import network.NetworkModule;

import ads.mraid.SwitchFunction0;

public final class AppModule {

    public final Context context;
    public final LazyValue<RemoteConfigManager> lazyClock;
    public final LazyValue lazyDatabase;
    public final LazyValue<ConfigStore> lazyDownloads;
    public final LazyValue lazyEvents;
    public final LazyValue lazyFactory;
    public final LazyValue lazyLogs;
    public final LazyValue<NetworkModule> lazyNetwork;
    public final LazyValue lazyPreferences;
    public final LazyValue lazyRepository;
    public final LazyValue<AdTagResolver> lazyState;
    public final LazyValue<DownloadPrefs> lazyStateFlow;
    public final EventSink session;

    public AppModule(
            final Context context, final EventSink session
    ) {
        super();

        // Throws NullPointerException when session is null; context is stored without any check.
        session.getClass();
        this.context = context;
        this.session = session;

        // lazyFactory is the one value not built by ProviderLambda. ProviderLambda cases 3 to 8
        // call getSettings first, so requesting any of those values also requests this one.
        final SwitchFunction0 callback =
                new SwitchFunction0(16);
        lazyFactory = new LazyValue(callback);
        // The index picks the case in ProviderLambda.invoke: 2 builds the DependencyHolder kept in
        // lazyEvents, 3 to 8 return shared instances, 0 and 1 derive from lazyEvents, and 9 falls
        // to the default NetworkModule branch.
        final ProviderLambda provider =
                new ProviderLambda(this, 2);
        lazyEvents = new LazyValue(provider);
        final ProviderLambda provider2 =
                new ProviderLambda(this, 3);
        lazyDownloads = new LazyValue(provider2);
        final ProviderLambda provider3 =
                new ProviderLambda(this, 4);
        lazyLogs = new LazyValue(provider3);
        final ProviderLambda provider4 =
                new ProviderLambda(this, 5);
        lazyDatabase = new LazyValue(provider4);
        final ProviderLambda provider5 =
                new ProviderLambda(this, 6);
        lazyRepository = new LazyValue(provider5);
        final ProviderLambda provider6 =
                new ProviderLambda(this, 7);
        lazyPreferences = new LazyValue(provider6);
        final ProviderLambda provider7 =
                new ProviderLambda(this, 8);
        lazyClock = new LazyValue(provider7);
        final ProviderLambda provider8 =
                new ProviderLambda(this, 9);
        lazyNetwork = new LazyValue(provider8);
        final ProviderLambda provider9 =
                new ProviderLambda(this, 0);
        lazyState = new LazyValue(provider9);
        final ProviderLambda provider10 =
                new ProviderLambda(this, 1);
        lazyStateFlow = new LazyValue(provider10);
    }

    public RepositoryFactory getSettings() {
        return (RepositoryFactory) lazyFactory.getValue();
    }

    public AppDatabase getDatabase() {
        return (AppDatabase) lazyDatabase.getValue();
    }

    public FileLogger getRepository() {
        return (FileLogger) lazyRepository.getValue();
    }

    public Analytics getPreferences() {
        return (Analytics) lazyPreferences.getValue();
    }
}
