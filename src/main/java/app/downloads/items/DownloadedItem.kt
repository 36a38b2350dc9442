/*
 * Download list entry for a completed download, adding an optional thumbnail path, a date, a
 * message and optional local MediaInfo2 to id, url and status.
 */
package app.downloads.items

import app.social.MediaInfo2
import result.ResultInfo

data class DownloadedItem(
    override val id: Long,
    override val url: String,
    override val status: ResultInfo,
    @JvmField val thumbnailPath:String?,
    @JvmField val date: String,
    @JvmField val message: String?,
    @JvmField val localMediaInfo: MediaInfo2?,
) : DownloadItem
