package app.sync

import post.PostType

/**
 * One download as the downloads list shows it: its Download row, the state of its info step
 * (DownloadInfo) and of its media step (DownloadPostInfo), and the post it saved.
 */
class PendingSync(
    @JvmField val id: Long,
    @JvmField val url: String,
    @JvmField val createdAt: Long,
    @JvmField val infoState: State?,
    @JvmField val mediaState: State?,
    @JvmField val media: Media?,
    @JvmField val savedMediaId: Long?,
) {
    /** A step's row: [error] is a PageErrorCode for the info step, a GenericErrorCode for the media step. */
    class State(
        @JvmField val id: Long,
        @JvmField val workId: String,
        @JvmField val inProgress: Boolean,
        @JvmField val error: Enum<*>?,
        @JvmField val isErrorViewed: Boolean,
        @JvmField val downloadedCount: Int,
        @JvmField val totalCount: Int,
    )

    /** The saved post: [mediaId] is its Post row, the rest is its PostInfo row and its first saved file. */
    class Media(
        @JvmField val mediaId: Long?,
        @JvmField val postInfoId: Long,
        @JvmField val fileId: String,
        @JvmField val fileName: String,
        @JvmField val previewUrl: String?,
        @JvmField val kind: PostType,
        @JvmField val filePath: String?,
    )
}
