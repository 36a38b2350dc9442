/*
 * Each suspend call returns a Result, so a failure comes back as a value. The BaseMediaSource load
 * yields a Bitmap, and the ImageRequest calls yield a Uri.
 */
package loader

import ads.render.ImageRequest
import android.graphics.Bitmap
import android.net.Uri
import io.BaseMediaSource

/** Loads media sources into bitmaps or local uris. */
interface AdsLoader {
    suspend fun loadMedia(source: BaseMediaSource, extra: Any?): Result<Bitmap>
    suspend fun loadVideo(source: ImageRequest, extra: Any?): Result<Uri>
    suspend fun preload(source: ImageRequest, extra: Any?): Result<Uri>
    suspend fun resolveUrl(source: ImageRequest): Result<Uri>
}
