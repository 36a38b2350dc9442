/*
 * Backs a screen that shows one stored download as a list of media and error items, and deletes,
 * shares and exports them. The init block reads two display preferences and the premium flag, then
 * starts a ContentRefresher whose block runs loadRequest, which reads the database records into
 * items. applyDownloadState then publishes those items to itemsState together with the caption,
 * the indicator choice and the current item's resource. After that, runQueue, loadMediaItems and
 * updateCurrentItem act on the item at currentIndex, and prepareDownload swaps the exported file.
 * counter must be set by loadRequest before runQueue, deleteLocalFile or prepareDownload run,
 * because all three dereference it with !!.
 */
package app.download6

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import post.PostType
import app.cache.key.CounterUpdater
import app.data.DatabaseGateway
import app.diff.BaseItem
import app.diff.BaseMediaItem
import app.diff.ListItemData
import content.Caption
import app.diff.ResourceItem
import app.diff.SharedItem
import app.download.prefs.DownloadPrefs
import app.downloader.coroutines.ContextBundle
import app.errorcodes.SaveErrorCode
import app.errors.ApiErrorResponse
import app.errors2.DownloadErrorKind
import app.errors2.ErrorAction
import state.StateFlowHolder
import app.events3.ValueHolder
import app.media3.LocalMedia
import app.media3.LocalMediaResource
import app.media3.NetworkMediaResource
import app.refresh.ContentRefresher
import repository.DownloadRepository
import app.social.MediaDownloadState
import app.social.MediaMenuItem
import indicator.PositionState
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import app.social.MediaInfo2
import app.diff.MediaItem2
import app.social.MediaItemsInfo
import app.storage.AssetStreamLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import ui.viewmodel.BaseViewModel

class DownloadViewModel(
    val initialRequest: MediaInfo2,
    val downloader: DatabaseGateway,
    contextBundle: ContextBundle,
    val resourceProvider: AssetStreamLoader,
    val premiumRepository: DownloadPrefs,
    repository: DownloadRepository
) : BaseViewModel() {

    /**
     * Index into itemsState's media list used by runQueue, updateCurrentItem, loadMediaItems and
     * startFirstTask; each reads it with getOrNull, so an index past the end takes their empty
     * branches instead of throwing.
     */
    var currentIndex: Int = 0
    /**
     * Set by loadRequest from the request's mediaId and previewUrl, and holds the download id and
     * the exported file path that prepareDownload rewrites.
     */
    var counter: CounterUpdater? = null
    /**
     * Cleared to null by applyDownloadState each time a list is published.
     */
    var pendingList: List<BaseItem>? = null
    /**
     * Set from premiumRepository in initPermission; updateTaskStates marks items unlocked only
     * when this and completed are both true.
     */
    var hasPermission = false

    val isLoading = ValueHolder(false)
    val isRefreshing = ValueHolder(false)
    val blurEnabledState = ValueHolder(false)
    val itemsState = ValueHolder(MediaItemsInfo())
    val errorState = ValueHolder<Any?>(null)
    val isProcessing = ValueHolder(false)
    val filterState = ValueHolder<Any?>(null)
    val hasError = ValueHolder(false)
    val messageState = ValueHolder<Caption?>(null)
    val blurState = ValueHolder<Boolean?>(null)
    val drawUnderStatusBarState = ValueHolder<Boolean?>(null)
    val closeScreenEvent = StateFlowHolder<Unit>(12)
    val openSettingsEvent = StateFlowHolder<Unit>(12)
    val openPremiumEvent = StateFlowHolder<Unit>(12)
    val statusState = ValueHolder(MediaDownloadState.DOWNLOAD)
    val downloadDeletedEvent = StateFlowHolder<Unit>(12)
    val deleteConfirmEvent = StateFlowHolder<Unit>(12)
    val deleteFailedEvent = StateFlowHolder<Unit>(12)
    val repostEvent = StateFlowHolder<Unit>(12)
    val statusTextEvent = StateFlowHolder<CharSequence>(12)
    val noStatusEvent = StateFlowHolder<Unit>(12)
    val copyCaptionEvent = StateFlowHolder<Unit>(12)
    val showStatusEvent = StateFlowHolder<Unit>(12)
    val hideStatusEvent = StateFlowHolder<Unit>(12)
    val openOriginalEvent = StateFlowHolder<Unit>(12)
    val showRateEvent = StateFlowHolder<Unit>(12)
    val showAdEvent = StateFlowHolder<Unit>(12)
    val shareItemsEvent = StateFlowHolder<ApiErrorResponse>(12)
    val shareItemEvent = StateFlowHolder<BaseMediaItem>(12)
    val shareUnavailableEvent = StateFlowHolder<Unit>(12)
    val actionUnavailableEvent = StateFlowHolder<Unit>(12)
    val currentItemResource = ValueHolder<Any?>(null)
    val dotsIndicatorEvent = StateFlowHolder<Int>(12)
    val counterIndicatorEvent = StateFlowHolder<Int>(12)
    val saveCompletedEvent = StateFlowHolder<Unit>(12)
    val saveFailedEvent = StateFlowHolder<Unit>(12)
    val openGalleryEvent = StateFlowHolder<Unit>(12)
    val showTutorialEvent = StateFlowHolder<Unit>(12)
    val menuEvent = StateFlowHolder<List<MediaMenuItem>>(12)
    val pendingDownload = StateFlowHolder<Unit>(12)
    val tabCount = ValueHolder(false)
    val headerUpdate = ValueHolder(false)
    val pageLoading = StateFlowHolder<Unit>(12)
    val downloadStarted = StateFlowHolder<Unit>(12)
    val resetLinkDownload = StateFlowHolder<Unit>(12)
    val requestShareLink = StateFlowHolder<String>(12)
    val requestAlreadyDown = StateFlowHolder<Unit>(12)
    val viewpagerHeight = ValueHolder<Int>(null)
    val requestPostInfo = StateFlowHolder<Any>(12)
    val requestBackToInput = StateFlowHolder<Unit>(12)
    val requestShareText = StateFlowHolder<String>(12)
    val requestPermission = StateFlowHolder<Unit>(12)
    val requestDownload = StateFlowHolder<Any>(12)
    val copyTextEvent = StateFlowHolder<String>(12)
    val deleteAllConfirmEvent = StateFlowHolder<Unit>(12)
    var link: String? = null

    /**
     * These getters expose the same holders under other names, so several names share one stream:
     * for example back, backEvent and finished all return closeScreenEvent, and one post reaches
     * observers of all three.
     */
    val toolbarVisible get() = isLoading
    val shadowVisible get() = isRefreshing
    val loadingVisible get() = isProcessing
    val pages get() = itemsState
    /**
     * currentIndex is read inside map when each count is emitted, not when the property is
     * accessed, so each PositionState pairs the count with the index at emission time.
     */
    val tabUpdate get() = dotsIndicatorEvent.map { PositionState(it, currentIndex) }
    val tabVisible get() = counterIndicatorEvent.map { PositionState(it, currentIndex) }
    val headerVisibility get() = messageState
    val blurEnabled get() = blurState
    val toolbarInvisible get() = drawUnderStatusBarState
    val showChooseLangDialog get() = showTutorialEvent
    val adRemoved get() = statusTextEvent
    val state get() = showAdEvent
    val viewModelState get() = statusState
    val back get() = closeScreenEvent
    val backEvent get() = closeScreenEvent
    val cancel get() = deleteConfirmEvent
    val dismissSignal get() = deleteConfirmEvent
    val destroy get() = downloadDeletedEvent
    val end get() = menuEvent
    /**
     * Each copyCaptionEvent emission becomes the caption text read at that moment, merged with raw
     * strings from copyTextEvent; the !! needs messageState to have been set by applyDownloadState
     * first.
     */
    val copy get() = merge(copyCaptionEvent.map { messageState.current()!!.caption }, copyTextEvent)
    /**
     * Recomputed on every access: a caption of "nice #a #b_c!" yields "#a #b_c", since \w covers
     * letters, digits and underscore; a caption with no tags yields an empty string.
     */
    val hashtags get() = Regex("#\\w+").findAll(messageState.current()!!.caption).joinToString(" ") { it.value }
    val downloadComplete get() = saveCompletedEvent
    val pageLoadingError get() = saveFailedEvent
    val downloadCanceled get() = deleteFailedEvent
    val requestShare get() = shareItemsEvent
    val requestFullView get() = shareItemEvent
    val requestToast get() = actionUnavailableEvent
    val storagePermissionDenied get() = pendingDownload
    val finished get() = closeScreenEvent
    val pending get() = deleteFailedEvent

    /**
     * Starts as NETWORK and is switched to LOCAL by loadRequest.
     */
    var sourceType: MediaSourceType = MediaSourceType.NETWORK

    var fileName: String = initialRequest.fileName

    var resultState: PostType = PostType.UNKNOWN

    /**
     * Within this class only updateTaskStates takes this lock; runQueue also edits the same list
     * but does not lock it.
     */
    val downloadLock = Mutex()

    /**
     * The reload block always loads initialRequest; initPermission starts the refresher with the
     * launched coroutine's scope, a child of viewModelScope.
     */
    val refresher = ContentRefresher(contextBundle) {
        loadRequest(initialRequest)
    }

    /**
     * Runs in one coroutine, so both preferences are read and hasPermission is set before the
     * refresher starts the first load.
     */
    init {
        viewModelScope.launch {
            loadBlurEnabled()
            loadDrawUnderStatusBar()
            initPermission(this)
        }
    }

    /**
     * Deletes the item at currentIndex from storage and from the list. When the index is out of
     * range, the download record is deleted only if the list is empty, and the ?. skips that when
     * counter is still null.
     */
    suspend fun runQueue() {
        val mutableItems = itemsState.current().media

        val currentItem = mutableItems.getOrNull(currentIndex)
        if (currentItem == null) {
            if (mutableItems.isEmpty()) {
                withContext(Dispatchers.IO) {
                    counter?.let { downloader.deleteDownload(it.id) }
                }
            }
            return
        }

        // Remove the media file itself before the database entry
        if (currentItem is BaseMediaItem) {
            val media = currentItem.media
            if (media is LocalMediaResource && downloader.fileStore.exists(media)) {
                // A failed file delete posts deleteFailedEvent but still goes on to delete the
                // database row.
                if (!downloader.fileStore.delete(media)) {
                    deleteFailedEvent.post(Unit)
                }
            }
        }

        // Error items are cast to BaseItem here too, so every kind of item needs a tableMediaId;
        // if deleteItem returns false, the list and state are left unchanged.
        val deleted = withContext(Dispatchers.IO) { downloader.deleteItem((currentItem as BaseItem).meta.tableMediaId!!) }
        if (!deleted) {
            deleteFailedEvent.post(Unit)
            return
        }

        // Removes from the same list object held by the current state; the update below
        // republishes it wrapped in a new MediaItemsInfo.
        mutableItems.removeAt(currentIndex)

        // If no items left, finish
        if (mutableItems.isEmpty()) {
            // Order: the download row is deleted first, then the exported file at
            // counter.filePath, then the deleted event, and last the close event.
            withContext(Dispatchers.IO) { downloader.deleteDownload(counter!!.id) }
            deleteLocalFile()
            downloadDeletedEvent.post(Unit)
            closeScreenEvent.post(Unit)
            return
        }

        // Process next item if this was the first
        if (currentIndex == 0) {
            // Items that are not BaseMediaItem are skipped, so the first remaining media item is
            // exported and its file replaces the old one.
            val mediaItem = mutableItems.firstOrNull { it is BaseMediaItem }
            if (mediaItem != null) {
                prepareDownload(mediaItem as BaseMediaItem)
            }
        }

        // Update state with modified list
        itemsState.update(MediaItemsInfo(mutableItems))

        // Re-chooses the indicator for the new size; for example, going from 10 items to 9
        // switches from the counter to dots.
        scheduleByCount(mutableItems.size)
    }

    /**
     * Any non-null mediaId makes every item take the early return, so items are rebuilt only when
     * mediaId is null. In that case each BaseMediaItem is replaced in place and the state is
     * republished after each replacement. For example, completed=true with hasPermission=false
     * gives unlocked false but completed true in SharedItem.
     */
    suspend fun updateTaskStates(mediaId: String?, completed: Boolean) {

        downloadLock.withLock {
            itemsState.current().media.forEachIndexed { index, item ->
                if (item !is BaseMediaItem || mediaId != null) return@forEachIndexed

                val mutableList = itemsState.current().media
                val info = item.meta
                val isUnlocked = completed && hasPermission

                // Create new item rather than mutating
                mutableList[index] = if (item is MediaItem2) {
                    // A MediaItem2 stays a MediaItem2, and every other media item is rebuilt as a
                    // ResourceItem; timestamp, media, tableMediaId and position are kept.
                    MediaItem2(item.timestamp, item.media, isUnlocked, SharedItem(info.tableMediaId, info.position, completed))
                } else {
                    ResourceItem(item.timestamp, item.media, isUnlocked, SharedItem(info.tableMediaId, info.position, completed))
                }

                // Update state
                itemsState.update(
                    MediaItemsInfo(itemsState.current().media)
                )
            }
        }
    }

    /**
     * An absent key reads as true, so blur is on by default.
     */
    suspend fun loadBlurEnabled() {
        blurState.update(
            (downloader.preferences.preferences as SharedPreferences)
                .getBoolean("KEY_BLUR_ENABLED", true)
        )
    }

    suspend fun initPermission(scope: CoroutineScope) {

        hasPermission = premiumRepository.isPremium()
        refresher.start(true, scope)
    }

    /**
     * Also defaults to true when the key has never been written.
     */
    suspend fun loadDrawUnderStatusBar() {
        drawUnderStatusBarState.update(
            (downloader.preferences.preferences as SharedPreferences)
                .getBoolean("KEY_IS_DRAW_MEDIA_UNDER_STATUS_BAR", true)
        )
    }

    /**
     * Picks one of three outcomes for the current item: a non-media or missing item goes to the
     * shareUnavailableEvent branch, and a local file that still exists is posted to
     * shareItemEvent; the remaining unsaved cases go to the actionUnavailableEvent branch.
     */
    suspend fun updateCurrentItem() {
        val currentItem = itemsState.current().media.getOrNull(currentIndex)
        if (currentItem !is BaseMediaItem) {
            com.bumptech.glide.f.n(shareUnavailableEvent)
            return
        }
        val media = currentItem.media
        if (media is LocalMediaResource && downloader.fileStore.exists(media)) {
            shareItemEvent.post(currentItem)
            return
        }
        if (currentItem.isSaved) {
            throw NullPointerException()
        }
        com.bumptech.glide.f.n(actionUnavailableEvent)
    }

    /**
     * Shares every media item in the list, not just the current one, once the current item passes
     * the checks below.
     */
    suspend fun loadMediaItems() {

        val currentItem = itemsState.current().media.getOrNull(currentIndex)
        if (currentItem !is BaseMediaItem) {
            com.bumptech.glide.f.n(actionUnavailableEvent)
            return
        }
        val media = currentItem.media
        // Passes when the media is a LocalMediaResource, or a NetworkMediaResource that isSaved;
        // an unsaved network item is refused.
        if ((media !is NetworkMediaResource || !currentItem.isSaved) && media !is LocalMediaResource) {
            com.bumptech.glide.f.n(actionUnavailableEvent)
            return
        }

        val mediaItemsList = withContext(Dispatchers.IO) {
            itemsState.current().media.filterIsInstance<BaseMediaItem>()
        }

        when {
            // For [image, video, error item], two LocalMedia entries are built with isVideo false
            // and true. Each media is cast to LocalMediaResource, and currentIndex is passed as
            // is, even though it counts positions in the full list, error items included.
            mediaItemsList.size > 1 -> {
                val captionText = messageState.current()!!.caption

                // Convert BaseItem list to LocalMedia list
                val localMediaList = mediaItemsList
                    .map { item ->
                        LocalMedia(
                            tableId = item.meta.tableMediaId!!,
                            source = item.media as LocalMediaResource,
                            error = null,
                            throwable = null,
                            isVideo = item is ResourceItem
                        )
                    }

                shareItemsEvent.post(
                    ApiErrorResponse(
                        currentIndex,
                        captionText,
                        ArrayList(localMediaList)
                    )
                )
            }

            mediaItemsList.size == 1 -> {
                shareItemEvent.post(mediaItemsList.first())
            }

            else -> {
                com.bumptech.glide.f.n(shareUnavailableEvent)
            }
        }
    }

    /**
     * Reads liveData directly, so it needs no coroutine; a null or empty caption ends at the
     * noStatusEvent branch, and otherwise the text is posted before showStatusEvent.
     */
    fun showStatusMessage() {

        val status = messageState.liveData.value
            ?.caption
            ?.takeIf { text -> text.isNotEmpty() }
            ?: run {
                com.bumptech.glide.f.n(noStatusEvent)
                return
            }

        statusTextEvent.post(status)

        com.bumptech.glide.f.n(showStatusEvent)
    }

    /**
     * Does the same as deleteLocalFile: it deletes the exported file.
     */
    suspend fun checkFileExists() = deleteLocalFile()

    /**
     * A null filePath means no file has been exported, so nothing is deleted.
     */
    suspend fun deleteLocalFile() {

        val path = counter!!.filePath

        if (path != null) {
            downloader.fileStore.deleteFile(path)
        }
    }

    suspend fun loadRequest(request: MediaInfo2) {
        fileName = request.fileName
        sourceType = MediaSourceType.LOCAL
        // previewUrl is stored as the exported file path that later deletes act on.
        counter = CounterUpdater(id = request.mediaId!!, filePath = request.previewUrl)
        statusState.update(MediaDownloadState.DELETE)

        val records = downloader.getItems(request.mediaId!!)
        link = downloader.getLink(request.mediaId!!)

        val items = ArrayList<Any>()
        records.forEachIndexed { index, record ->
            val info = SharedItem(record.tableId, index + 1, false)
            val errorCode = record.error
            val item = if (errorCode == null) {
                if (record.isVideo) {
                    ResourceItem(record.tableId, record.source!!, false, info)
                } else {
                    MediaItem2(record.tableId, record.source!!, false, info)
                }
            } else {
                // Map the stored error code to the displayed error kind
                val errorKind = when (errorCode.ordinal) {
                    // The match is on ordinal: ordinal 3 gives NO_DISC_SPACE_ERROR, and any
                    // ordinal above 5 throws.
                    0 -> DownloadErrorKind.UNKNOWN_ERROR
                    1 -> DownloadErrorKind.OUT_OF_MEMORY_ERROR
                    2 -> DownloadErrorKind.NO_MEDIA_ERROR
                    3 -> DownloadErrorKind.NO_DISC_SPACE_ERROR
                    4 -> DownloadErrorKind.SERVER_ERROR
                    5 -> DownloadErrorKind.DOWNLOAD_LOCATION_NOT_FOUND_ERROR
                    else -> throw NoWhenBranchMatchedException()
                }
                val actions = ArrayList<ErrorAction>()
                // An UNKNOWN_ERROR record that also has a throwable gets [REPORT_ERROR,
                // SHOW_THROWABLE]; other codes without a throwable get an empty list.
                if (errorCode == SaveErrorCode.UNKNOWN_ERROR) {
                    actions.add(ErrorAction.REPORT_ERROR)
                }
                // The extra action is offered only when the record stored a throwable.
                if (record.throwable != null) {
                    actions.add(ErrorAction.SHOW_THROWABLE)
                }
                ListItemData(record.tableId, errorKind, actions, record.throwable, info)
            }
            items.add(item)
        }

        // fileId becomes the caption's username and fileName its text, through
        // applyDownloadState's parameters.
        applyDownloadState(MediaItemsInfo(items), request.fileId, request.fileName, request.kind)
    }

    suspend fun applyDownloadState(state: MediaItemsInfo, title: String, url: String, formats: PostType) {

        // Loads the current item's resource before publishing the list, so observers of itemsState
        // can find currentItemResource already set for it.
        startFirstTask(state.media)

        itemsState.update(state)

        scheduleByCount(state.media.size)

        messageState.update(
            Caption(
                username = title,
                caption = url
            )
        )

        isLoading.update(true)
        isRefreshing.update(true)

        pendingList = null
        resultState = formats
    }

    /**
     * tabCount is true for 2 to 9 items and headerUpdate for 10 or more. One, or zero, items shows
     * the status message, 5 posts 5 to the dots stream, and 12 posts 12 to the counter stream.
     */
    fun scheduleByCount(count: Int) {
        val f = { showStatusMessage() }

        val s = { dotsIndicatorEvent.post(count) }

        val c = { counterIndicatorEvent.post(count) }

        tabCount.update(count in 2..9)
        headerUpdate.update(count >= 10)
        when {
            count < 2 -> f()
            count < 10 -> s()
            else -> c()
        }
    }

    suspend fun startFirstTask(list: List<Any>) {

        // An out-of-range index leaves currentItemResource at its previous value.
        val item = list.getOrNull(currentIndex)
            ?: return

        currentItemResource.update(resourceProvider.load(item))
    }

    suspend fun prepareDownload(item: BaseMediaItem) {
        val media = item.media as LocalMediaResource
        val isVideo = item is ResourceItem
        // A null export result returns early, keeping the old file and path.
        val result = withContext(Dispatchers.IO) { downloader.exportMedia(media, isVideo) } ?: return

        // The previous export is replaced by the new file
        deleteLocalFile()

        counter!!.filePath = result
        withContext(Dispatchers.IO) { downloader.updateFilePath(counter!!.id, result) }
    }
}
