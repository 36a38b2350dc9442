/*
 * Wraps a WorkManager coroutine worker so that subclasses implement performWork, while the final
 * doWork handles errors and lifecycle hooks. Any throwable from performWork is logged and turned
 * into a failure result. Cancellation goes to onCancelled, other errors go to onFailure, and
 * onComplete runs last in every outcome.
 */
package ru.zendetec.pinterest.downloader.services

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import remoteconfig.RemoteConfigManager
import ru.zendetec.pinterest.downloader.services.StorageFactory
import timber.log.Timber
import java.io.File
import java.util.concurrent.CancellationException

abstract class BaseCoroutineWorker(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {

    /**
     * This is built on the first call to deleteFile, so workers that never delete files never
     * create it.
     */
    private val fileStorage = lazy {
        StorageFactory(appContext)
    }

    fun deleteFile(path: String) {
        fileStorage.value.run {
            // The path is resolved against filesDir and removed together with all its contents.
            // The Boolean result of deleteRecursively is ignored.
            File(appContext.filesDir, path).deleteRecursively()
        }
    }

    abstract suspend fun performWork(): Result

    open suspend fun onFailure(t: Throwable) {}
    open suspend fun onCancelled() {}
    open suspend fun onComplete() {}

    final override suspend fun doWork(): Result {
        val result = try {
            performWork()
        } catch (t: Throwable) {
            Timber.e(t)

            when (t) {
                is CancellationException -> {
                    onCancelled()
                }
                else -> {
                    if (RemoteConfigManager.getInstance().remoteConfig.getBoolean("LOGGING_BASE_COROUTINE_WORKER_ENABLED")) {
                        Timber.d(t)
                    }

                    onFailure(t)
                }
            }
            // Cancellation is not rethrown here, so a cancelled run also ends as a failure result.
            Result.failure()
        } finally {
            // Runs whether the work succeeded, failed or was cancelled
            onComplete()
        }

        return result
    }
}
