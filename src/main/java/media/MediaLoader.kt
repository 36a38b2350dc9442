/*
 * Loads ad media, mostly off the main thread, using the dispatchers from SdkDispatchers. loadMedia
 * chooses a path by source type: it either decodes Base64 text or turns a URL list into a Uri and
 * decodes the file at that Uri's path. Both paths produce an RGB_565 bitmap. loadVideo, preload
 * and loadFile also lead to tryUrlList, which returns the first URL that Urls.normalize and
 * Uri.parse both accept. Callback delivery switches to the main dispatcher.
 */
package media

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import dispatch.SdkDispatchers
import events.LoadEvent
import io.BaseMediaSource as MediaSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import loader.AdsLoader
import app.ads.loader.LoadCallback
import ads.render.Base64Source
import ads.render.ImageRequest
import sources.MediaType
import util.Urls
import app.cache.MediaFileCacheManager
import java.io.File

class MediaLoader(
    private val eventStream: () -> Any?,
    private val scope: CoroutineScope,
    val dispatchers: SdkDispatchers,
) : AdsLoader {

    // Evaluated once, on first access.
    private val memo = lazy { eventStream() }

    private fun unknownError(): Exception = Exception("Unknown error")

    private suspend fun sendEvent(callback: LoadCallback, event: LoadEvent) {
        withContext(dispatchers.main()) {
            callback.onSuccess(event)
        }
    }

    private suspend fun sendResult(callback: LoadCallback, result: Any?) {
        withContext(dispatchers.main()) {
            callback.onSuccess(result)
        }
    }

    val provider: () -> Any? get() = eventStream

    internal var cacheManager: MediaFileCacheManager? = null

    fun createMissingFileError(): Exception = unknownError()

    /**
     * Passes null as extra and turns the chosen Uri into a File built from its path; a Uri with no
     * path gives success(null) rather than a failure.
     */
    suspend fun loadFile(source: ImageRequest): Result<File?> = tryUrlList(source.urls, null).map { uri -> uri.path?.let(::File) }

    override suspend fun loadMedia(
        source: MediaSource,
        extra: Any?
    ): Result<Bitmap> = withContext(dispatchers.default()) {

        // RGB_565 uses half the memory of ARGB_8888.
        val options = BitmapFactory.Options().apply {
            inPreferredConfig = Bitmap.Config.RGB_565
            inJustDecodeBounds = false
        }

        // Any MediaSource that is neither an ImageRequest nor a Base64Source becomes a failed
        // Result whose message names the source.
        when (source) {
            is ImageRequest -> loadBitmap(source, extra, options)
            is Base64Source -> decodeImage(source, options)
            else -> Result.failure(Exception("Unsupported media source type: $source"))
        }
    }

    override suspend fun loadVideo(
        source: ImageRequest,
        extra: Any?
    ): Result<Uri> = withContext(dispatchers.default()) {
        if (source is ImageRequest) {
            fetchSource(source, extra)
        } else {
            Result.failure(Exception("Unsupported media source type: $source"))
        }
    }

    override suspend fun preload(
        source: ImageRequest,
        extra: Any?
    ): Result<Uri> = withContext(dispatchers.default()) {
        tryUrlList(source.urls, extra)
    }

    override suspend fun resolveUrl(source: ImageRequest): Result<Uri> = withContext(dispatchers.default()) {
        // Only the first URL is used; an empty list makes first() throw, and runCatching turns
        // that into a failure.
        runCatching { Uri.parse(Urls.normalize(source.urls.first())) }
    }

    private suspend fun decodeImage(
        source: Base64Source,
        options: BitmapFactory.Options
    ): Result<Bitmap> = withContext(dispatchers.io()) {
        runCatching {
            val bytes = Base64.decode(source.base64, Base64.DEFAULT)
            // Base64.decode throws on malformed input, and decodeByteArray returns null when the
            // bytes are not a decodable image; runCatching turns both cases into failures.
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options) ?: throw unknownError()
        }
    }

    private suspend fun loadBitmap(
        source: ImageRequest,
        extra: Any?,
        options: BitmapFactory.Options
    ): Result<Bitmap> = withContext(dispatchers.default()) {
        // mapCatching passes a tryUrlList failure through unchanged and turns a null decode into
        // the unknown error.
        tryUrlList(source.urls, extra).mapCatching { uri ->
            BitmapFactory.decodeFile(uri.path, options) ?: throw unknownError()
        }
    }

    private suspend fun tryUrlList(
        urls: List<String>,
        extra: Any?
    ): Result<Uri> = withContext(dispatchers.default()) {
        runCatching {
            // Tries each URL in order, skipping any where normalize or parse throws; with ["x",
            // "y"], if "x" throws, the result is "y". An empty list, or a list where every URL
            // fails, gives the unknown error.
            urls.firstNotNullOfOrNull { url ->
                runCatching { Uri.parse(Urls.normalize(url)) }.getOrNull()
            } ?: throw unknownError()
        }
    }

    private suspend fun fetchSource(
        source: ImageRequest,
        extra: Any?
    ): Result<Uri> {
        val urls = source.urls
        return when (source.kind) {
            MediaType.FILE -> tryUrlList(urls, extra)
            // Unlike FILE, a STREAM source tries only its first URL and reports a failure that
            // names that URL.
            MediaType.STREAM -> {
                val url = urls.first()
                val uri = runCatching { Uri.parse(Urls.normalize(url)) }.getOrNull()
                if (uri != null) {
                    Result.success(uri)
                } else {
                    Result.failure(Exception("Can't parse video stream url - $url"))
                }
            }
            else -> Result.failure(Exception("Unsupported media source type: $source"))
        }
    }
}
