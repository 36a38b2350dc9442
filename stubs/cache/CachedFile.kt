// Stand-in for an ad SDK's cached file record: the file, its url, sizes, durations and dates (not served).
package cache

class CachedFile(
    @JvmField val file: java.io.File,
    @JvmField val url: String,
    @JvmField val size: Long,
    @JvmField val downloaded: Long,
    val maxAge: kotlin.time.Duration,
    val staleAge: kotlin.time.Duration,
    @JvmField val created: java.util.Date,
    @JvmField val accessed: java.util.Date,
)
