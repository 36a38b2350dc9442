/*
 * Holds one static LazyValue that yields the Downloader from the lambda passed to it.
 */
package com.appodeal.ads.nativead.downloader;

import com.appodeal.ads.adapters.applovin_max.ArityLambda;

import lazy.LazyValue;

public abstract class DownloaderLazyHolder {

    public static final LazyValue<Downloader> lazy = new LazyValue<>(new ArityLambda(17));
}
