package app.downloads.items

import result.ResultInfo

/**
 * Failed download entry; the throwable is kept as text and postId may be null.
 */
data class ErrorItem(
    override val id: Long,
    override val url: String,
    override val deleteInfo: ResultInfo,
    val thumbnailPath:String?,
    val date: String,
    val title: String,
    val message: String?,
    val buttons: List<ErrorPopupButton>,
    val throwable: String?,
    val postId: Long?,
) : DownloadItem
