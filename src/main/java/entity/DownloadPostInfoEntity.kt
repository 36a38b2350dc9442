package entity

import app.errorcodes.GenericErrorCode

/** A row of the DownloadPostInfo table: the media download state of one post. */
data class DownloadPostInfoEntity(
    @JvmField val id: Long,
    @JvmField val downloadId: String,
    @JvmField val workerId: String,
    @JvmField val countMedia: Int,
    @JvmField val countDownloadedMedia: Int,
    @JvmField val progress: Int,
    @JvmField val isDownloading: Boolean,
    @JvmField val isErrorShowed: Boolean,
    @JvmField val isErrorViewed: Boolean,
    @JvmField val error: GenericErrorCode?,
    @JvmField val throwable: String?,
)
