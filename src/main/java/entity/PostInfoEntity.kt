package entity

import post.PostType

/** A row of the PostInfo table: what is shown of a post. */
data class PostInfoEntity(
    @JvmField val id: Long,
    @JvmField val url: String,
    @JvmField val username: String,
    @JvmField val caption: String,
    @JvmField val thumbnailPath: String?,
    @JvmField val type: PostType,
)
