/*
 * A WorkManager job chooses its work by checking which marker files exist in a per-download folder
 * under the app's files directory. With a URLs file it runs the info delegate first and passes
 * that result into the media delegate. With only an info file it runs the media delegate directly.
 * With neither file it fails.
 */
package ru.zendetec.pinterest.downloader.services.download.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.download.work.DownloadInfoWorkerDelegate
import app.download.DownloadMediaWorkerDelegate
import java.io.File
import ru.zendetec.pinterest.downloader.core.domain.entity.download.DownloadInfo
import network.NetworkModule
import ru.zendetec.pinterest.downloader.R

class DownloadWorker(appContext: Context, params: WorkerParameters) : CoroutineWorker(appContext, params) {
    private val storage = lazy { NetworkModule(applicationContext) }
    private val folderName = lazy { applicationContext.getString(R.string.download_worker_folder_name) }

    private fun hasCachedFile(key: String): Boolean {
        val storage = storage.value
        val folderName = folderName.value
        // KEY_DOWNLOAD_ID must be in the input data or the !! throws. The folder is created as a
        // side effect, so the first check for a new id leaves an empty folder and returns false.
        val directory = File(File(storage.context.filesDir, folderName), inputData.getString("KEY_DOWNLOAD_ID")!!)
        if (!directory.exists()) {
            directory.mkdirs()
        }
        val file = File(directory, key)
        return file.exists()
    }

    override suspend fun doWork(): Result {
        return when {
            // The URLs file is checked first, so when both files exist the info step still runs
            // before the media step.
            hasCachedFile("KEY_URLS") -> {
                // The info result is cast to DownloadInfo and handed to the media delegate with
                // false.
                DownloadInfoWorkerDelegate(this).runWork().ifSuccess { info ->
                    DownloadMediaWorkerDelegate(this@DownloadWorker, false, info as DownloadInfo).runWork().handle()
                }
            }
            hasCachedFile("KEY_DOWNLOAD_INFO") -> {
                DownloadMediaWorkerDelegate(this).runWork().handle()
            }
            else -> {
                Result.failure()
            }
        }
    }
}
