/*
 * Pairs a post id with its optional metadata and optional download state.
 */
package app.post

data class Post(
    val id: Long,
    val postInfo: PostInfo2?,
    val downloadPostInfo: DownloadPostInfo?,
)
