/*
 * Turns pin JSON into a post with a creator, joined title and description text, and a list of
 * media, and also holds unrelated helpers for verification setup, gzip compression, response
 * reading and remote config. Entry is `parse`, which unwraps the query payload, picks a post type
 * with `detectPostType`, then runs `parsePost`. `parsePost` calls `parseMediaItems`, which routes
 * each type to `parseImagePost` or `parseVideoPost`, and both of those build resources through
 * `parseMediaItem`. The class also implements several framework interfaces with fixed, mostly
 * empty behaviour, and `variant` only changes `toString`.
 */
package com.appodeal.ads.utils.reflection

import android.graphics.Bitmap
import android.text.TextUtils

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import app.media.MediaTypes
import app.mivenix.VastAdSession as h
import com.appodeal.ads.ext.getStringOrNull
import com.appodeal.ads.initializing.g
import com.bumptech.glide.f
import com.explorestack.protobuf.b5_2
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.iab.omid.library.appodeal.adsession.VerificationScriptResource
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity
import logging.FileLogger
import fe.u0_2
import app.adutil.AdUtils
import io.sentry.hints.j
import kotlinx.coroutines.suspendCancellableCoroutine
import api.PostResponse as PinterestPost
import app.media3.Dimensions
import app.media3.NetworkMedia
import app.media3.NetworkMediaResource
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import parsing.NativeAdParser
import post.PostType
import request.RequestSource
import ru.zendetec.pinterest.downloader.core.data.response.exceptions.NoDataException
import ru.zendetec.pinterest.downloader.core.data.response.exceptions.NoMediaException
import ru.zendetec.pinterest.downloader.core.data.response.exceptions.UnsupportedDownloadMediaException
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets
import java.util.regex.Pattern
import java.util.zip.GZIPOutputStream
import kotlin.coroutines.resume

/**
 * `variant` is read only by `toString`, where the value 3 yields "EmptyConsumer"; any other value
 * falls back to the default text.
 */
class PinterestPostParser(@JvmField val variant: Int) :
    Predicate<Any?>, Consumer<Any?>, RequestSource, com.google.android.exoplayer2.source.chunk.MediaChunkIterator, BitmapPool, b5_2 {

    /**
     * Ignores the hints argument and fixes `variant` to 22.
     */
    internal constructor(hints: j) : this(22)

    companion object {
        /** The known ad network of that name, if any. */
        @JvmStatic
        fun b(name: String): com.appodeal.ads.initializing.g? = com.appodeal.ads.initializing.g.values().firstOrNull { it.name == name }


        // Builds the post, then throws `NoMediaException` when the media list is empty, so callers
        // never receive a post without media; JSON errors from required fields propagate as
        // `JSONException`.
        @JvmStatic
        @Throws(JSONException::class, NoMediaException::class, UnsupportedDownloadMediaException::class)
        fun parsePost(postData: JSONObject, postType: PostType): PinterestPost {
            // Either lookup may be absent, in which case `pinner` is null and the chain below
            // moves on to `originPinner`.
            val officialUser = postData.optJSONObject("linkDomain")?.optJSONObject("officialUser")
            val pinner = officialUser?.optString("username")
            // Tries the known creator fields in order before falling back to the pinner
            val creator = NativeAdParser.nonBlankOrNull(pinner)
                ?: NativeAdParser.nonBlankOrNull(postData.optJSONObject("originPinner")?.optString("username"))
                ?: NativeAdParser.nonBlankOrNull(postData.optJSONObject("nativeCreator")?.optString("username"))
                ?: NativeAdParser.nonBlankOrNull(postData.optJSONObject("viaPinner")?.optString("username"))
                ?: run {
                    // Reached only when all four optional sources fail; it reports an exception
                    // through FileLogger, then reads the required "pinner" object, so a missing
                    // pinner ends parsing with `JSONException`.
                    FileLogger.LOCK.getLogger().logException(Exception("Original pinner not found"))
                    val pinnerData = postData.getJSONObject("pinner")
                    pinnerData.getString("username")
                }

            // Missing keys give "" from `optString`, and each candidate passes through
            // `nonBlankOrNull`, so the first non-null one wins, else the empty string.
            val title = NativeAdParser.nonBlankOrNull(postData.optString("title"))
                ?: NativeAdParser.nonBlankOrNull(postData.optString("gridTitle"))
                ?: ""

            val cleanedTitle = title.trim()

            val description = NativeAdParser.nonBlankOrNull(postData.optString("closeupDescription"))
                ?: NativeAdParser.nonBlankOrNull(postData.optString("closeupUnifiedDescription"))
                ?: NativeAdParser.nonBlankOrNull(postData.optString("description"))
                ?: ""

            val cleanedDescription = description.trim()
            val contentBuilder = StringBuilder()
            contentBuilder.append(cleanedTitle)
            // The blank-line separator goes in only when both parts are non-empty: "A" and "B"
            // give "A\n\nB", while "A" and "" give just "A".
            contentBuilder.append(if (cleanedTitle.length != 0 && cleanedDescription.length != 0) "\n\n" else "")

            contentBuilder.append(cleanedDescription)

            val content = contentBuilder.toString()
            val media = parseMediaItems(postData, postType)
            val post = PinterestPost(postType, creator, content, media)

            if (media.isEmpty()) {
                throw NoMediaException()
            }

            return post
        }

        // Dispatches on the post type; `UNKNOWN` and any other type throw
        // `UnsupportedDownloadMediaException`, and required keys that are missing throw
        // `JSONException`.
        @JvmStatic
        @Throws(JSONException::class, UnsupportedDownloadMediaException::class)
        fun parseMediaItems(postData: JSONObject, postType: PostType): List<NetworkMedia> {
            when (postType) {
                PostType.PHOTO -> {
                    val networkMedia = parseImagePost(postData, 0)
                    return listOf(networkMedia)
                }
                PostType.VIDEO -> {
                    // A video post must carry a "videos" object here, although `detectPostType`
                    // only picks VIDEO after checking for it.
                    val videos = postData.getJSONObject("videos")
                    val video = parseVideoPost(postData, videos, 0)
                    return listOf(video)
                }
                PostType.CAROUSEL -> {
                    val media = ArrayList<NetworkMedia>()

                    val carouselData = postData.getJSONObject("carouselData")
                    val carouselSlots = carouselData.getJSONArray("carouselSlots")
                    val count = carouselSlots.length()
                    // Each slot keeps its position as the media index, and a slot is read as a
                    // video only when it has its own "videos" object; otherwise its image specs
                    // must be present.
                    for (i in 0 until count) {
                        val image = carouselSlots.getJSONObject(i)

                        val videos2 = image.optJSONObject("videos")
                        val item = if (videos2 != null)
                            parseVideoPost(image, videos2, i)
                        else
                            parseImagePost(image, i)

                        media.add(item)
                    }

                    return media
                }
                // Each page gives at most one item, so the result may have fewer entries than
                // there are pages.
                PostType.STORIES -> {
                    val media = ArrayList<NetworkMedia>()

                    val storyPinData = postData.getJSONObject("storyPinData")
                    val pages = storyPinData.getJSONArray("pages")
                    val count = pages.length()
                    for (pageIndex in 0 until count) {
                        var item: NetworkMedia? = null
                        val page = pages.getJSONObject(pageIndex)
                        val blocks = page.getJSONArray("blocks")
                        // Only the first block of a page is read; a page with an empty blocks
                        // array throws `JSONException`.
                        val block = blocks.getJSONObject(0)

                        // Any type name other than the two handled below aborts the whole post
                        // with `UnsupportedDownloadMediaException`.
                        val blockType = block.getString("__typename")

                        when (blockType) {
                            "StoryPinImageBlock" -> {
                                // The image spec is read from the page, not the block; a page
                                // without it is skipped, leaving `item` null.
                                val imageSpec = page.optJSONObject("imageSpec_orig")

                                if (imageSpec != null) {
                                    val resource = parseMediaItem(imageSpec, false)
                                    val resourceUrl = resource.url

                                    // The id is the last path segment with its extension removed:
                                    // a URL ending "/abc123.jpg" gives "abc123", a segment without
                                    // a dot is kept whole, and a URL with no slash gives "".
                                    val replacedUrl = resourceUrl.substringAfterLast("/", "")

                                    val id = replacedUrl.substringBeforeLast(".", replacedUrl)

                                    val resourceUrl1 = resource.url

                                    item = NetworkMedia(
                                        id,
                                        listOf(resource),
                                        false, pageIndex, resourceUrl1
                                    )
                                }
                            }
                            "StoryPinVideoBlock" -> {
                                // Falls back to "videoDataV2" when "videoData" is absent; if both
                                // are missing, `getJSONObject` throws.
                                val videoData = block.optJSONObject("videoData")
                                    ?: block.getJSONObject("videoDataV2")

                                val videos = ArrayList<JSONObject>()
                                // For each object-valued entry, only the nested object returned by
                                // `firstNestedObject` is kept, and only when its "url" is
                                // non-empty.
                                for (key in videoData.keys()) {
                                    val videoItem = videoData.get(key)
                                    if (videoItem is JSONObject) {
                                        val nestedObject = AdUtils.firstNestedObject(videoItem)

                                        if (nestedObject != null) {
                                            val url = nestedObject.optString("url")

                                            if (!url.isNullOrEmpty()) {
                                                videos.add(nestedObject)
                                            }
                                        }
                                    }
                                }

                                val mediaResources = ArrayList<NetworkMediaResource>(videos.size)
                                for (video in videos) {
                                    val resource = parseMediaItem(video, true)
                                    mediaResources.add(resource)
                                }

                                // `first()` throws `NoSuchElementException` when no entry had a
                                // URL, and the required "thumbnail" field supplies both the
                                // preview and the id.
                                val firstVideo = videos.first()
                                val videoUrl = firstVideo.getString("thumbnail")

                                val newUrl = videoUrl.substringAfterLast("/", "")
                                val id = newUrl.substringBeforeLast(".", newUrl)
                                item = NetworkMedia(id, mediaResources, true, pageIndex, videoUrl)
                            }
                            else -> throw UnsupportedDownloadMediaException()
                        }

                        if (item != null) {
                            media.add(item)
                        }
                    }

                    // The fallback runs only when every page was skipped.
                    if (media.isEmpty()) {
                        // No story pages could be read, so try the post as a plain video or photo
                        var alternativeType: PostType? = null
                        if (postData.optJSONObject("videos") != null) {
                            alternativeType = PostType.VIDEO
                        } else if (hasImageSpecs(postData)) {
                            alternativeType = PostType.PHOTO
                        }

                        val e = Exception("No stories found. Alternative postType=$alternativeType")

                        f.z(e)

                        // The recursive call uses VIDEO or PHOTO, never STORIES, so it cannot
                        // loop; with no alternative the list stays empty and `parsePost` throws
                        // `NoMediaException`.
                        if (alternativeType != null) {
                            media.addAll(parseMediaItems(postData, alternativeType))
                        }
                    }
                    return media
                }
                else -> throw UnsupportedDownloadMediaException()
            }
        }

        // The checks run in a fixed order, so a post carrying both "carouselData" and "videos" is
        // classed as CAROUSEL.
        @JvmStatic
        fun detectPostType(postData: JSONObject): PostType {
            return if (postData.optJSONObject("carouselData") != null) {
                PostType.CAROUSEL
            } else if (postData.optJSONObject("storyPinData") != null) {
                PostType.STORIES
            } else if (postData.optJSONObject("videos") != null) {
                PostType.VIDEO
            } else if (hasImageSpecs(postData)) {
                PostType.PHOTO
            } else {
                PostType.UNKNOWN
            }
        }

        // Resources follow the key order of `imageSpecKeys`, and absent specs are dropped; if none
        // are present, `first()` throws `NoSuchElementException`.
        @JvmStatic
        @Throws(JSONException::class)
        fun parseImagePost(postData: JSONObject, index: Int): NetworkMedia {
            val keys = imageSpecKeys(postData)

            val specs = ArrayList<JSONObject>()
            for (key in keys) {
                val imageSpec = postData.optJSONObject(key)

                if (imageSpec != null) {
                    specs.add(imageSpec)
                }
            }

            val mediaResources = ArrayList<NetworkMediaResource>(specs.size)
            for (spec in specs) {
                val resource = parseMediaItem(spec, false)
                mediaResources.add(resource)
            }

            val firstResource = mediaResources.first()

            val url = firstResource.url

            val newUrl = url.substringAfterLast("/", "")
            val id = newUrl.substringBeforeLast(".", newUrl)

            // The preview is the middle resource by integer division: 4 resources give index 2, 3
            // give index 1, and 1 gives index 0.
            val previewIndex = mediaResources.size / 2
            val previewResource = mediaResources.getOrNull(previewIndex)
            val previewUrl = previewResource?.url

            return NetworkMedia(id, mediaResources, false, index, previewUrl)
        }

        // The original image spec first, then every sized "image<N>x" spec present on the post
        @JvmStatic
        fun imageSpecKeys(postData: JSONObject): List<String> {
            // `matches` requires the whole key to fit, so "image236x" counts while "image" or
            // "image236x_extra" do not; sized keys keep the JSON key iteration order.
            val pattern = Pattern.compile("image\\d+x")
            val sizedKeys = postData.keys().asSequence()
                .filter { pattern.matcher(it).matches() }
                .toList()

            return listOf("imageSpec_orig") + sizedKeys
        }

        // The id comes from the post's required "id" field rather than from a URL, and `i` is
        // stored as the media index.
        @JvmStatic
        @Throws(JSONException::class)
        fun parseVideoPost(postData: JSONObject, videos: JSONObject, i: Int): NetworkMedia {
            val videoList = videos.getJSONObject("videoList")
            val candidates = ArrayList<JSONObject>()
            // Only object entries with a non-empty "url" become candidates, in key iteration
            // order.
            for (key in videoList.keys()) {
                val jsonObject = videoList.get(key)
                if (jsonObject is JSONObject) {
                    val url2 = jsonObject.optString("url")

                    if (!url2.isNullOrEmpty()) {
                        candidates.add(jsonObject)
                    }
                }
            }

            val mediaResources = ArrayList<NetworkMediaResource>(candidates.size)
            for (videoData in candidates) {
                val resource = parseMediaItem(videoData, true)
                mediaResources.add(resource)
            }

            // With no candidates, the thumbnail is null and the resource list is empty, but a
            // media item is still returned.
            val bestVideo = candidates.firstOrNull()
            val thumbnailUrl = bestVideo?.getStringOrNull("thumbnail")
            return NetworkMedia(postData.getString("id"), mediaResources, true, i, thumbnailUrl)
        }

        // "url" is required; width and height default to 0 when absent.
        @JvmStatic
        @Throws(JSONException::class)
        fun parseMediaItem(media: JSONObject, defaultIsVideo: Boolean): NetworkMediaResource {
            val url = media.getString("url")

            // The extension is the text after the last dot, so a URL with no dot yields the whole
            // URL, which then falls back below unless the set contains it.
            val ext = url.substringAfterLast(".", url)
            val dimensions = Dimensions(media.optInt("width"), media.optInt("height"))

            val mediaItem = "Missing width or height for media item $media"

            // A zero area only triggers the two reporting calls; the resource is still built and
            // returned.
            if (dimensions.area() == 0) {
                val e = Exception(mediaItem)

                f.z(e)
                f.A("PinterestPostMapper", mediaItem)
            }
            // Unknown extensions fall back to the default one for the media kind
            val resolvedExt = if (!MediaTypes.extensions.contains(ext)) (if (defaultIsVideo) "mp4" else "jpg") else ext
            return NetworkMediaResource(url, resolvedExt, dimensions)
        }

        // True when at least one key from `imageSpecKeys` holds a JSON object.
        @JvmStatic
        fun hasImageSpecs(postData: JSONObject): Boolean {
            return imageSpecKeys(postData).any { key -> postData.optJSONObject(key) != null }
        }

        // Cancels and clears the stored job only when it is non-null and active; an inactive job
        // is left in the field.
        @JvmStatic
        fun cancelPendingJob() {
            val job = VastActivity.n
            if (job != null && job.isActive) {
                VastActivity.n?.cancel(null)
                VastActivity.n = null
            }
        }

        @JvmStatic
        fun buildOmVerification(partner: String, params: Map<String, String>?): h? {
            // Returns null unless the partner equals "om" in any letter case, the `u0_2.b` flag is
            // set, and params are non-empty.
            if (!partner.equals("om", ignoreCase = true) || !u0_2.b.get() || params == null || params.isEmpty()) {
                return null
            }
            var verificationScriptResources: ArrayList<VerificationScriptResource>? = null
            val s = params["verifications"]
            if (!TextUtils.isEmpty(s)) {
                try {
                    // Malformed JSON here is caught by the outer handler, which discards every
                    // resource so the method returns null.
                    val jsonArray = JSONArray(s)

                    if (jsonArray.length() != 0) {
                        verificationScriptResources = ArrayList()
                        for (i in 0 until jsonArray.length()) {
                            val jsonObject = jsonArray.optJSONObject(i)
                            if (jsonObject != null) {
                                // A missing URL field gives "", which `URL` rejects, so that entry
                                // lands in the inner catch.
                                val url = jsonObject.optString("java_script_resource_url")
                                val vendorKey = jsonObject.optString("vendor")
                                val verificationParams = jsonObject.optString("verification_parameters")
                                try {
                                    val javaScriptResourceUrl = URL(url)
                                    // The parameterised form is used only when both vendor and
                                    // parameters are non-empty; otherwise the resource carries
                                    // just the script URL.
                                    val resource = if (!TextUtils.isEmpty(vendorKey) && !TextUtils.isEmpty(verificationParams))
                                        VerificationScriptResource.createVerificationScriptResourceWithParameters(vendorKey, javaScriptResourceUrl, verificationParams)
                                    else
                                        VerificationScriptResource.createVerificationScriptResourceWithoutParameters(javaScriptResourceUrl)
                                    verificationScriptResources.add(resource)
                                } catch (e: Throwable) {
                                    // A bad entry is passed to `pd.a_2.i` and skipped, while later
                                    // entries are still processed.
                                    pd.a_2.i(e)
                                }
                            }
                        }
                    }
                } catch (e: Throwable) {
                    verificationScriptResources = null
                }
            }
            // Without at least one resource, no result is built, even when a skip offset is
            // present.
            if (verificationScriptResources == null || verificationScriptResources.isEmpty()) {
                return null
            }
            var skipOffset: Float? = null
            val skipOffsetValue = params["skip_offset"]
            if (!TextUtils.isEmpty(skipOffsetValue)) {
                try {
                    // The value is read as whole milliseconds and converted to seconds: "5000"
                    // gives 5.0; a non-numeric value leaves the offset null.
                    skipOffset = skipOffsetValue!!.toLong() / 1000.0f
                } catch (ignored: Throwable) {
                }
            }
            return h(verificationScriptResources, skipOffset)
        }

        // The inner `use` closes the gzip stream before `toByteArray`, which makes the stream
        // write its trailer; reading the buffer earlier would give incomplete output.
        @JvmStatic
        fun gzip(outputBuffer: ByteArray): ByteArray {
            return ByteArrayOutputStream().use { outputStream ->
                GZIPOutputStream(outputStream).use { gzipOutputStream ->
                    gzipOutputStream.write(outputBuffer)
                }
                outputStream.toByteArray()
            }
        }

        // Linear scan comparing each entry's `b` with `name`; the first match wins and no match
        // gives null, unlike `b` above, which compares enum names.
        @JvmStatic
        fun findByName(name: String): g? {
            for (type in g.values()) {
                if (type.b == name) {
                    return type
                }
            }
            return null
        }
    }

    /**
     * Expects data.v3GetPinQuery; a query whose "__isError" is "PinNotFound" throws
     * `NoDataException`, and other shapes fail with `JSONException`.
     */
    override fun parse(value: String): PinterestPost {
        val pinQuery = JSONObject(value).getJSONObject("data").getJSONObject("v3GetPinQuery")
        if (pinQuery.optString("__isError") == "PinNotFound") {
            throw NoDataException("PinNotFound")
        }
        val data = pinQuery.getJSONObject("data")
        return parsePost(data, detectPostType(data))
    }

    /**
     * Every value passes the filter.
     */
    override fun test(obj: Any): Boolean {
        return true
    }

    override fun accept(obj: Any?) {
    }

    override fun clearMemory() {
    }

    override fun trimMemory(arg0: Int) {
    }

    /**
     * No bitmaps are pooled: returned bitmaps are recycled at once, and both getters allocate new
     * ones.
     */
    override fun put(bitmap: Bitmap) {
        bitmap.recycle()
    }

    override fun get(arg0: Int, arg1: Int, arg2: Bitmap.Config): Bitmap {
        val bitmap = Bitmap.createBitmap(arg0, arg1, arg2)

        return bitmap
    }

    override fun getDirty(arg0: Int, arg1: Int, arg2: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(arg0, arg1, arg2)
    }

    /**
     * Behaves as an iterator that has already ended, so the chunk accessors throw
     * `NoSuchElementException`.
     */
    override fun next(): Boolean {
        return false
    }

    override fun isEnded(): Boolean = true

    override fun reset() {}

    override fun getDataSpec(): com.google.android.exoplayer2.upstream.DataSpec {
        throw NoSuchElementException()
    }

    /**
     * A zero max size agrees with the pool keeping nothing.
     */
    override fun getMaxSize(): Long = 0

    override fun setSizeMultiplier(multiplier: Float) {}

    override fun getChunkStartTimeUs(): Long {
        throw NoSuchElementException()
    }

    override fun getChunkEndTimeUs(): Long {
        throw NoSuchElementException()
    }

    /**
     * `task.result` throws when the task failed, and `runCatching` turns that into a failed
     * `Result`, so the coroutine resumes once with either the boolean or the error.
     */
    suspend fun fetchAndActivate(config: FirebaseRemoteConfig): Result<Boolean> =
        suspendCancellableCoroutine<Result<Boolean>> { continuation ->
            config.fetchAndActivate().addOnCompleteListener { task ->
                continuation.resume(runCatching { task.result })
            }
        }

    /**
     * Reads the whole body into memory and decodes it as UTF-8; errors while opening or reading
     * propagate as `IOException`.
     */
    @Throws(IOException::class)
    fun readResponseBody(connection: HttpURLConnection): String {
        var inputStream: InputStream? = null
        var buffer: ByteArrayOutputStream? = null
        try {
            inputStream = connection.inputStream
            buffer = ByteArrayOutputStream()
            val array = ByteArray(1024)
            while (true) {
                // Reads 1024-byte chunks until `read` returns -1 at end of stream; a zero-byte
                // read also stops the loop.
                val n = inputStream.read(array)
                if (n <= 0) {
                    break
                }
                buffer.write(array, 0, n)
            }
            return String(buffer.toByteArray(), StandardCharsets.UTF_8)
        } finally {
            // Release quietly; failures while flushing or closing are ignored
            try {
                buffer?.flush()
            } catch (ignored: Throwable) {
            }
            try {
                buffer?.close()
            } catch (ignored: Throwable) {
            }
            try {
                inputStream?.close()
            } catch (ignored: Throwable) {
            }
        }
    }

    /**
     * The text depends only on `variant`.
     */
    override fun toString(): String {
        return when (variant) {
            3 -> "EmptyConsumer"
            else -> super.toString()
        }
    }
}
