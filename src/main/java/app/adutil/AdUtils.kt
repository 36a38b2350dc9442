/*
 * Helpers for ad integrations, grouped by the data they convert. Ad metadata becomes impression
 * data and HTTP errors become loading errors, while bid-response models are copied into renderer
 * models. Other helpers adjust text spans and string-value builders, build a character tree, turn
 * drawables into bitmaps, format durations, look up icons, pick HLS URLs and rework HTTP bodies.
 * The object keeps no state of its own; the only shared state it touches is the static fields of
 * FullscreenWebviewActivity and the MediaIcons map. buildCharTree drives the recursive
 * buildCharTreeNode, selectHlsUrl relies on the private m3u8Extension check, and the other
 * functions stand alone.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.adutil

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.webkit.MimeTypeMap
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import coil.util.isHardware
import chartree.CharTreeNode
import com.appodeal.ads.modules.common.internal.adunit.ImpressionLevelData
import com.appodeal.ads.network.HttpError
import com.appodeal.ads.networking.LoadingError
import com.appodeal.ads.utils.Log
import com.inmobi.ads.AdMetaInfo
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.ortb.model.b0_2
import com.moloco.sdk.internal.ortb.model.h0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.m0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.n0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.o0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.p0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.r0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.fullscreen.FullscreenWebviewActivity
import io.ktor.http.content.ByteArrayContent
import io.ktor.http.content.OutgoingContent as OutgoingBody
import app.dispatch2.ThrowingHelper
import okhttp3.Response
import app.icons.MediaIcons
import coil.util.toPx
import coil.size.Scale
import coil.size.Size
import coil.decode.DecodeUtils
import io.ktor.utils.io.jvm.javaio.copyTo
import io.ktor.http.content.OutgoingContent.NoContent
import org.json.JSONObject
import ad.phase.AdPhaseDelegate
import io.ktor.http.content.OutgoingContent.ReadChannelContent
import ads.render.Base64Source
import ads.render.ImageRequest
import okhttp3.internal.http.RealResponseBody
import text.span.VerticallyCenteredImageSpan
import io.ktor.util.StringValuesBuilder
import okhttp3.internal.concurrent.Task
import okhttp3.internal.concurrent.TaskQueue
import ru.zendetec.pinterest.downloader.R
import java.io.Closeable
import java.io.OutputStream
import java.net.HttpURLConnection
import java.util.LinkedHashMap
import java.util.logging.Logger
import kotlin.math.roundToInt

object AdUtils {

    /**
     * cpm is the bid times 1000, while lineItemEcpm keeps the bid as it is. For example, a bid of
     * 0.002 gives cpm 2.0 and lineItemEcpm 0.002.
     */
    fun buildImpressionLevelData(info: AdMetaInfo): ImpressionLevelData? {
        return try {
            ImpressionLevelData(
                cpm = info.getBid() * 1000,
                lineItemEcpm = info.getBid(),
                networkVersion = info.getBidInfo().optString("adSourceName")
            )
        } catch (t: Exception) {
            // Any exception while reading the bid or bid info is logged, and the caller gets null
            // instead of partial data.
            Log.log(t)
            null
        }
    }

    /**
     * Each HttpError subtype maps to the LoadingError of the same name. Any other throwable,
     * whether it is an HttpError or not, falls through to InternalError.
     */
    fun toLoadingError(throwable: Throwable): LoadingError = when (throwable) {
        is HttpError.ConnectionError -> LoadingError.ConnectionError
        is HttpError.TimeoutError -> LoadingError.TimeoutError
        is HttpError.RequestError -> LoadingError.RequestError
        is HttpError.InternalError -> LoadingError.InternalError
        is HttpError.ServerError -> LoadingError.ServerError
        is HttpError.AdapterNotFound -> LoadingError.AdapterNotFound
        is HttpError.AdTypeNotSupportedInAdapter -> LoadingError.AdTypeNotSupportedInAdapter
        is HttpError.Canceled -> LoadingError.Canceled
        is HttpError.IncorrectAdUnit -> LoadingError.IncorrectAdunit
        is HttpError.IncorrectCreative -> LoadingError.IncorrectCreative
        is HttpError.InvalidAssets -> LoadingError.InvalidAssets
        is HttpError.NoFill -> LoadingError.NoFill
        is HttpError.RequestVerificationFailed -> LoadingError.RequestVerificationFailed
        is HttpError.SdkVersionNotSupported -> LoadingError.SdkVersionNotSupported
        is HttpError.ShowFailed -> LoadingError.ShowFailed
        else -> LoadingError.InternalError
    }

    /**
     * Receiver fields are passed to m0_2 by position, so reordering that constructor's parameters
     * would silently swap values of the same type. The nested f, g and h objects are converted
     * only when present; otherwise null is passed.
     */
    fun b0_2.toRendererAd(): m0_2 {
        return m0_2(
            i?.a,
            b,
            c,
            a,
            d,
            i?.b,
            f?.let {
                p0_2(
                    it.a,
                    it.b,
                    it.c,
                    it.d,
                    it.e?.convertAssetList(),
                    it.f,
                    it.g
                )
            },
            g?.let {
                n0_2(
                    it.a,
                    it.b,
                    it.c?.convertAssetList()
                )
            },
            h?.let {
                // Null fields are replaced with fixed defaults, two strings and two ints, so r0_2
                // always receives concrete values.
                r0_2(
                    it.a,
                    it.b ?: "#FFFFFF00",
                    it.c ?: "#FF888888",
                    it.d ?: 12,
                    it.e ?: 9
                )
            }
        )
    }

    /**
     * A null list becomes an empty list, and each element is reduced to its a property.
     */
    fun h0_2.convertAssetList(): o0_2 {
        return o0_2(
            this.b?.map { it.a } ?: emptyList(),
            this.a
        )
    }

    /**
     * The order matters. The static h is read before it is cleared, so the activity can still be
     * finished; clearing it first would leave the activity open.
     */
    fun closeFullscreenWebview() {
        MolocoLogger.info("FullscreenWebviewActivity", "Closing ad")

        FullscreenWebviewActivity.g.clear()

        // j is destroyed and then set to null, so a later call skips the destroy step.
        FullscreenWebviewActivity.j?.destroy(null, false)
        FullscreenWebviewActivity.j = null

        val activity = FullscreenWebviewActivity.h.get()
        // Activities that are already finishing or destroyed are not finished a second time.
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            activity.finish()
        }

        FullscreenWebviewActivity.h.clear()
        FullscreenWebviewActivity.i.clear()
    }

    fun logFormatted(logger: Logger, entry: Task, group: TaskQueue, property: String) {
        // The property is left-aligned and padded to 22 characters, so the task names line up in
        // the log. The message string is built even when the logger discards messages at the fine
        // level.
        logger.fine("${group.name} ${String.format("%-22s", property)}: ${entry.name}")
    }

    fun replaceSpan(
        text: SpannableStringBuilder,
        span: Any,
        start: Int,
        end: Int
    )  {
        // Only spans of the same class that cover exactly start..end with exclusive-exclusive
        // flags are removed. Spans of that class with other ranges or flags stay, so repeated
        // calls replace the span instead of stacking copies.
        val existingSpans = text.getSpans(start, end, span.javaClass)
        for (s in existingSpans) {
            if (text.getSpanStart(s) == start && text.getSpanEnd(s) == end &&
                text.getSpanFlags(s) == Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            ) {
                text.removeSpan(s)
            }
        }
        text.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun putAllEntries(
        target: StringValuesBuilder,
        source: StringValuesBuilder
    ) {
        for (entry in source.entries()) {
            // appendAll adds to any values already stored under the key rather than replacing
            // them, so duplicate keys accumulate values.
            target.appendAll(entry.key, entry.value)
        }
    }

    fun buildCharTree(
        entries: List<Any?>,
        getKey: Any?.() -> Int,
        charAt: Any?.(Int) -> Char
    ): CharTreeNode? {
        // getKey acts as the entry's length: an entry ends at the node whose depth equals its key.
        // For example, with the entries "a", "ab" and "ac", the root has one child 'a' holding
        // "a", and that child has the children 'b' holding "ab" and 'c' holding "ac".
        val longest = entries.maxByOrNull { it.getKey() }
        if (longest == null) {
            AdPhaseDelegate.throwNoSuchElement("Unable to build char tree from an empty list")
            return null
        }
        longest.getKey()
        // An entry with key 0 would have no character at index 0, so it is rejected before
        // recursion.
        if (entries.any { it.getKey() == 0 }) {
            ThrowingHelper.throwIllegalArgumentMessage("There should be no empty entries")
            return null
        }
        val rootNodes = ArrayList<CharTreeNode>()
        buildCharTreeNode(rootNodes, entries, 0, getKey, charAt)
        rootNodes.trimToSize()
        return CharTreeNode('\u0000', emptyList(), rootNodes)
    }

    fun buildCharTreeNode(
        children: ArrayList<CharTreeNode>,
        entries: List<Any?>,
        charIndex: Int,
        getKey: Any?.() -> Int,
        charAt: Any?.(Int) -> Char
    ) {
        val childIndex = charIndex + 1
        // LinkedHashMap keeps the first-seen order of the characters, so sibling nodes follow the
        // order of the input list.
        val indexedChildren = LinkedHashMap<Char, ArrayList<Any?>>()
        for (entry in entries) {
            indexedChildren.getOrPut(entry.charAt(charIndex)) { ArrayList() }.add(entry)
        }
        for ((char, childEntries) in indexedChildren) {
            val grandChildren = ArrayList<CharTreeNode>()
            // Only entries longer than the next depth recurse, so charAt is never asked for an
            // index at or beyond an entry's key.
            buildCharTreeNode(grandChildren, childEntries.filter { it.getKey() > childIndex }, childIndex, getKey, charAt)
            grandChildren.trimToSize()
            // Entries whose key equals the next depth end at this node and are stored on it.
            children.add(CharTreeNode(char, childEntries.filter { it.getKey() == childIndex }, grandChildren))
        }
    }


    /**
     * The check passes only when both values are positive. Size 0 with step 0 reports "size 0 must
     * be greater than zero.", while size 3 with step -1 names both values.
     */
    fun requireSizeAndStep(size: Int, step: Int) {
        if (size > 0 && step > 0) return
        ThrowingHelper.throwIllegalArgumentMessage(
            if (size != step) "Both size $size and step $step must be greater than zero."
            else "size $size must be greater than zero."
        )
    }

    /**
     * A null receiver does nothing. Without a cause, a failure in close propagates. With a cause,
     * the close failure is attached as suppressed, so the original error stays the one that is
     * thrown.
     */
    fun Closeable?.closeFinally(cause: Throwable?): Unit = when {
        this == null -> Unit
        cause == null -> close()
        else ->
            try {
                close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
    }

    fun Drawable.toBitmap(
        config: Bitmap.Config?,
        size: Size,
        scale: Scale,
        allowOriginal: Boolean
    ): Bitmap {
        if (this is BitmapDrawable) {
            // A null or hardware config is compared as ARGB_8888. The original bitmap is returned
            // when allowOriginal is set or when no resizing is needed.
            val sameConfig = bitmap.config == (if (config != null && !config.isHardware) config else Bitmap.Config.ARGB_8888)
            if (sameConfig) {
                if (allowOriginal) return bitmap
                val width = bitmap.width
                val height = bitmap.height
                val desiredWidth = if (size == Size.ORIGINAL) bitmap.width else size.width.toPx(scale)
                val desiredHeight = if (size == Size.ORIGINAL) bitmap.height else size.height.toPx(scale)
                val scale = DecodeUtils.computeSizeMultiplier(width, height, desiredWidth, desiredHeight, scale)
                if (scale == 1.0) return bitmap
            }
        }

        // The bounds are saved before drawing and restored afterwards, so the drawable's placement
        // elsewhere is unchanged.
        val drawable = mutate()
        // Fall back to 512 px when the drawable reports no usable size.
        var width = (drawable as? BitmapDrawable)?.bitmap?.width ?: drawable.intrinsicWidth
        if (width <= 0) width = 512
        var height = (drawable as? BitmapDrawable)?.bitmap?.height ?: drawable.intrinsicHeight
        if (height <= 0) height = 512
        val desiredWidth = if (size == Size.ORIGINAL) width else size.width.toPx(scale)
        val desiredHeight = if (size == Size.ORIGINAL) height else size.height.toPx(scale)
        // With intrinsic sizes of 0 the fallback gives 512x512. A 256x256 target with Scale.FIT
        // then gives a multiplier of 0.5, and the output is 256x256.
        val scale = DecodeUtils.computeSizeMultiplier(width, height, desiredWidth, desiredHeight, scale)
        val outWidth = (width * scale).roundToInt()
        val outHeight = (scale * height).roundToInt()
        // A hardware config is replaced because a Canvas cannot draw into a hardware bitmap.
        val outConfig = if (config == null || config.isHardware) Bitmap.Config.ARGB_8888 else config
        val bitmap = Bitmap.createBitmap(outWidth, outHeight, outConfig)
        val oldBounds = drawable.bounds
        val left = oldBounds.left
        val top = oldBounds.top
        val right = oldBounds.right
        val bottom = oldBounds.bottom
        drawable.setBounds(0, 0, outWidth, outHeight)
        drawable.draw(Canvas(bitmap))
        drawable.setBounds(left, top, right, bottom)
        return bitmap
    }

    /**
     * Any error thrown by disconnect is swallowed, so teardown paths can call this without their
     * own handling.
     */
    fun HttpURLConnection?.disconnectQuietly() {
        if (this != null) {
            try {
                disconnect()
            } catch (ignored: Throwable) {
            }
        }
    }
    /**
     * Values are rounded to the nearest unit and right-aligned to six characters, and the seconds
     * suffix has a trailing space to match the width of "ms" and "µs". The 999500 thresholds mean
     * a value that would round to 1000 µs shows as 1 ms instead. Negative values subtract half a
     * unit because integer division truncates toward zero, so -1500 gives " -2 µs" and 1499999
     * gives "  1 ms".
     */
    fun formatNanos(n: Long) = String.format("%6s", when {
        n <= -999500000 -> ((n - 500000000) / 1000000000).toString() + " s "
        n <= -999500 -> ((n - 500000) / 1000000).toString() + " ms"
        n <= 0 -> ((n - 500) / 1000).toString() + " µs"
        n < 999500 -> ((n + 500) / 1000).toString() + " µs"
        n < 999500000 -> ((n + 500000) / 1000000).toString() + " ms"
        else -> ((n + 500000000) / 1000000000).toString() + " s "
    })

    fun lookupMappedString(value: String?): Base64Source? {
        try {
            val cachedMap = MediaIcons.encodedIcons
            // A null or empty key skips the lookup, and a blank stored value counts as absent.
            val icon = if (value.isNullOrEmpty()) null else cachedMap[value]
            if (!icon.isNullOrBlank()) return Base64Source(icon)
        } catch (error: Throwable) {
            // Lookup failures yield null.
        }
        return null
    }

    /**
     * Picks the first URL with an m3u8 extension; otherwise returns all candidate URLs.
     */
    fun selectHlsUrl(urls: List<String>): ImageRequest? {
        val candidates = urls
            .asSequence()
            .map { it }
            .mapNotNull { it }
            .toList()
        // Empty input yields null instead of an ImageRequest.
        if (candidates.isEmpty()) return null

        // 1. m3u8 extension match.
        val extensionHit = candidates.firstOrNull { m3u8Extension(it) }
        if (extensionHit != null) return ImageRequest(extensionHit, 2)

        // 2. No m3u8 URL: hand over all candidates.
        return ImageRequest(candidates, 1)
    }

    private fun m3u8Extension(url: String): Boolean {
        return try {
            // Matching ignores case, and getFileExtensionFromUrl drops any query or fragment, so
            // a/playlist.M3U8?x=1 counts as a match. Any exception counts as no match.
            val ext = MimeTypeMap.getFileExtensionFromUrl(url)
            ext?.equals("m3u8", ignoreCase = true)
                ?: ext.equals("m3u8", ignoreCase = true)
        } catch (e: Throwable) {
            false
        }
    }

    fun appendIconToText(textView: AppCompatTextView) {
        val context = textView.context
        val currentText = textView.text
        val textColor = textView.currentTextColor

        val iconSize = context.resources.getDimensionPixelSize(R.dimen.admob_icon_size)

        // Two spaces are appended, and the image span later covers only the last one, so the first
        // space separates the icon from the text.
        val sb = SpannableStringBuilder(currentText).append("  ")

        val drawable = ResourcesCompat.getDrawable(
            context.resources, R.drawable.admob_ic_ad_privacy, context.theme
        )!!

        drawable.mutate() // Ensure we don't modify shared instances
        // The tint follows the view's current text color, so the icon matches the surrounding
        // text.
        DrawableCompat.setTint(drawable, textColor) // Apply dynamic color
        // The icon is square, and its side is the dimension read above in pixels.
        drawable.setBounds(0, 0, iconSize, iconSize)

        sb.setSpan(
            VerticallyCenteredImageSpan(drawable),
            sb.length - 1,
            sb.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        textView.setText(sb, TextView.BufferType.SPANNABLE)
    }

    fun firstNestedObject(json: JSONObject): JSONObject? =
        runCatching { json.getJSONObject(json.keys().next()) }.getOrNull()

    /**
     * Rebuilds the response with a body that carries only the original content type and length.
     */
    fun Response.withContentBody(): Response {
        val builder = newBuilder()
        // The content type and length are read from the original body, which must exist; the new
        // body's source is a fresh, empty buffer.
        builder.body(RealResponseBody(body!!.contentType()?.toString(), body!!.contentLength(), okio.Buffer()))
        return builder.build()
    }

    /**
     * Writes the content to [output] and closes it afterwards.
     */
    suspend fun OutgoingBody.copyBodyTo(output: OutputStream) {
        // The stream is closed even when writing fails. NoContent and any other body type write
        // nothing.
        output.use { stream ->
            when (this) {
                is ByteArrayContent -> stream.write(bytes())
                is ReadChannelContent -> readFrom().copyTo(stream, Long.MAX_VALUE)
                is NoContent, is OutgoingBody -> {}
            }
        }
    }
}
