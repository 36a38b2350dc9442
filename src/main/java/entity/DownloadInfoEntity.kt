package entity

import app.errorcodes.PageErrorCode

/** A row of the DownloadInfo table: the state of a download's info step. */
data class DownloadInfoEntity(
    @JvmField val id: Long,
    @JvmField val workerId: String,
    @JvmField val downloadId: String,
    @JvmField val error: PageErrorCode?,
    @JvmField val throwable: String?,
    @JvmField val isDownloading: Boolean,
    @JvmField val isErrorShowed: Boolean,
    @JvmField val isErrorViewed: Boolean,
    @JvmField val isNeedAskOrChooseMedia: Boolean,
    @JvmField val isAlreadyDownloadMedia: Boolean,
)
