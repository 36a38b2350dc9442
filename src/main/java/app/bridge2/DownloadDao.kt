package app.bridge2

import entity.DownloadEntity

/** The Download table: one row per link of a download, keyed by the work id in downloadId. */
interface DownloadDao {
    fun insert(download: DownloadEntity): Long

    fun getByWorkId(workId: String): List<DownloadEntity>

    fun updatePost(postInfoId: Long, postId: Long, id: Long)

    fun deleteByWorkId(workId: String): Int
}
