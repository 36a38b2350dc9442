// Stand-in for Verve (PubNative) bitmap downloader: no SDK, so it does nothing (not served).
package net.pubnative.lite.sdk.utils;

import android.graphics.Bitmap;

public class PNBitmapDownloader {
    public static void a(PNBitmapDownloader downloader, Bitmap bitmap) {
    }

    public static void b(PNBitmapDownloader downloader, Exception error) {
    }
}
