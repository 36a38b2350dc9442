package com.appodeal.ads

import app.media3.LocalMediaResource
import app.settings.DownloadSettingsPresenter
import app.settings.DownloadSettingsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Suspend blocks; kind picks the owner's action. */
class j(val kind: Int, val owner: Any?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 26) {
            // The settings' "delete downloaded files": every saved media file goes; its rows stay.
            val store = (owner as DownloadSettingsPresenter).imageLoader as DownloadSettingsStore
            withContext(Dispatchers.IO) {
                store.database.query("SELECT uri, path FROM Media WHERE uri IS NOT NULL", null).use {
                    while (it.moveToNext()) store.appConfig.delete(LocalMediaResource(it.getString(0), it.getString(1)))
                }
            }
            return
        }
        // Kind 24 (a fragment whose view failed to inflate, once resumed) is built, but its body is
        // not in the source.
        throw UnsupportedOperationException("j kind $kind")
    }
}
