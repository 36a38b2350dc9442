package entity

import app.errorcodes.SaveErrorCode
import model.MediaType

/** A row of the Media table: one saved (or failed) media of a post. */
data class MediaEntity(
    @JvmField val id: Long,
    @JvmField val postId: Long,
    @JvmField val pinterestId: String,
    @JvmField val url: String,
    @JvmField val uri: String?,
    @JvmField val path: String?,
    @JvmField val type: MediaType,
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val downloadError: SaveErrorCode?,
    @JvmField val throwable: String?,
    @JvmField val position: Int,
) {
    constructor(url: String, workId: String, uri: String?, position: Int, width: Int, height: Int) : this(0L, 0L, "", url, uri, null, MediaType.PHOTO, width, height, null, null, position)
}
