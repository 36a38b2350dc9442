/*
 * A view model that builds selectable media items from a download request and marks the ones
 * already downloaded. It turns a selected batch into a DownloadInfo posted for the fragment. On
 * creation one coroutine starts the status watcher and then loads the items. Both item building
 * and watcher-driven updates hold the same mutex while they touch the item list.
 */
package app.download.ui2

import androidx.lifecycle.viewModelScope
import app.ads.coroutines.AdBatchLoader
import app.media3.NetworkMedia as FoundMedia
import app.gallery.SelectionMediaItem as MediaItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import app.adutils.AdHelpers.Companion.mapSuspendingItems as buildMediaItems
import model.selection.SelectionMedia as MediaListResult
import model.selection.ButtonLabels as RemoteMedia
import app.download.prefs.DownloadPrefs
import api.PostResponse
import app.downloader.coroutines.ContextBundle as DownloadedMediaRepository
import feedback.SectionItem as DownloadRequest
import ru.zendetec.pinterest.downloader.core.domain.entity.download.DownloadInfo
import ru.zendetec.pinterest.downloader.core.domain.entity.download.MediaInfo
import ru.zendetec.pinterest.downloader.core.domain.entity.download.PostInfo
import app.media2.MediaSorter as AppSettings
import state.StateFlowHolder
import app.helpers.toMediaResourcesInfo
import watcher.DownloadedStatusWatcher

class DownloadViewModel(
    private val downloadRequest: DownloadRequest,
    downloader: DownloadedMediaRepository,
    private val mediaFetcher: DownloadPrefs,
    private val settings: AppSettings

) : AdBatchLoader(downloadRequest) {

    /**
     * Shared by loadItems and setDownloaded so that building the list and flipping flags on it
     * never overlap.
     */
    val lock = Mutex()

    val resultState2 = StateFlowHolder<Unit>(12)

    val downloadResults = StateFlowHolder<DownloadInfo>(12)

    val mediaState = StateFlowHolder<MediaListResult>(12)

    val selectionState = StateFlowHolder<MediaSelectionState>(12)

    // Reports media ids that are found in the downloaded storage
    private val statusWatcher = DownloadedStatusWatcher(downloader) { id: String ->
        setDownloaded(id, true)
    }

    init {
        // Both steps run in order in the same coroutine, and the watcher receives this coroutine's
        // scope.
        viewModelScope.launch {
            startWatching(this)
            loadItems()
        }
    }

    /**
     * Every item whose media id matches gets a copy with the icon flag set, written into the list
     * in place. A new result is posted after each replacement, and nothing is posted when no id
     * matches.
     */
    private suspend fun setDownloaded(mediaId: String, downloaded: Boolean) {
        val state = resultState
        lock.withLock {
            (state.value.items as MutableList<MediaItem>).forEachIndexed { index, item ->
                if ((item.media as RemoteMedia).first == mediaId) {
                    (state.value.items as MutableList<MediaItem>)[index] = item.copy(isDownloadedIconVisible = downloaded)
                    state.postValue(MediaListResult(state.value.items))
                }
            }
        }
    }

    private suspend fun startWatching(scope: CoroutineScope) {
        val watcher = statusWatcher
        // The preference decides whether the watcher is started enabled.
        val enabled = mediaFetcher.isCheckDownloadedMediaEnabled()
        watcher.start(enabled, scope)
    }

    private suspend fun loadItems() {
        val state = resultState
        val items = withContext(Dispatchers.IO) {
            lock.withLock {
                // For each id, a repository lookup runs on the repository's dispatcher when the
                // watcher is enabled. Otherwise the answer is false, so no item shows the
                // downloaded icon.
                buildMediaItems(PostResponse(downloadRequest.action, downloadRequest.title, downloadRequest.description, downloadRequest.options as List<FoundMedia>), settings, downloadRequest.count) { id: String ->
                    val watcher = statusWatcher
                    if (watcher.enabled) {
                        val repository = watcher.repository as DownloadedMediaRepository
                        withContext(repository.dispatcher) {
                            repository.isDownloaded(id)
                        }
                    } else {
                        false
                    }
                }
            }
        }
        // The request's count is posted together with the built items.
        state.postValue(MediaListResult(items.toMutableList(), downloadRequest.count))
    }

    /**
     * Each selected item's index points back into request.options; for example, index 2 reads
     * options[2]. Every resulting MediaInfo goes into one PostInfo with a false flag, and a single
     * DownloadInfo is posted for the whole batch.
     */
    override suspend fun loadBatch(items: List<*>) {
        val request = downloadRequest
        val mediaInfos = items.map { item ->
            val found: FoundMedia = request.options[(item as MediaItem).index] as FoundMedia
            MediaInfo(found.id, found.mediaResources.toMediaResourcesInfo(), found.previewUrl, found.isVideo, false, found.position)
        }
        val info = DownloadInfo(
            listOf(PostInfo(request.label, request.title, mediaInfos, request.description, request.action))
        )
        downloadResults.post(info)
    }

    override fun onReset() {
        com.bumptech.glide.f.n(resultState2)
    }
}
