/*
 * Holds one post's download state: worker and download ids, media counts, progress and error
 * flags, and an optional error code.
 */
package app.post

import app.errorcodes.GenericErrorCode

data class DownloadPostInfo(
    val id: Long,
    val workerId: String,
    val downloadId: String,
    val countMedia: Int,
    val countDownloadedMedia: Int,
    val isDownloading: Boolean,
    val isErrorShowed: Boolean,
    val isErrorViewed: Boolean,
    val error: GenericErrorCode?,
)
