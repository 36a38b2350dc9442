/*
 * Download list entry for a failed download. Besides id, url and status, it holds a title, an
 * optional message, the ErrorAction buttons, a throwable string and an optional post id.
 */
package app.downloads.items

import app.errors2.ErrorAction
import result.ResultInfo

data class ErrorItem(
    override val id: Long,
    override val url: String,
    override val status: ResultInfo,
    @JvmField val thumbnailPath:String?,
    @JvmField val date: String,
    @JvmField val title: String,
    @JvmField val message: String?,
    @JvmField val buttons: List<ErrorAction>,
    @JvmField val throwable: String?,
    @JvmField val postId: Long?,
) : DownloadItem
