package app.bridge2

import app.media3.LocalMedia
import entity.MediaEntity

/** The Media table: the media saved for each post. */
interface MediaDao {
    val db: androidx.room.RoomDatabase

    /** The media of the work's posts, each with its post's record. */
    fun getByRecord(workId: String): List<MediaRecord>

    fun insert(media: MediaEntity): Long

    fun getByPinterestId(pinterestId: String): List<MediaEntity>

    /** The media of a post, in order, as the viewer shows them. */
    fun getByPostId(postId: Long): List<LocalMedia>

    fun deleteById(id: Long): Int

    /** The downloaded posts, newest first, paged for the main screen's grid. */
    fun getPosts(): DownloadPagingSource
}
