package com.appodeal.ads

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Suspend blocks; kind picks the owner's action. */
class j(val kind: Int, val owner: Any?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Kind 24 (a fragment whose view failed to inflate, once resumed) and kind 26 (the settings
        // screen's "delete all downloaded files") are built, but their bodies are not in the source.
        throw UnsupportedOperationException("j kind $kind")
    }
}
