/*
 * Resolves a request size to a square whose side is the larger of the display's width and height
 * in pixels; equality and hashing depend only on the context.
 */
package app.display

import android.content.Context

import kotlin.math.max

import coil.size.Dimension
import coil.size.Size
import coil.size.SizeResolver

class ScreenSizedCacheFactory(val context: Context) : SizeResolver {
    override suspend fun size(): Size =
        context.resources.displayMetrics.let {
            // A 1080 x 2400 display gives Size(2400, 2400) in either orientation.
            Dimension.Pixels(max(it.widthPixels, it.heightPixels)).let { cache ->
                Size(cache, cache)
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is ScreenSizedCacheFactory) {
            if (context == other.context) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int = context.hashCode()
}
