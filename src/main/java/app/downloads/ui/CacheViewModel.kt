/*
 * Turns the repository's observed PendingSync list into DownloadItem rows for the screen, and the
 * running downloads from Analytics.entries into WorkerInfoItem rows. The constructor starts both
 * collections in viewModelScope, so they stop when the ViewModel is cleared, and the rows are
 * published through the ValueHolder fields. Separately, scheduleDelays passes one PendingSync's
 * unviewed failures to the repository, and onWorkerCancelClick cancels a WorkManager job by its
 * id.
 */
package app.downloads.ui

import ru.zendetec.pinterest.downloader.R
import android.content.Intent
import state.StateFlowHolder
import app.events3.ValueHolder
import app.downloads.data.DownloadsRepository
import app.downloads.items.DownloadItem
import app.social.MediaInfo2
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.sync.PendingSync
import app.downloads.items.WorkerInfoItem
import app.pagefetch.Analytics
import app.status.PageRequest
import app.status.ResultStatus
import ui.viewmodel.BaseViewModel

class CacheViewModel(
    val repository: DownloadsRepository,
) : BaseViewModel() {

    /**
     * Starts as null, then holds true while the observed list is empty and false once it has
     * entries.
     */
    val loadState = ValueHolder<Boolean>(null)
    val resultState = ValueHolder<List<DownloadItem>>(null)
    val workerState = ValueHolder<List<WorkerInfoItem>>(null)

    private val pendingItems = StateFlowHolder<List<DownloadItem>>(12)
    private val itemsA = StateFlowHolder<List<DownloadItem>>(12)
    private val itemsB = StateFlowHolder<List<DownloadItem>>(12)
    private val errorsA = StateFlowHolder<List<DownloadItem>>(12)
    private val errorsB = StateFlowHolder<List<DownloadItem>>(12)
    val retriesA = StateFlowHolder<String>(12)
    private val retriesB = StateFlowHolder<List<DownloadItem>>(12)

    val listState = ValueHolder<HashMap<String, DownloadItem>>(null)
    private val pageA = StateFlowHolder<Set<String>>(12)
    val pageB = StateFlowHolder<String>(12)
    val cacheA = StateFlowHolder<DownloadItem>(12)
    val cacheB = StateFlowHolder<MediaInfo2>(12)
    val retries = StateFlowHolder<MediaInfo2>(12)
    val cache = StateFlowHolder<Unit>(12)
    val payload = StateFlowHolder<Unit>(12)
    val confirmEvent = StateFlowHolder<Unit>(12)
    private val cacheC = StateFlowHolder<Set<String>>(12)
    val authorizationEvent = StateFlowHolder<Unit>(12)
    val reauthorizationEvent = StateFlowHolder<Unit>(12)
    val reportErrorEvent = StateFlowHolder<Unit>(12)
    val openPinterestEvent = StateFlowHolder<Intent>(12)
    val pinterestIntentProvider = PinterestIntentProvider(repository.contextHolder.context)

    var retryLimit: Int = 30
    var loadJob: Job? = null

    init {
        // collectFlow receives this coroutine as its scope, so launchIn ties the observation to
        // viewModelScope.
        viewModelScope.launch { collectFlow() }
        // Cancelling any previous collector before storing the new job keeps at most one running;
        // at construction the field is still null and nothing is cancelled.
        loadJob?.cancel(null)
        loadJob = viewModelScope.launch { loadStuckItems() }
    }

    /** The running downloads' rows, built as TaggedHandler 28's toDownloadItems builds them (TaggedHandler stays out: its other arms are ad-SDK code). */
    private suspend fun loadStuckItems(): Nothing = Analytics.entries.collect { entries ->
        val context = repository.contextHolder.context
        // Media entries show progress as done of parts, and other entries as done of total. For
        // example, done 3, parts 10 and total 50 with DOWNLOAD_MEDIA format as 3 and 10. The
        // waiting subtitle appears unless the request is DOWNLOAD, and the row id is the entry
        // name's hash widened to Long.
        workerState.setIfChanged(entries.map {
            val media = it.result == ResultStatus.DOWNLOAD_MEDIA
            WorkerInfoItem(it.name.hashCode().toLong(), context.getString(R.string.download_entry_title, it.name), media,
                context.getString(if (media) R.string.notification_download_media_title else R.string.notification_download_info_title),
                context.getString(R.string.download_progress_format, it.done, if (media) it.parts else it.total),
                if (it.request == PageRequest.DOWNLOAD) null else context.getString(R.string.notification_download_waiting), it.id_str)
        })
    }

    /**
     * Each state is handed to the repository at most once per call, primary first, and both may be
     * handled in one call.
     */
    internal suspend fun scheduleDelays(sync: PendingSync) {
        val primary = sync.infoState
        val cond1 = primary != null && primary.error != null && !primary.isErrorViewed

        val secondary = sync.mediaState
        // The media state qualifies when it is unviewed and either stopped short (not in progress,
        // e.g. 4 of 5 downloaded) or carries an error.
        val cond2 = secondary != null && ((!secondary.inProgress && secondary.downloadedCount < secondary.totalCount) || secondary.error != null) && !secondary.isErrorViewed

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

    /**
     * loadState is set before the slower row mapping, so the empty flag reaches the UI first; the
     * mapped list is published back on the caller's context.
     */
    private suspend fun updateList(list: List<PendingSync>) {
        loadState.setIfChanged(list.isEmpty())
        withContext(Dispatchers.IO) {
            collectFiltered(list)
        }.let {
            resultState.setIfChanged(it)
        }
    }

    /** The list is read whole, so reaching its end loads nothing more. */
    fun onLoadMore() = Unit

    fun onWorkerCancelClick(item: app.downloads.items.WorkerInfoItem) {
        // UUID.fromString throws IllegalArgumentException if workerId is not a valid UUID string.
        repository.workScheduler.workManager.cancelWorkById(java.util.UUID.fromString(item.workerId))
    }

    /** The rows of [list]: MediaTaskLambda 4 builds one for each download that is not running. */
    private suspend fun collectFiltered(list: List<PendingSync>) =
        list.mapNotNull { MediaTaskLambda(4, this, it).invoke(null) as DownloadItem? }
}
