/*
 * Holds process-wide static state (an initialization flag, a location supplier, a resource loader
 * factory and a media fetcher) and builds MediaLoader instances. createLoader wraps the cache
 * manager in a CacheDebugInfo, makes a new job, passes the shared client coroutine context and
 * that job through h.E to build a scope, and hands both to a MediaLoader together with the
 * MraidListener singleton.
 */
package app.ads.loader;

import app.ads2.LocationSupplier;

import com.bumptech.glide.h;

import app.icons.MraidListener;

import java.util.concurrent.atomic.AtomicBoolean;

import app.core.ClientConfig;

import app.cache.CacheDebugInfo;
import app.cache.MediaFileCacheManager;

import app.coroutines.CoroutineJob;
import coroutines.CoroutineLauncher;

import app.scope.LoaderScope;

import media.MediaLoader;

import resources.ResourceLoaderFactory;

import app.pinterest.media.PinMediaFetcher;

/**
 * Holds shared SDK state and creates media loaders.
 */
public abstract class AdLoaderFactory {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    
    /**
     * Volatile, so a supplier written on one thread is seen by readers on other threads without
     * further locking.
     */
    public static volatile LocationSupplier locationSupplier;

    public static ResourceLoaderFactory resourceLoaderFactory;

    /**
     * Creates a media loader backed by the given cache manager.
     */
    public static MediaLoader createLoader(MediaFileCacheManager cacheManager) {
        CacheDebugInfo mediaFileCache = new CacheDebugInfo(cacheManager, 3);
        // A fresh job per call, so each returned loader's scope is built from its own job.
        final CoroutineJob dispatcher = CoroutineLauncher.newJob();
        final LoaderScope coroutineScope = CoroutineLauncher.newScope(
                h.E(ClientConfig.shared.coroutineContext(), dispatcher));
        return new MediaLoader(mediaFileCache,
                coroutineScope,
                MraidListener.INSTANCE);
    }

    public static PinMediaFetcher pinMediaFetcher;

}
