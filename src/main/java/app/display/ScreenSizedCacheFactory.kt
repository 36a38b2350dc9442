package app.display

import android.content.Context

import kotlin.math.max

import request.SizeRequest

class ScreenSizedCacheFactory(val context: Context) : CacheFactory {
    override fun create(
        policy: SizeRequest
    ): Any =
        context.resources.displayMetrics.let {
            // Uses the longer screen side, so a 1080x2400 display gives 2400 in either
            // orientation.
            SizeCache(max(it.widthPixels, it.heightPixels)).let { cache ->
                ResourceCache(cache, cache)
            }
        }

    /**
     * Equality depends only on context, matching hashCode, so factories for the same context are
     * interchangeable as keys.
     */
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
