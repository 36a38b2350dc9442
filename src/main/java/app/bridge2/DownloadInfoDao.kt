package app.bridge2

import app.download4.DownloadState
import app.errorcodes.PageErrorCode
import entity.DownloadInfoEntity

/** The DownloadInfo table: the state of a download's info step, keyed by the work id in downloadId. */
interface DownloadInfoDao {
    fun insert(info: DownloadInfoEntity): Long

    fun updateError(workId: String, throwable: String?)

    fun setAlreadyDownloadMedia(workId: String)

    fun setNeedAskOrChooseMedia(workId: String)

    fun deleteByWorkId(workId: String): Int

    /** Every row, as the main screen watches them. */
    fun getAll(): List<DownloadState>

    /** Ends the info step of one link: its error (null on success) and the failure text. */
    fun updateResult(id: Long, error: PageErrorCode?, throwable: String?)
}
