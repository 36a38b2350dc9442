/*
 * Holds a Context given at construction.
 */
package com.appodeal.ads.nativead.downloader;

import android.content.Context;

public final class AssetLoader {
    public final Context context;

    public AssetLoader(Context context) {
        this.context = context;
    }
}
