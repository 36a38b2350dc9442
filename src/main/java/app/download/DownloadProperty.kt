/*
 * Pairs a download id with the post being downloaded.
 */
package app.download

data class DownloadProperty(
    val downloadId: Long,
    val post: DownloadPost
)
