package app.bridge2

import entity.MediaEntity

/** The Media table: the media saved for each post. */
interface MediaDao {
    fun insert(media: MediaEntity): Long

    fun getByPinterestId(pinterestId: String): List<MediaEntity>
}
