/*
 * Holds an immutable snapshot of one download's id and its progress and error flags, and relies on
 * the data class methods for equality and copies.
 */
package app.download4

import app.errorcodes.PageErrorCode

data class DownloadState(
    val id: Long,
    val downloadId: String,
    val error: PageErrorCode?,
    val isDownloading: Boolean,
    val isErrorShowed: Boolean,
    val isErrorViewed: Boolean,
    val isNeedAskOrChooseMedia: Boolean,
    val isAlreadyDownloadMedia: Boolean
) {

    /**
     * Lists all eight properties by name, in declaration order.
     */
    override fun toString(): String =
        "DownloadInfo(id=" + id + ", downloadId=" + downloadId + ", error=" + error +
            ", isDownloading=" + isDownloading + ", isErrorShowed=" + isErrorShowed +
            ", isErrorViewed=" + isErrorViewed + ", isNeedAskOrChooseMedia=" + isNeedAskOrChooseMedia +
            ", isAlreadyDownloadMedia=" + isAlreadyDownloadMedia + ")"
}
