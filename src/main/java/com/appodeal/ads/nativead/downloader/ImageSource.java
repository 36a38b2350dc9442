/*
 * Marker type for image sources, which BitmapSource implements.
 */
package com.appodeal.ads.nativead.downloader;

public interface ImageSource {
}
