package entity

/** A row of the Download table: one link of a download; the three references are nulled on delete. */
data class DownloadEntity(
    @JvmField val id: Long,
    @JvmField val url: String,
    @JvmField val downloadId: String,
    @JvmField val dateCreated: Long,
    @JvmField val downloadInfoId: Long?,
    @JvmField val postInfoId: Long?,
    @JvmField val postId: Long?,
)
