/*
 * Groups unrelated behaviours in one class, with the constructor value b choosing which branch a
 * and apply take. a turns text into a URL, into a UserInfo read from JSON embedded in an HTML
 * script block, or into a MediaPost built from a JSON media list. apply either rebuilds an
 * InstallationIdResult from a two-element array or returns its input unchanged. The disk-cache
 * methods keep nothing. e runs a blocking HTTP request inside a cancellable coroutine, and the
 * companion functions pick ExoPlayer fallbacks and retry delays and build media resource lists.
 */
package io.sentry.hints

import app.media.MediaTypes
import com.explorestack.protobuf.b5_2
import com.google.firebase.inappmessaging.internal.InstallationIdResult
import com.google.firebase.inappmessaging.internal.r_2
import com.google.firebase.installations.InstallationTokenResult
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.b0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.c0_2
import com.google.android.exoplayer2.ParserException
import com.google.android.exoplayer2.upstream.DataSourceException
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.Loader
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy
import io.bidmachine.protobuf.rendering.RenderingTaskPermission
import io.bidmachine.w1
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import api.PostResponse as MediaPost
import app.media3.Dimensions
import app.media3.NetworkMedia
import app.media3.NetworkMediaResource
import oq.UserInfo
import org.json.JSONObject
import parsing.NativeAdParser
import post.PostType as MediaKind
import request.RequestSource
import ru.zendetec.pinterest.downloader.core.data.response.exceptions.NoMediaException

// Consolidated class for multiple types

class j(@JvmField val b: Int) :
        yk.c,
        RequestSource,
        io.reactivex.functions.Function<Any?, Any?>,
        com.bumptech.glide.load.engine.cache.DiskCache,
        ci.v0,
        b5_2 {

    /**
     * Ignores owner and fixes b to 2, so apply takes the array-to-InstallationIdResult branch.
     */
    constructor(owner: r_2) : this(2)

    /**
     * Delegates to a, so parsing follows the same dispatch on b.
     */
    override fun parse(value: String): Any? = a(value)

    /**
     * b 4 yields a URL and b 5 yields a UserInfo; any other value, including 2 and 3, is treated
     * as media JSON.
     */
    override fun a(component1: String): Any? =
            when (b) {
                4 -> {
                    // An invalid string throws MalformedURLException before w1.A is reached.
                    val url = URL(component1)
                    w1.A(url)
                    url
                }
                5 -> {
                    // If the marker is absent, substringAfter keeps the whole input, and the text
                    // up to the first closing script tag is then parsed as it stands.
                    val decoded =
                            component1.substringAfter(
                                    "<script id=\"__PWS_DATA__\" type=\"application/json\">"
                            )
                    val cleaned = decoded.substringBefore("</script>")
                    val mainObject = JSONObject(cleaned)
                    // getJSONObject throws JSONException when props or initialReduxState is
                    // missing, so state is never null.
                    val state =
                            mainObject.optJSONObject("context")
                                    ?: mainObject.getJSONObject("props")
                                            .getJSONObject("initialReduxState")

                    // optJSONObject returns null for absent or non-object keys, so each source is
                    // tried in turn. For users and UserSettingsResource the first key's object is
                    // used, and keys().next() throws NoSuchElementException when that object is
                    // empty.
                    val user =
                            state.optJSONObject("user")
                                    ?: state.optJSONObject("viewer")
                                    ?: state.optJSONObject("viewerDeprecatedUseContextInstead")
                                    ?: state.optJSONObject("users")
                                            ?.let {
                                                val k = it.keys().next()
                                                it.getJSONObject(k)
                                            }
                                    ?: state.getJSONObject("resources")
                                            .getJSONObject("UserSettingsResource")
                                            .let {
                                                val k = it.keys().next()
                                                it.getJSONObject(k).getJSONObject("data")
                                            }

                    val userName = user.getString("username")
                    // The two extra-large image fields are tried first; profile_image_url is read
                    // with getString, which throws if it is missing as well.
                    val userAvatar: String =
                            NativeAdParser.emptyToNull(user.optString("imageXLargeUrl"))
                                    ?: NativeAdParser.emptyToNull(user.optString("image_xlarge_url"))
                                            ?: user.getString("profile_image_url")

                    UserInfo(userName, userAvatar)
                }
                else -> {
                    // Expects an object whose media array holds items with a type and a url;
                    // missing keys throw JSONException.
                    val mainObject = JSONObject(component1)
                    val mediaArray = mainObject.getJSONArray("media")
                    val mediaList = ArrayList<NetworkMedia>()
                    for (index in 0 until mediaArray.length()) {
                        val item = mediaArray.getJSONObject(index)
                        val type = item.getString("type")
                        val media =
                                when (type) {
                                    "video" -> {
                                        val url = item.getString("url")
                                        // The thumbnail falls back to the video URL when the key
                                        // is absent.
                                        val thumbnail = item.optString("thumbnail", url)
                                        val fileName = url.substringAfterLast("/", "").substringBefore(".")
                                        // index records the item's position in the array, and true
                                        // marks the resource as video.
                                        NetworkMedia(fileName, j(url, true), true, index, thumbnail)
                                    }
                                    "image" -> {
                                        val url = item.getString("url")
                                        val fileName = url.substringAfterLast("/", "").substringBefore(".")
                                        NetworkMedia(fileName, j(url, false), false, index, url)
                                    }
                                    else -> throw IllegalStateException("$type not supported")
                                }
                        mediaList.add(media)
                    }
                    // Because unsupported types throw, the list ends up empty only when the media
                    // array itself is empty.
                    if (mediaList.isEmpty()) {
                        throw NoMediaException()
                    }
                    // Two or more items always make a CAROUSEL, whatever their types; a single
                    // item is classified by reading its type again.
                    val kind =
                            if (mediaArray.length() > 1) {
                                MediaKind.CAROUSEL
                            } else {
                                val type = mediaArray.getJSONObject(0).getString("type")
                                when (type) {
                                    "video" -> MediaKind.VIDEO
                                    "image" -> MediaKind.PHOTO
                                    else -> throw IllegalStateException("$type not supported")
                                }
                            }
                    // optString returns an empty string when creator_username is absent.
                    val creator = mainObject.optString("creator_username")
                    // Missing or empty fields become an empty string, and surrounding whitespace
                    // is trimmed.
                    val description =
                            NativeAdParser.emptyToNull(mainObject.optString("description"))?.trim() ?: ""
                    val title = NativeAdParser.emptyToNull(mainObject.optString("title"))?.trim() ?: ""
                    // Title and description are separated by a blank line only when both are present
                    val text =
                            title +
                                    (if (title.length != 0 && description.length != 0) "\n\n" else "") +
                                    description
                    // Example: title Hi and an empty description give the text Hi, with no
                    // separator.
                    MediaPost(kind, creator, text, mediaList)
                }
            }

    /**
     * Only b 2 transforms the value; b 3 and every other value return the input unchanged.
     */
    override fun apply(input: Any): Any? =
            when (b) {
                3 -> input // Identity function logic
                2 -> {
                    // A non-array input throws ClassCastException, and a wrong element type at
                    // index 0 or 1 throws ClassCastException too.
                    val array = input as Array<*>
                    if (array.size != 2) {
                        throw IllegalArgumentException("Array of size 2 expected but got " + array.size)
                    }
                    InstallationIdResult.create(array[0] as String, array[1] as InstallationTokenResult)
                }
                else -> input
            }

    /**
     * The disk-cache methods store nothing, so get returns null for every key and each lookup
     * misses.
     */
    override fun clear() {}

    override fun get(key: com.bumptech.glide.load.Key?): File? = null

    override fun put(key: com.bumptech.glide.load.Key?, writer: com.bumptech.glide.load.engine.cache.DiskCache.Writer?) {}

    override fun delete(key: com.bumptech.glide.load.Key?) {}

    /**
     * use closes the stream after all bytes are read, and the whole body is parsed as a single
     * protobuf message; HttpURLConnection throws IOException from getInputStream for error
     * statuses.
     */
    override fun c(connection: HttpURLConnection): RenderingTaskPermission {
        val bytes = connection.inputStream.use { stream -> stream.readBytes() }
        return RenderingTaskPermission.parseFrom(bytes)
    }

    /**
     * The request runs on the calling thread inside the suspension. Any exception becomes
     * Result.failure, so callers receive a Result and never an exception from the request itself.
     */
    suspend fun e(request: com.appodeal.ads.network.httpclients.d): Result<Any?> =
            suspendCancellableCoroutine<Result<Any?>> { continuation ->
                var connection: HttpURLConnection? = null
                // Cancelling while the request blocks disconnects the live connection, which
                // interrupts its I/O.
                continuation.invokeOnCancellation { connection?.disconnect() }
                val result: Result<Any?> =
                        try {
                            val opened =
                                    URL(request.c).openConnection() as? HttpURLConnection
                                            ?: throw IllegalStateException(
                                                    "Connection is not an HttpURLConnection"
                                            )
                            connection = opened
                            // The Result produced by b_2.b from the open connection becomes the
                            // outcome.
                            com.appodeal.ads.network.httpclients.ext.b_2.b(opened, request)
                        } catch (e: Exception) {
                            Result.failure(e)
                        } finally {
                            // The connection is disconnected on every path, and clearing it stops
                            // a later cancellation from touching a finished connection.
                            connection?.disconnect()
                            connection = null
                        }
                // If the coroutine was cancelled meanwhile, the result is dropped instead of
                // resumed.
                if (continuation.isActive) {
                    continuation.resume(result)
                }
            }

    /**
     * Maps 7 to 6 and every other value to 3.
     */
    fun i(value: Int): Int = if (value == 7) 6 else 3

    /**
     * Safe casts return null on a type mismatch instead of throwing; a boxed Double such as 1.0
     * gives null here.
     */
    fun l(value: Any?): Float? = value as? Float

    fun m(value: Any?): Int? = value as? Int

    fun n(value: Any?): String? = value as? String

    override fun toString(): String =
            when (b) {
                3 -> "IdentityFunction"
                else -> super.toString()
            }

    companion object {
        @JvmStatic
        fun h(policy: LoadErrorHandlingPolicy.FallbackOptions, errorInfo: LoadErrorHandlingPolicy.LoadErrorInfo): LoadErrorHandlingPolicy.FallbackSelection? {
            // A null exception stays null and fails the type check, which gives null.
            val exception = errorInfo.exception as IOException?
            return if (exception is HttpDataSource.InvalidResponseCodeException) {
                when (exception.responseCode) {
                    403, 404, 410, 416, 500, 503 -> {
                        if (policy.isFallbackAvailable(1)) {
                            LoadErrorHandlingPolicy.FallbackSelection(1, 300000L)
                        } else if (policy.isFallbackAvailable(2)) {
                            LoadErrorHandlingPolicy.FallbackSelection(2, 60000L)
                        } else {
                            null
                        }
                    }
                    else -> null
                }
            } else {
                null
            }
        }

        @JvmStatic
        fun j(url: String, isVideo: Boolean): List<NetworkMediaResource> {
            var extension = url.substringAfterLast(".")
            if (!MediaTypes.extensions.contains(extension)) {
                extension = if (isVideo) "mp4" else "jpg"
            }

            // The dimensions are left at 0 by 0.
            val mediaItem = NetworkMediaResource(url, extension, Dimensions(0, 0))

            // The single resource is wrapped by h.x and cast to the list type.
            return com.bumptech.glide.h.x(mediaItem) as List<NetworkMediaResource>
        }

        @JvmStatic
        fun f(list1: List<Any?>?, list2: List<Any?>?): ArrayList<Any?> {
            val combined = ArrayList<Any?>()

            list1?.let { combined.addAll(it) }
            list2?.let { combined.addAll(it) }

            return combined
        }

        @JvmStatic
        fun g(content: LinkedHashMap<c0_2, List<b0_2>>, index: c0_2): List<Any?> {
            val entries = content[index]
            return if (entries != null) {
                entries.map { it.b }
            } else {
                emptyList()
            }
        }

        @JvmStatic
        fun k(errorInfo: LoadErrorHandlingPolicy.LoadErrorInfo): Long {
            // A null exception skips the loop and falls through to the delay formula.
            var currentException: Throwable? = errorInfo.exception as IOException?
            return if (
                    currentException is ParserException ||
                            currentException is FileNotFoundException ||
                            currentException is HttpDataSource.CleartextNotPermittedException ||
                            currentException is Loader.UnexpectedLoaderException
            ) {
                -9223372036854775807L
            } else {
                // Iterate through the exception chain
                while (currentException != null) {
                    // Walking cause links finds the reason even when the DataSourceException is
                    // wrapped.
                    if (currentException is DataSourceException && currentException.reason == 2008) {
                        return -9223372036854775807L
                    }
                    currentException = currentException.cause
                }

                // Calculate default retry delay
                minOf((errorInfo.errorCount - 1) * 1000, 5000).toLong()
            }
        }
    }
}
