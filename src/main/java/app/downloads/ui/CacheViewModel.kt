package app.downloads.ui

import state.StateFlowHolder
import app.dispatch3.TaggedHandler
import app.events3.ValueHolder
import app.media3.LocalMedia
import androidx.lifecycle.viewModelScope
import com.smaato.sdk.core.remoteconfig.publisher.d
import download.io.FileStreamEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import data.RepositoryImpl
import cache.CacheRepository
import pending.PendingSync
import ui.viewmodel.BaseViewModel

class CacheViewModel(
    val repository: CacheRepository, // Used by prefetchLoop
    private val settings: TaggedHandler,
    private val tracker: FileStreamEncoder,
    private val remoteConfig: d,
    private val analytics: RepositoryImpl
) : BaseViewModel() {

    private val loadState = ValueHolder<Boolean>()
    private val resultState = ValueHolder<List<LocalMedia>>()

    private val pendingItems = StateFlowHolder<List<LocalMedia>>(12)
    private val itemsA = StateFlowHolder<List<LocalMedia>>(12)
    private val itemsB = StateFlowHolder<List<LocalMedia>>(12)
    private val errorsA = StateFlowHolder<List<LocalMedia>>(12)
    private val errorsB = StateFlowHolder<List<LocalMedia>>(12)
    private val retriesA = StateFlowHolder<List<LocalMedia>>(12)
    private val retriesB = StateFlowHolder<List<LocalMedia>>(12)

    private val listState = ValueHolder<HashMap<String, LocalMedia>>()
    private val pageA = StateFlowHolder<Set<String>>(12)
    private val pageB = StateFlowHolder<Set<String>>(12)
    private val cacheA = StateFlowHolder<Set<String>>(12)
    private val cacheB = StateFlowHolder<Set<String>>(12)
    private val cacheC = StateFlowHolder<Set<String>>(12)

    var retryLimit: Int = 30
    var loadJob: Job? = null

    init {
        // launchIn(this) ties collection to this launched coroutine, so it runs until
        // viewModelScope is cancelled.
        viewModelScope.launch { collectFlow() }
        // loadJob is always null at this point, so the cancel does nothing here.
        loadJob?.cancel(null)
        loadJob = viewModelScope.launch { loadStuckItems() }
    }

    internal suspend fun scheduleDelays(sync: PendingSync) {
        val primary = sync.primary
        val cond1 = primary != null && primary.payload != null && !primary.isConsumed

        val secondary = sync.secondary
        // Secondary qualifies when unconsumed and either below maxCount while uncapped, or already
        // holding a payload.
        val cond2 = secondary != null && ((!secondary.isCapped && secondary.count < secondary.maxCount) || secondary.payload != null) && !secondary.isConsumed

        // Primary is handled before secondary, and both can run in one call; the conditions
        // already exclude null, so the !! cannot throw.
        if (cond1) {
            repository.processPrimary(primary!!.id)
        }
        if (cond2) {
            repository.processSecondary(secondary!!.id)
        }
    }

    private suspend fun CoroutineScope.collectFlow() {
        val flow = repository.observeItems()
        flow.onEach { items ->
            updateList(items)
        }.launchIn(this)
    }

    private suspend fun updateList(list: List<LocalMedia>) {
        // loadState is set before filtering finishes, so observers can see the new empty flag next
        // to the previous result.
        loadState.setIfChanged(list.isEmpty())
        // Filtering runs on IO; the result is published once it returns.
        withContext(Dispatchers.IO) {
            collectFiltered(list)
        }.let {
            resultState.setIfChanged(it)
        }
    }
}
