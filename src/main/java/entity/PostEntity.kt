package entity

/** A row of the Post table: joins a post's PostInfo and DownloadPostInfo rows. */
data class PostEntity(
    @JvmField val id: Long,
    @JvmField val postInfoId: Long,
    @JvmField val downloadPostInfoId: Long,
)
