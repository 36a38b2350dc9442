package app.bridge2

import app.sync.PendingSync
import app.relations.DownloadRecord
import app.relations.DownloadRecordWithMedia
import entity.DownloadEntity
import ru.zendetec.pinterest.downloader.core.domain.entity.download.PostInfo

/** The Download table: one row per link of a download, keyed by the work id in downloadId. */
interface DownloadDao {
    fun insert(download: DownloadEntity): Long

    fun getByWorkId(workId: String): List<DownloadEntity>

    fun updatePost(postInfoId: Long, postId: Long, id: Long)

    /** The work's Download rows with their DownloadInfo, PostInfo and post. */
    fun getRecordsByWorkId(workId: String): List<DownloadRecordWithMedia>

    /** Stores a post of the work and links it to the work's first resolved Download row that has none yet. */
    fun insertPost(workId: String, workerId: String, info: PostInfo): DownloadRecord

    fun deleteById(id: Long)

    fun deleteByWorkId(workId: String): Int

    /** Every download, newest first, with its steps' states and its post. */
    fun getTasks(): List<PendingSync>

    fun setInfoErrorViewed(id: Long)

    fun setMediaErrorViewed(id: Long)

    /** The main screen has shown the error's snackbar. */
    fun setInfoErrorShowed(id: Long)

    fun setMediaErrorShowed(id: Long)

    /** The saved files of a post, as paths (or uris where no path was stored). */
    fun getMediaFiles(postId: Long): List<String>

    /** Removes a download's rows: Download, its DownloadInfo, Post, DownloadPostInfo, PostInfo and Media. */
    fun deleteTask(id: Long, infoId: Long?, mediaStateId: Long?, postInfoId: Long?, postId: Long?)

    /** The link of the download that saved the post [postId]. */
    fun getUrlByPostId(postId: Long): String?

    /** [deleteTask] for every download that saved the post [postId]. */
    fun deleteByPostId(postId: Long)
}
