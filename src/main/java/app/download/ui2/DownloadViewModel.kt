package app.download.ui2

import androidx.lifecycle.viewModelScope
import app.ads.coroutines.AdBatchLoader
import found.FoundMedia
import item.MediaItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import loader.buildMediaItems
import medialist.MediaListResult
import medialist.RemoteMedia
import app.download.prefs.DownloadPrefs
import repository.DownloadedMediaRepository
import request.DownloadRequest
import ru.zendetec.pinterest.downloader.core.domain.entity.download.DownloadInfo
import ru.zendetec.pinterest.downloader.core.domain.entity.download.MediaInfo
import ru.zendetec.pinterest.downloader.core.domain.entity.download.PostInfo
import settings.AppSettings
import state.StateFlowHolder
import util.normalizeUrl
import watcher.DownloadedStatusWatcher

class DownloadViewModel(
    private val downloadRequest: DownloadRequest,
    downloader: DownloadedMediaRepository,
    private val mediaFetcher: DownloadPrefs,
    private val settings: AppSettings

) : AdBatchLoader<MediaItem>(downloadRequest) {

    val lock = Mutex()

    val resultState2 = StateFlowHolder<Unit>(12)

    val downloadResults = StateFlowHolder<DownloadInfo>(12)

    val mediaState = StateFlowHolder<MediaListResult>(12)

    val selectionState = StateFlowHolder<MediaSelectionState>(12)

    // Reports media ids that are found in the downloaded storage
    private val statusWatcher = DownloadedStatusWatcher(downloader) { id: String ->
        setDownloaded(id, true)
    }

    /**
     * The watcher is started before items load, so the per-item check in loadItems sees its
     * enabled state.
     */
    init {
        viewModelScope.launch {
            startWatching(this)
            loadItems()
        }
    }

    /**
     * Replaces every item whose id matches and emits a new MediaListResult. With no match, nothing
     * is emitted.
     */
    private suspend fun setDownloaded(mediaId: String, downloaded: Boolean) {
        val state = resultState
        // Holds the lock so this cannot edit the list while loadItems is building it.
        lock.withLock {
            state.value.items.forEachIndexed { index, item ->
                if ((item.source as RemoteMedia).id == mediaId) {
                    state.value.items[index] = item.copy(isDownloaded = downloaded)
                    state.value = MediaListResult(state.value.items)
                }
            }
        }
    }

    private suspend fun startWatching(scope: CoroutineScope) {
        val watcher = statusWatcher
        val enabled = mediaFetcher.isCheckDownloadedMediaEnabled()
        watcher.start(enabled, scope)
    }

    private suspend fun loadItems() {
        val state = resultState
        val items = withContext(Dispatchers.IO) {
            lock.withLock {
                buildMediaItems(downloadRequest, settings, downloadRequest.selectionType) { id: String ->
                    val watcher = statusWatcher
                    // When checking is disabled, every item starts as not downloaded and the
                    // repository is never queried.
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
        state.value = MediaListResult(items, downloadRequest.selectionType)
    }

    override suspend fun loadBatch(items: List<MediaItem>) {
        val request = downloadRequest
        val mediaInfos = items.map { item ->
            val found: FoundMedia = request.founds[item.index]!!
            MediaInfo(found.id, normalizeUrl(found.url), found.type, found.previewUrl, false, found.fileName)
        }
        // A batch is always sent as one DownloadInfo holding a single PostInfo.
        val info = DownloadInfo(
            listOf(PostInfo(request.postId, request.title, mediaInfos, request.description, request.action))
        )
        downloadResults.post(info)
    }

    override fun releaseResource() {
        com.bumptech.glide.f.n(resultState2)
    }
}
