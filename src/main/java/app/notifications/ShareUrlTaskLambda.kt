package app.notifications

import app.di.ServiceProvider
import app.download3.DownloadStarter
import app.download3.WorkDownloadManager
import kotlinx.coroutines.CoroutineScope

/** Suspend bodies on a shared link; [kind] 7 starts the download of [value], as ShareUrlActivity does. */
class ShareUrlTaskLambda(val kind: Int, val value: Any?, continuation: Any?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        DownloadStarter.startDownload(ServiceProvider(14).invoke() as WorkDownloadManager, value as String)
        return Unit
    }
}
