package watcher

import app.downloader.coroutines.ContextBundle
import app.events2.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** When [enabled], hands [onDownloaded] the id of each media that the event bus reports saved. */
class DownloadedStatusWatcher(val repository: ContextBundle, private val onDownloaded: suspend (String) -> Unit) {

    var enabled = false

    fun start(enabled: Boolean, scope: CoroutineScope) {
        this.enabled = enabled
        if (enabled) {
            scope.launch { EventBus.events.collect { if (it is String) onDownloaded(it) } }
        }
    }
}
