package app.downloads.items

import result.ResultInfo

/**
 * Entry for a deleted download, with only an optional message beyond shared fields.
 */
data class DeletedItem(
    override val id: Long,
    override val url: String,
    override val status: ResultInfo,
    val date: String,
    val message: String?,
) : DownloadItem
