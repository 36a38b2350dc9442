/*
 * Display data for a running worker, including progress text, its visibility and a worker id
 * string; unlike the other items it does not implement DownloadItem.
 */
package app.downloads.items

data class WorkerInfoItem(
    val id: Long,
    val progress: String,
    val isProgressVisible:Boolean,
    val title: String,
    val subtitle: String,
    val message: String?,
    val workerId:String
)
