/*
 * Turns a JSON media response into a MediaInfo holding a single downloadable item, and fetches
 * URLs over HTTP with jsoup. parse reads the data object, maps its type to video or photo, picks
 * one CDN URL, derives an entry name from the file name, and builds the resource list through
 * toMediaList. The fetch methods form a chain: fetchMedia either makes one request or hands off to
 * fetchUntilStable, which repeats fetchWithDelay until the response URL stops changing.
 */
package app.payment.flow

import com.appodeal.ads.adapters.bidon.a_2
import com.appodeal.ads.ext.getStringOrNull
import com.bumptech.glide.h
import app.media.MediaTypes
import app.options.KeyUpdater
import app.media3.Dimensions
import app.media3.NetworkMedia
import app.media3.NetworkMediaResource
import app.callbacks.RequestTask
import org.jsoup.Connection.Response
import org.jsoup.Connection.Method
import api.PostResponse as MediaInfo
import post.PostType as MediaKind
import request.RequestSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible
import org.json.JSONObject
import ru.zendetec.pinterest.downloader.core.data.response.exceptions.NoMediaException
import ru.zendetec.pinterest.downloader.core.data.response.exceptions.UnsupportedDownloadMediaException
import java.security.MessageDigest

class MediaParser2 : KeyUpdater, RequestSource {

    override fun parse(json: String): MediaInfo {
        // The org.json getters throw JSONException when data, type, username or src is missing,
        // while optString for title never throws.
        val data = JSONObject(json).getJSONObject("data")

        val type = when (data.getString("type")) {
            "video" -> MediaKind.VIDEO
            "image" -> MediaKind.PHOTO
            else -> MediaKind.UNKNOWN
        }

        val username = data.getString("username")
        val caption = data.optString("title")
        val media   = data.getJSONObject("src")

        // Branches follow the position of the constant in MediaKind
        val items: List<NetworkMedia> = when (type.ordinal) {
            1 -> {
                // Take the highest-ranked variant of the nested object, else the direct field
                val variants = media.optJSONObject("")
                // a_2 turns each key into a pair. The pair with the largest first component wins
                // and supplies the URL, and the direct field is tried only when this chain yields
                // null.
                val cdnUrl = variants?.keys()
                    ?.asSequence()
                    ?.map(a_2(variants, 2))
                    ?.maxByOrNull { it.first }
                    ?.second
                    ?: media.getStringOrNull("")
                    ?: throw NoMediaException()

                // With an empty default, a URL without a slash gives an empty file name. For
                // example, a URL ending in /abc.mp4 gives abc.mp4 and the entry name abc, and a
                // file name without a dot is kept whole.
                val fileName = cdnUrl.substringAfterLast("/", "")
                val entryName = fileName.substringBeforeLast(".", fileName)

                val candidates = toMediaList(cdnUrl, isVideo = true)

                listOf(
                    NetworkMedia(entryName, candidates, true, 0, null)
                )
            }

            0 -> {
                // Check "orig" first; fall back to the highest-ranked listed variant
                val cdnUrl = media.optString("orig")
                    .takeUnless { it.isEmpty() }
                    ?: media.keys().asSequence()
                        .map(a_2(media, 1))
                        .maxByOrNull { it.first }
                        ?.second
                    ?: throw NoMediaException()

                val fileName = cdnUrl.substringAfterLast("/", "")
                val entryName = fileName.substringBeforeLast(".", fileName)

                val candidates = toMediaList(cdnUrl, isVideo = false)

                listOf(
                    NetworkMedia(entryName, candidates, false, 0, cdnUrl)
                )
            }

            else -> throw UnsupportedDownloadMediaException()
        }

        val result = MediaInfo(type, username, caption, items)

        if (items.isEmpty()) throw NoMediaException()

        return result
    }

    suspend fun fetchMedia(
        url: String,
        method: Method,
        headers: Map<String, String>,
        body: Map<String, String>?,
        cookie: String?,
        followRedirects: Boolean
    ): List<Response> {
        // With followRedirects, the caller gets every hop's response in request order; without it,
        // the result is a single response requested with timeoutMs 60000.
        if (followRedirects) {
            return fetchUntilStable(
                url         = url,
                method      = method,
                headers     = headers,
                body        = body,
                cookie      = cookie
            )
        }
        val imageEntry = fetchWithDelay(url, method, headers, body, cookie, 60000)
        return listOf(imageEntry)
    }

    suspend fun fetchUntilStable(
        url: String,
        method: Method,
        headers: Map<String, String>,
        body: Map<String, String>?,
        cookie: String?
    ): List<Response> {
        // Trace: if requesting A yields a response whose URL is B, B is requested next; if B's
        // response reports B, the loop returns both responses, with the final one last.
        val history = mutableListOf<Response>()
        var url = url
        while (true) {
            history += fetchWithDelay(url, method, headers, body, cookie, 60000)
            val result = history.last().url()
            val redirected = url != result.toString()
            if (!redirected) {
                return history
            }
            url = result.toString()
        }
    }

    override fun update(keyBytes: ByteArray, value: Any, messageDigest: MessageDigest) = Unit

    /**
     * runInterruptible runs the blocking request on the IO dispatcher and interrupts its thread if
     * the coroutine is cancelled.
     */
    suspend fun fetchWithDelay(
        url: String,
        method: Method,
        headers: Map<String, String>,
        body: Map<String, String>?,
        cookie: String?,
        timeoutMs: Int?
    ): Response = runInterruptible(Dispatchers.IO) {
        RequestTask(url, method, headers, body, cookie, timeoutMs, 1).invoke() as Response
    }

    companion object {
        /**
         * The extension is the text after the last dot, or the whole URL when there is no dot. If
         * it is not in MediaTypes.extensions, photos fall back to jpg and videos to an empty
         * extension.
         */
        @JvmStatic
        fun toMediaList(cdnUrl: String, isVideo: Boolean): List<NetworkMediaResource> {
            val ext = cdnUrl.substringAfterLast(".", cdnUrl)
                .let { if (it in MediaTypes.extensions) it else if (isVideo) "" else "jpg" }

            return listOf(
                NetworkMediaResource(cdnUrl, ext, Dimensions(0, 0))
            )
        }
    }
}
