package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer

import app.downloads.data.DownloadsRepository
import app.downloads.items.DownloadItem
import app.downloads.ui.CacheViewModel
import kotlinx.coroutines.CoroutineScope
import result.ResultInfo

/** Suspend bodies of the downloads list; [kind] picks one: 7 deletes a download's rows, 11 asks to delete a row. */
class b_2(val first: Any?, val second: Any?, continuation: Any?, val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            7 -> (first as DownloadsRepository).delete(second as ResultInfo)
            11 -> (first as CacheViewModel).cacheA.update(second as DownloadItem)
        }
        return Unit
    }
}
