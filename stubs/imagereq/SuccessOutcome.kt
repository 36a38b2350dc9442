// Stand-in for the image loader's success result (not served).
package imagereq

class SuccessOutcome(
    val drawable: android.graphics.drawable.Drawable,
    val request: LoadRequest,
    val dataSource: Int,
    val memoryCacheKey: coil.memory.MemoryCache.Key?,
    val diskCacheKey: String?,
    val isSampled: Boolean,
    val isPlaceholderCached: Boolean,
)
