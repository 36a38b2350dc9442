/*
 * Mutable download record for one post, keyed by its url; sortingIndex and resolution are body
 * properties, so equality ignores them.
 */
package app.download

data class DownloadPost(
    val postId: Long,
    val postInfoId: Long,
    val downloadPostInfoId: Long,
    var thumbnailPath: String?,
    val countMedia: Int,
    var countDownloadedMedia: Int,
    var isDownloading: Boolean,
    val url: String,
    val username: String
) {
    val key get() = url
    var sortingIndex = 0
    var resolution = 0
}
