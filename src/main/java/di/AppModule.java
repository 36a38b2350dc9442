/*
 * Hand-built dependency container. The constructor wraps each dependency in a LazyValue: three are
 * backed by initializers numbered 6, 7 and 8, and fourteen by ModuleProvider instances with
 * indices 0 to 13 that call back into this module. Providers read one another's slots, so reading
 * one value can pull in others; the media downloader, for example, draws on the API proxy,
 * analytics, sorter, context holder and stream resolver. Field names do not tell what a slot
 * holds; the getters' casts and ModuleProvider's branches do, for example prefsLazy holds the
 * RepositoryFactory and workerLazy the MediaDownloader.
 */
package di;

import android.content.Context;

import app.download.DownloadCallback;

import app.di.RepositoryFactory;

import app.retry.EventSink;

import logging.FileLogger;

import ru.zendetec.pinterest.downloader.core.data.database.AppDatabase;

import lazy.LazyValue;

import app.pagefetch.Analytics;
import app.context.ContextHolder;
import app.download2.MediaDownloader;
import network.NetworkModule;

public final class AppModule {

    public final Context context;
    public final EventSink scope;
    public final LazyValue settingsLazy;
    public final LazyValue clientLazy;
    public final LazyValue databaseLazy;
    public final LazyValue downloaderLazy;
    public final LazyValue<ContextHolder> networkLazy;
    public final LazyValue cacheLazy;
    public final LazyValue<Analytics> dataLazy;
    public final LazyValue<NetworkModule> fileLazy;
    public final LazyValue retrofitLazy;
    public final LazyValue apiLazy;
    public final LazyValue repoLazy;
    public final LazyValue uiLazy;
    public final LazyValue viewModelLazy;
    public final LazyValue workerLazy;
    public final LazyValue analyticsLazy;
    public final LazyValue prefsLazy;
    public final LazyValue dispatcherLazy;

    public AppModule(Context context, DownloadCallback downloadCallback) {
        // getClass() throws NullPointerException right away if either argument is null, before any
        // field is set.
        context.getClass();
        downloadCallback.getClass();
        this.context = context;
        this.scope = downloadCallback;
        com.moloco.sdk.xenoss.sdkdevkit.android.core.b_2 initializer6 = new com.moloco.sdk.xenoss.sdkdevkit.android.core.b_2(6);
        this.prefsLazy = new LazyValue(initializer6);
        com.moloco.sdk.xenoss.sdkdevkit.android.core.b_2 initializer7 = new com.moloco.sdk.xenoss.sdkdevkit.android.core.b_2(7);
        this.analyticsLazy = new LazyValue(initializer7);
        com.moloco.sdk.xenoss.sdkdevkit.android.core.b_2 initializer8 = new com.moloco.sdk.xenoss.sdkdevkit.android.core.b_2(8);
        this.dispatcherLazy = new LazyValue(initializer8);
        // Each provider receives this module before the constructor finishes; its index must match
        // the slot it is stored in, since ModuleProvider picks what to build from that index
        // alone.
        ModuleProvider provider0 = new ModuleProvider(this, 0);
        this.settingsLazy = new LazyValue(provider0);
        ModuleProvider provider1 = new ModuleProvider(this, 1);
        this.clientLazy = new LazyValue(provider1);
        ModuleProvider provider2 = new ModuleProvider(this, 2);
        this.databaseLazy = new LazyValue(provider2);
        ModuleProvider provider3 = new ModuleProvider(this, 3);
        this.downloaderLazy = new LazyValue(provider3);
        ModuleProvider provider4 = new ModuleProvider(this, 4);
        this.networkLazy = new LazyValue(provider4);
        ModuleProvider provider5 = new ModuleProvider(this, 5);
        this.cacheLazy = new LazyValue(provider5);
        ModuleProvider provider6 = new ModuleProvider(this, 6);
        this.dataLazy = new LazyValue(provider6);
        ModuleProvider provider7 = new ModuleProvider(this, 7);
        this.fileLazy = new LazyValue(provider7);
        ModuleProvider provider8 = new ModuleProvider(this, 8);
        this.retrofitLazy = new LazyValue(provider8);
        ModuleProvider provider9 = new ModuleProvider(this, 9);
        this.apiLazy = new LazyValue(provider9);
        ModuleProvider provider10 = new ModuleProvider(this, 10);
        this.repoLazy = new LazyValue(provider10);
        ModuleProvider provider11 = new ModuleProvider(this, 11);
        this.uiLazy = new LazyValue(provider11);
        ModuleProvider provider12 = new ModuleProvider(this, 12);
        this.viewModelLazy = new LazyValue(provider12);
        ModuleProvider provider13 = new ModuleProvider(this, 13);
        this.workerLazy = new LazyValue(provider13);
    }

    /**
     * Most ModuleProvider branches call this first and discard the result, so this slot is read
     * before those dependencies are returned.
     */
    public final RepositoryFactory getDownloaderComponent() {
        return (RepositoryFactory) this.prefsLazy.getValue();
    }

    /**
     * Alias for getDatabase, which yields AppDatabase.instance through provider 2.
     */
    public final AppDatabase database() {
        return getDatabase();
    }

    public final AppDatabase getDatabase() {
        return (AppDatabase) this.databaseLazy.getValue();
    }

    /**
     * Yields the logger from FileLogger.LOCK through provider 5.
     */
    public final FileLogger getCacheComponent() {
        return (FileLogger) this.cacheLazy.getValue();
    }

    /**
     * Built by ModuleProvider's default branch from apiLazy, analyticsLazy, repoLazy, uiLazy and
     * viewModelLazy.
     */
    public final MediaDownloader getMediaDownloader() {
        return (MediaDownloader) this.workerLazy.getValue();
    }
}
