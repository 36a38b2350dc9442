/*
 * Builds one loader for a Downloader from its context: kind 0 yields a BitmapLoader and every
 * other kind yields an AssetLoader, so any nonzero kind means asset loading.
 */
package com.appodeal.ads.nativead.downloader;

import kotlin.jvm.functions.Function0;

public final class DownloaderFactory implements Function0 {

    public final int kind;

    public final Downloader downloader;

    public DownloaderFactory(Downloader downloader, int kind) {
        this.kind = kind;
        this.downloader = downloader;
    }

    @Override
    public Object invoke() {

        switch (kind) {

            case 0:
                return new BitmapLoader(downloader.context);

            default:
                return new AssetLoader(downloader.context);
        }
    }
}
