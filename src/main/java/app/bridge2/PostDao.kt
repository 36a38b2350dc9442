package app.bridge2

import androidx.room.RoomDatabase
import entity.DownloadPostInfoEntity
import entity.PostEntity
import entity.PostInfoEntity

/** The Post, PostInfo and DownloadPostInfo tables: the posts of a download and their media counts. */
interface PostDao {
    val db: RoomDatabase

    fun insertPostInfo(postInfo: PostInfoEntity): Long

    fun insertDownloadPostInfo(info: DownloadPostInfoEntity): Long

    fun insertPost(post: PostEntity): Long

    fun updateProgress(progress: Int, id: Long)

    fun updateCountDownloaded(count: Int, id: Long)

    fun updateDownloading(isDownloading: Boolean, id: Long)

    fun updateError(workId: String, throwable: String?)

    fun updateThumbnail(thumbnailPath: String?, postInfoId: Long)

    fun updatePostThumbnail(thumbnailPath: String, postId: Long)
}
