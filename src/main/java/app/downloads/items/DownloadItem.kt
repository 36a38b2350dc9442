/*
 * Exposes a download's id, url and status, whose ids DownloadsRepository.delete uses to remove its
 * rows.
 */
package app.downloads.items

import result.ResultInfo

interface DownloadItem {

    val id: Long

    val status: ResultInfo

    val url: String
}
