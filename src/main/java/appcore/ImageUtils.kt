/*
 * Collects independent, stateless helpers for image handling. They choose bitmap configs by API
 * level, close streams while dropping checked failures, derive a MIME type from a path or URL,
 * recognize asset file URIs, and turn a size dimension into a pixel count. bitmapConfigs and
 * mimeTypes are fixed when the object is first loaded; defaultConfig rechecks the API level on
 * each read.
 */
package appcore

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.Bitmap.Config.ARGB_8888
import android.graphics.Bitmap.Config.HARDWARE
import android.graphics.Bitmap.Config.RGBA_F16
import android.net.Uri
import android.os.Build.VERSION.SDK_INT
import android.webkit.MimeTypeMap
import coil.size.Dimension
import io.sentry.android.core.h0_2
import java.io.Closeable
import okhttp3.Headers

object ImageUtils {

    // Bitmap Config
    /** The supported [Bitmap.Config]s. */
    val bitmapConfigs: Array<Bitmap.Config> = if (SDK_INT >= 26) {
        // On API 26 and above RGBA_F16 is also listed, but HARDWARE is left out of this list even
        // though it is the default config there.
        arrayOf(ARGB_8888, RGBA_F16)
    } else {
        arrayOf(ARGB_8888)
    }

    /** The default [Bitmap.Config]. */
    val defaultConfig: Bitmap.Config get() = if (SDK_INT >= 26) HARDWARE else ARGB_8888

    fun isHardware(config: Bitmap.Config): Boolean = SDK_INT >= 26 && config == HARDWARE

    /**
     * headersOf is called with no name/value pairs, so this holds an empty Headers instance.
     */
    val mimeTypes = Headers.headersOf()

    fun closeQuietly(closeable: Closeable) {
        try {
            closeable.close()
        } catch (e: RuntimeException) {
            // Unchecked exceptions still reach the caller; only checked ones, such as an
            // IOException from close, are dropped.
            throw e
        } catch (e: Exception) {
            // NOOP
        }
    }

    // MimeTypes
    fun getMimeType(
        mimeTypeMap: MimeTypeMap,
        extension: String?
    ): String? {
        // Null, empty or whitespace-only input returns null without a lookup.
        if (extension.isNullOrBlank()) return null

        return mimeTypeMap.getMimeTypeFromExtension(
            extension
                .substringBeforeLast('#')
                .substringBeforeLast('?')
                .substringAfterLast('/')
                .substringAfterLast('.', ""),
        )
    }

    fun isAssetUri(uri: Uri): Boolean {
        return uri.scheme.equals(ContentResolver.SCHEME_FILE) &&
            uri.pathSegments.firstOrNull() == "android_asset"
    }

    fun getDimension(
        size: Dimension,
        orientation: Int
    ): Int = when (size) {
        is Dimension.Pixels -> size.px
        else -> {
            // Non-pixel dimensions map by orientation: 0 gives Int.MIN_VALUE and 1 gives
            // Int.MAX_VALUE. Any other value calls h0_2.p() and returns 0.
            when (orientation) {
                0 -> Int.MIN_VALUE
                1 -> Int.MAX_VALUE
                else -> {
                    h0_2.p()
                    0
                }
            }
        }
    }
}
