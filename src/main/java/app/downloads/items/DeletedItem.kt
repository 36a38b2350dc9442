/*
 * Download list entry for a deleted download, adding a date and an optional message to id, url and
 * status.
 */
package app.downloads.items

import result.ResultInfo

data class DeletedItem(
    override val id: Long,
    override val url: String,
    override val status: ResultInfo,
    @JvmField val date: String,
    @JvmField val message: String?,
) : DownloadItem
