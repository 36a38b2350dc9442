/*
 * Downloads and parses Pinterest pin data, sends Volley-style HTTP requests over
 * HttpURLConnection, and parses native-ad JSON, with several framework interfaces implemented on
 * one class whose behaviour in some methods depends on `kind`. The main path is `parse`: it scans
 * pin-page HTML for JSON objects that follow a `"v3GetPinQuery"` key and tries each one, then
 * falls back to the `__PWS_INITIAL_PROPS__` script, building a `PostResponse` from the pin's type,
 * author, text and media list. For HTTP, `performHttpRequest` merges headers and calls
 * `setConnectionParametersForRequest`, which picks the verb and writes any body through
 * `addBodyIfExists`. It then reads the status, converts headers with `toHeaderList` and closes the
 * connection unless a body is returned. The companion helpers are stateless; the only shared state
 * is `FileLogger.instance`, created lazily by `getLogger`.
 */
package app.pinterest.media

import app.adutil.AdUtils
import app.adutil.AppHelpers
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import com.android.volley.toolbox.HttpResponse
import com.android.volley.toolbox.g
import com.appodeal.consent.ConsentManager
import com.explorestack.protobuf.b5_2
import com.moloco.sdk.internal.publisher.nativead.model.a_2
import com.moloco.sdk.internal.publisher.nativead.model.b_2
import com.moloco.sdk.internal.publisher.nativead.model.c
import com.moloco.sdk.internal.publisher.nativead.model.d
import com.moloco.sdk.internal.publisher.nativead.model.e
import com.moloco.sdk.internal.publisher.nativead.model.f
import consent.ConsentSuccessCallback
import consent.ContinuationCallback
import app.dispatch2.ThrowingHelper
import com.google.android.exoplayer2.extractor.ExtractorInput
import com.google.android.exoplayer2.extractor.SeekMap as SeekMapping
import com.google.android.exoplayer2.extractor.SeekMap.Unseekable
import com.bumptech.glide.util.pool.FactoryPools
import com.android.volley.Header
import com.android.volley.Request as HttpRequest
import io.reactivex.exceptions.OnErrorNotImplementedException
import app.media3.NetworkMedia
import java.io.DataOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.FileLogger
import api.PostResponse
import post.PostType as PinMediaType
import org.json.JSONArray
import org.json.JSONObject
import parsing.NativeAdParser
import pool.PooledEntry
import request.RequestSource
import ru.zendetec.pinterest.downloader.core.data.response.exceptions.NoDataException
import ru.zendetec.pinterest.downloader.core.data.response.exceptions.NoMediaException
import ru.zendetec.pinterest.downloader.core.data.response.exceptions.UnsupportedDownloadMediaException
import seeker.MediaSeeker
import app.storage.DigestHolder

/**
 * `kind` selects behaviour in `create` and `toString`; the other overrides ignore it.
 */
class PinMediaFetcher(val kind: Int) :
    FactoryPools.Factory<Any?>,
    Action,
    Consumer<Throwable>,
    RequestSource,
    b5_2,
    MediaSeeker {

    /**
     * Pool factory: `kind` 1 yields a new `PooledEntry`, and every other value yields a
     * `DigestHolder` around a fresh SHA-256 `MessageDigest`.
     */
    override fun create(): Any? {
        return when (kind) {
            1 -> PooledEntry()
            else -> {
                val holder = try {
                    DigestHolder(MessageDigest.getInstance("SHA-256"))
                } catch (e: NoSuchAlgorithmException) {
                    // The `null` below is reached only if `ThrowingHelper.throwRuntime` returns
                    // normally instead of throwing.
                    ThrowingHelper.throwRuntime(e)
                    null
                }
                holder
            }
        }
    }

    /**
     * Returns -1 for every input and never reads from `input`.
     */
    override fun read(input: ExtractorInput): Long = -1L

    override fun createSeekMap(): SeekMapping {
        // The returned map permits no seeking and carries this fixed duration value.
        return Unseekable(-9223372036854775807L)
    }

    /**
     * Seeking is a no-op, matching the unseekable map above.
     */
    override fun startSeek(targetGranule: Long) {}

    /**
     * As an RxJava `Action` this does nothing when invoked.
     */
    override fun run() {}

    override fun toString(): String {
        return when (kind) {
            // The name matches the no-op `run` when the instance serves as an action.
            2 -> "EmptyAction"
            else -> super.toString()
        }
    }

    override fun parse(html: String): Any? {
        // Collects every JSON object that directly follows a "v3GetPinQuery" key
        val apolloBlocks = ArrayList<String>()
        // Each search resumes after the previous extracted block, so no block is collected twice.
        var searchIndex = 0
        while (true) {
            val keyIndex = html.indexOf("\"v3GetPinQuery\"", searchIndex)
            if (keyIndex == -1) break

            // The value object starts at the first `{` after the key.
            val startIndex = html.indexOf('{', keyIndex)
            if (startIndex == -1) break

            // Depth counting finds the matching close brace: for `{"a":{"b":1}}` the depth goes 1,
            // 2, 1, 0 and `endIndex` lands just past the last `}`.
            var braceCount = 0
            var endIndex = -1
            for (i in startIndex until html.length) {
                when (html[i]) {
                    '{' -> braceCount++
                    '}' -> {
                        braceCount--
                        if (braceCount == 0) {
                            endIndex = i + 1
                            break
                        }
                    }
                }
            }

            // If the braces never balance before the end of the HTML, scanning stops and only the
            // blocks already found are tried.
            if (endIndex != -1) {
                apolloBlocks.add(html.substring(startIndex, endIndex))
                searchIndex = endIndex
            } else {
                break
            }
        }

        // Blocks are tried in document order and the first one that yields a non-null post wins.
        for (block in apolloBlocks) {
            // Any exception inside this block, including the `NoDataException` thrown for a
            // missing pin, becomes null and the next block is tried.
            val result = runCatching {
                val json = JSONObject(block)
                if (json.optString("__isError") == "PinNotFound") {
                    throw NoDataException("PinNotFound")
                }
                val data = json.getJSONObject("data")
                // `PinMediaType.UNKNOWN` from the detector also counts as no result.
                val type = com.appodeal.ads.utils.reflection.PinterestPostParser.detectPostType(data)
                if (type != PinMediaType.UNKNOWN) {
                    com.appodeal.ads.utils.reflection.PinterestPostParser.parsePost(data, type)
                } else {
                    null
                }
            }.getOrNull()

            if (result != null) {
                return result
            }
        }

        // Both `substringAfter` and `substringBefore` return an empty string when their marker is
        // missing, which sends control to the "Json not found" branch.
        val jsonStart = html.substringAfter("<script id=\"__PWS_INITIAL_PROPS__\" type=\"application/json\">", "").substringBefore("</script>", "")
        if (jsonStart.isNotEmpty()) {
            // Unlike the first strategy, JSON errors here are not caught and propagate to the
            // caller.
            val json = JSONObject(jsonStart).getJSONObject("initialReduxState").getJSONObject("pins")
            // A null result from `AdUtils.firstNestedObject` is reported as a missing pin.
            val imageObject = AdUtils.firstNestedObject(json) ?: throw NoDataException("PinNotFound")

            // The type is chosen in priority order: a carousel beats story data, which beats a
            // `videos.video_list`, which beats `images`, so a pin with both `carousel_data` and
            // `images` is treated as a carousel.
            val mediaType: PinMediaType = when {
                imageObject.optJSONObject("carousel_data") != null -> PinMediaType.CAROUSEL
                imageObject.optJSONObject("story_pin_data") != null -> PinMediaType.STORIES
                else -> {
                    val videos = imageObject.optJSONObject("videos")
                    if (videos?.optJSONObject("video_list") != null) {
                        PinMediaType.VIDEO
                    } else {
                        if (imageObject.optJSONObject("images") != null) PinMediaType.PHOTO else PinMediaType.UNKNOWN
                    }
                }
            }

            // Each candidate passes through `NativeAdParser.orNullIfEmpty`, and a null result
            // moves on to the next source.
            val authorUsername = NativeAdParser.orNullIfEmpty(imageObject.optJSONObject("link_domain")?.optJSONObject("official_user")?.optString("username"))
                ?: NativeAdParser.orNullIfEmpty(imageObject.optJSONObject("origin_pinner")?.optString("username"))
                ?: NativeAdParser.orNullIfEmpty(imageObject.optJSONObject("native_creator")?.optString("username"))
                ?: NativeAdParser.orNullIfEmpty(imageObject.optJSONObject("via_pinner")?.optString("username"))
                ?: run {
                    // This last fallback logs the miss, then reads `pinner.username` with strict
                    // getters that throw `JSONException` if either is absent.
                    FileLogger.LOCK.getLogger().logException(Exception("Original pinner not found"))
                    imageObject.getJSONObject("pinner").getString("username")
                }

            // The title falls back from `title` to `grid_title` to an empty string, then is
            // trimmed.
            val pinTitle = (NativeAdParser.orNullIfEmpty(imageObject.optString("title")) ?: NativeAdParser.orNullIfEmpty(imageObject.optString("grid_title")) ?: "").trim()
            val pinDescription = (NativeAdParser.orNullIfEmpty(imageObject.optString("closeup_description")) ?: NativeAdParser.orNullIfEmpty(imageObject.optString("closeup_unified_description")) ?: NativeAdParser.orNullIfEmpty(imageObject.optString("description")) ?: "").trim()
            // The `"\n\n"` separator is passed only when both parts are non-empty: title "Cake"
            // with an empty description gets an empty separator.
            val title = androidx.compose.runtime.k.q(
                pinTitle,
                if (pinTitle.length != 0 && pinDescription.length != 0) "\n\n" else "",
                pinDescription
            )

            val media: List<NetworkMedia> = when (mediaType) {
                PinMediaType.PHOTO -> {
                    val images = imageObject.getJSONObject("images")
                    // A single photo or video pin is parsed with index 0.
                    com.bumptech.glide.h.x(AppHelpers.parseImagePin(imageObject, images, 0)) as List<NetworkMedia>
                }
                PinMediaType.VIDEO -> {
                    val videos = imageObject.getJSONObject("videos")
                    com.bumptech.glide.h.x(AppHelpers.parseVideoPin(imageObject, videos, 0)) as List<NetworkMedia>
                }
                PinMediaType.CAROUSEL -> {
                    val list = ArrayList<NetworkMedia>()
                    val carouselData = imageObject.getJSONObject("carousel_data")
                    // `getJSONArray` throws `JSONException` if `carousel_slots` is missing.
                    val slots = carouselData.getJSONArray("carousel_slots")

                    for (i in 0 until slots.length()) {
                        val slotObj = slots.getJSONObject(i)
                        val images = slotObj.optJSONObject("images")
                        val videos = slotObj.optJSONObject("videos")

                        // Within a slot, video takes precedence over images, and a slot with
                        // neither aborts the whole parse.
                        val media: NetworkMedia = when {
                            videos != null -> AppHelpers.parseVideoPin(slotObj, videos, i)
                            images != null -> AppHelpers.parseImagePin(slotObj, images, i)
                            else -> throw UnsupportedDownloadMediaException()
                        }
                        list.add(media)
                    }
                    list
                }
                PinMediaType.STORIES -> {
                    val list = ArrayList<NetworkMedia>()
                    val pages = imageObject.getJSONObject("story_pin_data").getJSONArray("pages")

                    for (i in 0 until pages.length()) {
                        val pageObj = pages.getJSONObject(i)
                        // The page's image comes from its own `image` object, or else from the
                        // first block's `image`.
                        var imagesContainer = pageObj.optJSONObject("image")

                        if (imagesContainer == null) {
                            val blocks = pageObj.getJSONArray("blocks")
                            imagesContainer = blocks.getJSONObject(0).optJSONObject("image")
                        }

                        // The video is always looked up in `blocks[0]`, so a page without a
                        // `blocks` array throws `JSONException` even when it has a top-level
                        // image.
                        val videoContainer = pageObj.getJSONArray("blocks").getJSONObject(0).optJSONObject("video")

                        // Video takes precedence over image for each page, and the page index `i`
                        // is passed through to the parser.
                        val media: NetworkMedia = when {
                            videoContainer != null -> AppHelpers.parseVideoPin(pageObj, videoContainer, i)
                            imagesContainer != null -> {
                                val images = imagesContainer.getJSONObject("images")
                                AppHelpers.parseImagePin(pageObj, images, i)
                            }
                            else -> throw UnsupportedDownloadMediaException()
                        }
                        list.add(media)
                    }
                    list
                }
                else -> throw UnsupportedDownloadMediaException()
            }

            val pinResult = PostResponse(mediaType, authorUsername, title, media)

            // A post whose list came out empty, such as a carousel with zero slots, is rejected
            // with `NoMediaException` rather than returned.
            if (media.isEmpty()) {
                throw NoMediaException()
            } else {
                return pinResult
            }
        } else {
            // The `return null` below runs only if `ThrowingHelper.throwIllegalStateValue` returns
            // normally.
            ThrowingHelper.throwIllegalStateValue("Json not found")
            return null
        }
    }


    override fun accept(t: Throwable) {
        // The incoming throwable is wrapped in RxJava's `OnErrorNotImplementedException` before
        // being passed on.
        val onErrorNotImplementedException = OnErrorNotImplementedException(t)
        com.bumptech.glide.d.A(onErrorNotImplementedException)
    }

    suspend fun loadConsent(context: Context): Result<Any?> {
        // The coroutine stays suspended until one of the two callbacks, both holding the same
        // continuation, resumes it, and it can be cancelled meanwhile.
        return suspendCancellableCoroutine { cancellableContinuation ->
            ConsentManager.load(context, ConsentSuccessCallback(cancellableContinuation), ContinuationCallback(cancellableContinuation, 3))
        }
    }

    fun performHttpRequest(
        request: HttpRequest<*>,
        additionalHeaders: Map<String?, String?>
    ): HttpResponse {
        val url = request.url
        val map: MutableMap<String?, String?> = java.util.HashMap()
        // Request headers are added after `additionalHeaders`, so on a duplicate key the request's
        // own value wins.
        map.putAll(additionalHeaders)
        map.putAll(request.headers)

        val url2 = URL(url)
        val urlConnection = url2.openConnection() as HttpURLConnection
        var keepConnectionOpen = false
        // Redirect handling follows the process-wide `HttpURLConnection` default rather than a
        // per-request setting.
        urlConnection.instanceFollowRedirects = HttpURLConnection.getFollowRedirects()
        // The request's single timeout applies to both connecting and reading.
        val timeoutMs = request.timeoutMs
        urlConnection.connectTimeout = timeoutMs
        urlConnection.readTimeout = timeoutMs
        urlConnection.useCaches = false
        urlConnection.doInput = true

        "https" == url2.protocol

        return try {
            for (key in map.keys) {
                urlConnection.setRequestProperty(key, map[key])
            }
            // Headers are set before the method and body, because request properties cannot be
            // changed once the body stream has opened the connection.
            setConnectionParametersForRequest(urlConnection, request)
            // Reading the response code sends the request and waits for the status line.
            val responseCode = urlConnection.responseCode
            if (responseCode != -1) {
                // A body is expected unless the method is 4 (mapped to HEAD below), the status is
                // 1xx, or the status is 204 or 304. For example, GET with 200 keeps the connection
                // open, while 304 returns length -1 and no content.
                if (request.method != 4 &&
                    (100 > responseCode || responseCode >= 200) && responseCode != 204 && responseCode != 304) {
                    keepConnectionOpen = true
                }
                return if (keepConnectionOpen.not()) HttpResponse(
                    responseCode,
                    toHeaderList(urlConnection.headerFields),
                    -1,
                    null
                )
                else HttpResponse(
                    responseCode,
                    toHeaderList(urlConnection.headerFields),
                    urlConnection.contentLength,
                    g(urlConnection)
                )
            }
            // Reached when `HttpURLConnection` reports -1, meaning no valid status line was
            // received.
            throw IOException("Could not retrieve response code from HttpUrlConnection.")
        } finally {
            // The connection is disconnected in every case except a returned body response,
            // including when an exception is thrown.
            if (!keepConnectionOpen) {
                urlConnection.disconnect()
            }
        }
    }

    fun getLogger(): FileLogger {
        // The fast path returns an existing logger without taking the lock.
        val current = FileLogger.instance
        if (current == null) {
            synchronized(this) {
                // The instance is checked again under the lock so that two threads that both saw
                // null do not both create a logger.
                var created = FileLogger.instance
                if (created == null) {
                    val context = com.bumptech.glide.d.s()
                    created = FileLogger(context)
                    FileLogger.instance = created
                }
                return created
            }
        }
        return current
    }

    companion object {
        @JvmStatic
        fun wrapWebView(context: Context, webView: WebView): FrameLayout {
            val parent = webView.parent
            if (parent is ViewGroup) {
                // A view can have only one parent; adding it without removing it first would throw
                // `IllegalStateException`.
                parent.removeView(webView)
            }
            // Color 0 is fully transparent, so whatever lies behind the container shows through
            // the page's empty areas.
            webView.setBackgroundColor(0)
            webView.visibility = View.VISIBLE
            val frameLayout = FrameLayout(context)
            // -1 is `MATCH_PARENT` for both width and height.
            frameLayout.addView(webView, ViewGroup.LayoutParams(-1, -1))
            return frameLayout
        }

        @JvmStatic
        fun parseTrackers(nativeNotice: JSONArray?): List<f> {
            // A null array yields an empty list. Each element must have integer `event` and
            // `method`, or `getInt` throws, while `url` is optional and becomes null when absent.
            val trackers = if (nativeNotice != null) {
                java.util.ArrayList<f>().also { trackers ->
                    val length = nativeNotice.length()
                    for (i in 0 until length) {
                        val notice = nativeNotice.getJSONObject(i)
                        val tracker = f(
                            notice.getInt("event"),
                            notice.getInt("method"),
                            if (notice.has("url")) {
                                notice.getString("url")
                            } else {
                                null
                            }
                        )

                        trackers.add(tracker)
                    }
                }
            } else {
                emptyList()
            }
            return trackers
        }

        @JvmStatic
        fun parseAssets(nativeNotice: JSONArray?): List<e> {
            // Entries without an `id` are skipped, and `required` is true only when its value is
            // exactly 1, with a missing value counting as 0.
            val assets = if (nativeNotice != null) {
                java.util.ArrayList<e>().also { assets ->
                    val length = nativeNotice.length()
                    for (i in 0 until length) {
                        val notice = nativeNotice.getJSONObject(i)
                        if (notice.has("id")) {
                            val id = notice.getInt("id")
                            val isRequired = notice.optInt("required", 0) == 1
                            // The first present object among `title`, `img`, `video` and `data`
                            // decides the asset kind; an entry with none of them yields null and
                            // is left out.
                            val asset: e? = notice.optJSONObject("title")
                                ?.let {
                                    val text = it.getString("text")
                                    val textLength = if (it.has("len")) {
                                        it.getInt("len")
                                    } else {
                                        0
                                    }
                                    c(
                                        id,
                                        text,
                                        isRequired
                                    )
                                }
                                ?: notice.optJSONObject("img")
                                    ?.let {
                                        val imageType = if (it.has("type")) {
                                            it.getInt("type")
                                        } else {
                                            0
                                        }
                                        // `url` is mandatory for an image asset; `getString`
                                        // throws if it is missing.
                                        val url = it.getString("url")
                                        val width = if (it.has("w")) {
                                            it.getInt("w")
                                        } else {
                                            0
                                        }
                                        val height = if (it.has("h")) {
                                            it.getInt("h")
                                        } else {
                                            0
                                        }
                                        b_2(
                                            id,
                                            url,
                                            isRequired
                                        )
                                    }
                                ?: notice.optJSONObject("video")
                                    ?.let {
                                        // A video asset requires a `vasttag` string.
                                        d(
                                            id,
                                            it.getString("vasttag"),
                                            isRequired
                                        )
                                    }
                                ?: notice.optJSONObject("data")
                                    ?.let {
                                        val dataType = if (it.has("type")) {
                                            it.getInt("type")
                                        } else {
                                            0
                                        }

                                        val dataLength = if (it.has("len")) {
                                            it.getInt("len")
                                        } else {
                                            0
                                        }

                                        // A data asset requires a `value` string.
                                        a_2(
                                            id,
                                            it.getString("value"),
                                            isRequired
                                        )
                                    }

                            if (asset != null) {
                                assets.add(asset)
                            }
                        }
                    }
                }
            } else {
                emptyList()
            }
            return assets
        }

        @JvmStatic
        fun addBodyIfExists(connection: HttpURLConnection, request: HttpRequest<*>, body: ByteArray) {
            // Output must be enabled before `outputStream` is requested.
            connection.doOutput = true
            val contentTypeHeaderName = "Content-Type"
            // A `Content-Type` already set from the merged header map is kept; only when none
            // exists is the request's body content type used.
            if (!connection.requestProperties.containsKey(contentTypeHeaderName)) {
                connection.setRequestProperty(
                    contentTypeHeaderName,
                    request.bodyContentType
                )
            }
            // The body is written in full and the stream closed before the caller reads the
            // response code.
            val out = DataOutputStream(connection.outputStream)
            out.write(body)
            out.close()
        }

        @JvmStatic
        fun toHeaderList(headers: Map<*, *>?): java.util.ArrayList<Header> {
            // A null map fails here with `NullPointerException` from `!!`.
            val result = java.util.ArrayList<Header>(headers!!.size)
            val entryIterator = headers.entries.iterator()
            while (true) {
                var entry: Map.Entry<*, *>
                do {
                    if (!entryIterator.hasNext()) {
                        return result
                    }
                    entry = entryIterator.next()
                } while (entry.key == null)
                // Each value becomes its own `Header`, so a `Set-Cookie` key with two values
                // produces two entries.
                for (v in entry.value as List<String>) {
                    result.add(
                        Header(
                            entry.key as String,
                            v
                        )
                    )
                }
            }
        }

        @JvmStatic
        fun setConnectionParametersForRequest(connection: HttpURLConnection, request: HttpRequest<*>) {
            // This must run before the response code is read, since the method and body can only
            // be set before the connection is made.
            val method = request.method
            when (method) {
                -1 -> {
                    // Method -1 becomes POST only when `postBody` is non-null; otherwise the
                    // connection's default method is left in place.
                    val postBody = request.postBody
                    if (postBody != null) {
                        connection.requestMethod = "POST"
                        addBodyIfExists(connection, request, postBody)
                    }
                }
                0 -> connection.requestMethod = "GET"
                // POST, PUT (2) and PATCH (7) attach a body only when `request.body` is non-null.
                1 -> {
                    connection.requestMethod = "POST"
                    val body = request.body
                    if (body != null) {
                        addBodyIfExists(connection, request, body)
                    }
                }
                2 -> {
                    connection.requestMethod = "PUT"
                    val body = request.body
                    if (body != null) {
                        addBodyIfExists(connection, request, body)
                    }
                }
                // DELETE, HEAD, OPTIONS and TRACE are sent without a body.
                3 -> connection.requestMethod = "DELETE"
                4 -> connection.requestMethod = "HEAD"
                5 -> connection.requestMethod = "OPTIONS"
                6 -> connection.requestMethod = "TRACE"
                7 -> {
                    connection.requestMethod = "PATCH"
                    val body = request.body
                    if (body != null) {
                        addBodyIfExists(connection, request, body)
                    }
                }
                else -> ThrowingHelper.throwIllegalStateValue("Unknown method type.")
            }
        }

    }

}
