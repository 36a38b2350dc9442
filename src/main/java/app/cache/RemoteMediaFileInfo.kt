/*
 * Holds a remote media file's URL, ping time, content type, size and score.
 */
package app.cache

import kotlin.time.Duration

data class RemoteMediaFileInfo(
    val url: String,
    val pingTime: Duration,
    val contentType: String,
    val size: Long,
    val score: Double
) {
    /**
     * Score starts at 0.0, and an omitted size defaults to Long.MAX_VALUE.
     */
    constructor(url: String, pingTime: Duration, contentType: String = "", size: Long = Long.MAX_VALUE) :
            this(url, pingTime, contentType, size, 0.0)
}
