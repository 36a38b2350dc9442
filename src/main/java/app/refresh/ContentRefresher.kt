package app.refresh

import app.downloader.coroutines.ContextBundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs [load] on the bundle's dispatcher; [start] loads now, or is a no-op when not [enabled]. */
class ContentRefresher(private val bundle: ContextBundle, private val load: suspend () -> Unit) {

    fun start(enabled: Boolean, scope: CoroutineScope): Job? = if (enabled) scope.launch(bundle.dispatcher) { load() } else null
}
