/*
 * An image source backed by a bitmap that is already decoded.
 */
package com.appodeal.ads.nativead.downloader;

import android.graphics.Bitmap;

public final class BitmapSource implements ImageSource {

    public final Bitmap bitmap;

    public BitmapSource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
