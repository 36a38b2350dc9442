package app.downloads.items

import app.errors2.ErrorAction
import result.ResultInfo

/**
 * Failed download entry; the throwable is kept as text and postId may be null.
 */
data class ErrorItem(
    override val id: Long,
    override val url: String,
    override val status: ResultInfo,
    val thumbnailPath:String?,
    val date: String,
    val title: String,
    val message: String?,
    val buttons: List<ErrorAction>,
    val throwable: String?,
    val postId: Long?,
) : DownloadItem
