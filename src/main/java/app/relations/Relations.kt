package app.relations

import entity.DownloadEntity
import entity.DownloadInfoEntity
import entity.DownloadPostInfoEntity
import entity.PostEntity
import entity.PostInfoEntity

/** A Post row with its PostInfo and DownloadPostInfo rows. */
data class DownloadRecord(val ids: PostEntity, val postEntity: PostInfoEntity?, val mediaEntity: DownloadPostInfoEntity?) {
    val post get() = postEntity!!
}

/** A Download row with its DownloadInfo, PostInfo and post. */
data class DownloadRecordWithMedia(val row: DownloadEntity, val downloadEntity: DownloadInfoEntity?, val postEntity: PostInfoEntity?, val record: DownloadRecord?)

/** The ids of a download's rows, for deleting them. */
data class ResultInfo(val id: Long, val postId: Long?, val downloadInfoId: Long?, val postInfoId: Long?, val mediaId: Long?)
