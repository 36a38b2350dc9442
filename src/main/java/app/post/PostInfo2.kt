/*
 * Describes a post's metadata: source URL, author, caption, optional thumbnail path and type.
 */
package app.post

import post.PostType

data class PostInfo2(
    val id: Long,
    val url: String,
    val username: String,
    val caption: String,
    val thumbnailPath: String?,
    val type: PostType,
) {
    /**
     * Prints the label PostInfo in data-class style with every field; a null thumbnailPath appears
     * as the text null.
     */
    override fun toString() = buildString {
        append("PostInfo(")
        append("id=")
        append(id)
        append(", url=")
        append(url)
        append(", username=")
        append(username)
        append(", caption=")
        append(caption)
        append(", thumbnailPath=")
        append(thumbnailPath)
        append(", type=")
        append(type)
        append(")")
    }
}
