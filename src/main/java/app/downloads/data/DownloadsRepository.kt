package app.downloads.data

import android.net.Uri
import app.download3.WorkDownloadManager
import app.sync.PendingSync
import appcontext.AppContextHolder
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import result.ResultInfo
import ru.zendetec.pinterest.downloader.core.data.database.AppDatabase

/** The downloads list's data: the downloads in the database, their saved files and their work. */
class DownloadsRepository(
    val database: AppDatabase,
    val workScheduler: WorkDownloadManager,
    val contextHolder: AppContextHolder,
) {
    /** The downloads, read again whenever one of their tables changes. */
    fun observeItems(): Flow<List<PendingSync>> =
        database.invalidationTracker.createFlow("Download", "DownloadInfo", "DownloadPostInfo", "PostInfo", "Post", "Media")
            .map { database.downloadDao().getTasks() }
            .flowOn(Dispatchers.IO)

    /** The info step's error has been shown in the list. */
    fun processPrimary(id: Long) = database.downloadDao().setInfoErrorViewed(id)

    /** The media step's error has been shown in the list. */
    fun processSecondary(id: Long) = database.downloadDao().setMediaErrorViewed(id)

    /** Deletes the files saved for the post [postId]. */
    fun deleteFiles(postId: Long) {
        for (file in database.downloadDao().getMediaFiles(postId)) {
            if (file.startsWith("content:")) {
                contextHolder.context.contentResolver.delete(Uri.parse(file), null, null)
            } else {
                File(file).delete()
            }
        }
    }

    fun delete(info: ResultInfo) =
        database.downloadDao().deleteTask(info.id, info.infoId, info.mediaStateId, info.postInfoId, info.postId)
}
