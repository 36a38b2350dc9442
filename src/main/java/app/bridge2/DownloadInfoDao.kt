package app.bridge2

import entity.DownloadInfoEntity

/** The DownloadInfo table: the state of a download's info step, keyed by the work id in downloadId. */
interface DownloadInfoDao {
    fun insert(info: DownloadInfoEntity): Long

    fun updateError(workId: String, throwable: String?)

    fun setAlreadyDownloadMedia(workId: String)

    fun setNeedAskOrChooseMedia(workId: String)

    fun deleteByWorkId(workId: String): Int
}
