/*
 * Holds a context and two lazy loaders, a BitmapLoader and an AssetLoader, each built by a
 * DownloaderFactory that reads this downloader's context.
 */
package com.appodeal.ads.nativead.downloader;

import android.content.Context;

import lazy.LazyValue;

public final class Downloader {

    public final LazyValue<BitmapLoader> bitmapLoader;
    public final Context context;
    public final LazyValue<AssetLoader> assetLoader;

    public Downloader(Context context) {
        this.context = context;

        bitmapLoader = new LazyValue<>(new DownloaderFactory(this, 0));

        assetLoader = new LazyValue<>(new DownloaderFactory(this, 1));
    }
}
