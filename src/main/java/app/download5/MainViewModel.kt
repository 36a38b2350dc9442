/*
 * Runs a download screen's view model. Once created, it keeps watching the DownloadInfo table and
 * hands each fresh list of rows to a task object. The other methods turn those rows into events on
 * the public holders the screen reads: already-downloaded notices, media choices and grouped
 * errors. They also decide from stored counters and remote config whether to request ads, a rate
 * prompt or an update prompt. Handled task rows are deleted afterwards, and shown errors are
 * marked in the database. When the view model is cleared, its two listeners are taken out of
 * shared registries.
 */
package app.download5

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import androidx.room.RoomDatabase
import ui.viewmodel.BaseViewModel
import app.adapter.CallbackAdapter
import app.data.DatabaseGateway
import app.adutils.AdHelpers
import app.download.duplicate.AlreadyDownloadMediaInfo
import app.download.duplicate.AlreadyDownloadScope
import app.download.mapper.toMediaChoices
import app.download.prefs.DownloadPrefs
import app.download3.DownloadRegistry
import app.download3.WorkDownloadManager
import app.download4.DownloadInfoErrorItem
import app.download4.DownloadPostErrorItems
import app.download4.DownloadState
import app.events.EventQueue
import state.LoadState
import state.StateFlowHolder
import app.remoteconfig.RemoteConfigManager
import app.events3.ValueHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DownloadViewModel constructor(
    val repository: DatabaseGateway,
    val databaseProvider: CallbackAdapter,
    val appPreferences: DownloadPrefs,
) : BaseViewModel() {

    val adsEnabledState = StateFlowHolder<Any?>(12)
    val appodealKeyState = StateFlowHolder<Any?>(12)
    val mediaCountState = StateFlowHolder<Any?>(12)
    val downloadedFlag = StateFlowHolder<Any?>(12)
    val dismissFlag = StateFlowHolder<Any?>(12)
    val rateDialogState = StateFlowHolder<Any?>(12)
    val infoEvents = StateFlowHolder<Any?>(12)
    val choiceEvents = StateFlowHolder<Any?>(12)
    val choiceResultEvents = StateFlowHolder<Any?>(12)
    val interstitialState = StateFlowHolder<Any?>(12)
    val interstitialEvents = StateFlowHolder<Any?>(12)
    val rateDialogEvents = StateFlowHolder<Unit>(12)
    val interstitialEvents2 = StateFlowHolder<Unit>(12)
    val interstitialFlag = StateFlowHolder<Any?>(12)
    val shownFlag = StateFlowHolder<Any?>(12)
    val dialogEvents = StateFlowHolder<Any?>(12)
    val updateDialogEvents = StateFlowHolder<Unit>(12)
    val messageEvents = StateFlowHolder<Any?>(12)
    val screenEvents = StateFlowHolder<Any?>(12)
    val actionEvents = StateFlowHolder<Any?>(12)
    /**
     * Both value holders start at null, so readers see no value until the first update.
     */
    val valueState = ValueHolder<Any?>(null)
    val downloadingState = ValueHolder<Boolean>(null)
    val resultEvents = StateFlowHolder<Any?>(12)
    val navigationEvents = StateFlowHolder<Unit>(12)
    val dismissEvent = StateFlowHolder<Unit>(12)
    val job = StateFlowHolder<Unit>(12)

    var currentJob: Job? = null

    /**
     * The onCleared method removes these two objects from shared registries, so they must stay the
     * same instances for the view model's whole life.
     */
    val downloadListener = ViewModelSlot(this)
    val eventListener = ViewModelHolder(this)

    fun onDownloadStarted() = downloadingState.update(true)

    fun onDownloadWaiting() = downloadingState.update(false)

    init {
        // Collection runs in a child of viewModelScope and is cancelled when the view model is
        // cleared.
        viewModelScope.launch { observeDownloads(this) }
    }

    suspend fun checkAdsAndCount() {
        val count = repository.preferences.preferences
            .getInt("KEY_COUNT_MEDIA_DOWNLOADED", 0)
        // If the settings object is not a RemoteConfigManager, this cast throws.
        val enabled = (repository.settings as RemoteConfigManager).remoteConfig.getBoolean("ADS_ENABLED")
        if (!enabled) return

        val premium = repository.preferences.isPremium()
        // The 6th and 7th download are skipped.
        if (!premium && (count in 2..5 || count > 7)) {
            com.bumptech.glide.f.n(interstitialEvents2)
        }
    }

    /**
     * Kept in memory only, so a new view model instance can show the rate prompt again.
     */
    var rateDialogShown = false

    suspend fun showRateAppDialogIfNeeded() {
        val show = repository.preferences.preferences
            .getBoolean("KEY_IS_SHOW_RATE_APP_DIALOG_ENABLED", true)
        if (!show) return
        val count = repository.preferences.preferences
            .getInt("KEY_COUNT_MEDIA_DOWNLOADED", 0)
        // The prompt needs more than five stored downloads, so a count of 6 shows it and a count
        // of 5 does not.
        if (count > 5 && !rateDialogShown) {
            rateDialogShown = true
            com.bumptech.glide.f.n(rateDialogEvents)
        }
    }

    suspend fun initAppodeal() {
        if (!repository.preferences.isPremium()) {
            // Premium users get no emission at all.
            mediaCountState.emit(
                (repository.settings as RemoteConfigManager).remoteConfig.getString("APPODEAL_APP_KEY")
            )
        }
    }

    suspend fun processDownloads(list: List<DownloadState>) {
        val tasks = withContext(Dispatchers.IO) { list.toList() }
        if (tasks.isEmpty()) return
        // Only the last task's id is looked up; earlier tasks in the list are only deleted.
        val postId = tasks.last().downloadId
        val info = withContext(Dispatchers.IO) { (repository.dao as WorkDownloadManager).loadDownloadInfo(postId) }
        if (info != null) {
            // Both flags are cleared before the notice is emitted.
            downloadedFlag.active = false
            dismissFlag.active = false
            // The info must hold at least one post, or first() throws. A post with no media counts
            // as fully downloaded. For example, media flags [true, false] give
            // ALREADY_DOWNLOAD_ANY_MEDIA.
            val isFullyDownloaded = info.posts.first().media.all { it.isDownloaded }
            infoEvents.emit(
                AlreadyDownloadMediaInfo(
                    if (isFullyDownloaded) AlreadyDownloadScope.ALREADY_DOWNLOAD_ALL_MEDIA
                    else AlreadyDownloadScope.ALREADY_DOWNLOAD_ANY_MEDIA,
                    info
                )
            )
        }
        // Every task row is deleted, whether or not any info was found.
        for (item in tasks) {
            repository.deleteById(item.downloadId)
            repository.getCount(item.downloadId)
            repository.getSize(item.downloadId)
        }
    }

    suspend fun showUpdateDialogIfNeeded() {
        if (shouldShowUpdateDialog()) {
            com.bumptech.glide.f.n(updateDialogEvents)
        }
    }

    suspend fun observeDownloads(scope: CoroutineScope) {
        val dao = repository.database.downloadInfoDao()
        // The rows are read again whenever the DownloadInfo table changes.
        val flow = repository.database.invalidationTracker.createFlow("DownloadInfo").map { dao.getAll() }.flowOn(kotlinx.coroutines.Dispatchers.IO)
        // Each list read from the table is passed to a new SuspendTaskLambda built with this view
        // model.
        flow.onEach { downloads -> SuspendTaskLambda(this, 0).invoke(downloads) }.launchIn(scope)
    }

    suspend fun updateDownloadList(downloads: List<DownloadState>) {
        val snapshot = withContext(Dispatchers.IO) { downloads.toList() }
        if (snapshot.isEmpty()) return
        // When the flag is active, the mapped errors are emitted on the current dispatcher.
        // Otherwise they are emitted on the IO dispatcher.
        if (downloadedFlag.active) {
            downloadedFlag.emit(AdHelpers.run { snapshot.mapDownloadErrors() })
            return
        }
        val grouped = AdHelpers.run { snapshot.mapDownloadErrors() }
        withContext(Dispatchers.IO) { downloadedFlag.emit(grouped) }
    }

    suspend fun shouldShowUpdateDialog(): Boolean {
        val now = System.currentTimeMillis()
        val lastUpdate = repository.preferences.preferences
            .getLong("KEY_APP_UPDATE_USER_DISMISS_MILLIS", 0L)
        // Whole days since the update prompt was dismissed.
        val diff = Math.abs(now - lastUpdate) / 86400000
        // No stored time (0L) gives a very large day count, so the prompt shows. Dismissed 30
        // hours ago: 108000000 / 86400000 = 1, so it shows. Dismissed 20 hours ago gives 0, so it
        // does not.
        return diff != 0L
    }

    suspend fun handleDownloadChoice(
        loadState: LoadState,
        downloads: List<DownloadState>,
    ) {
        val snapshot = withContext(Dispatchers.IO) { downloads.toList() }
        if (snapshot.isEmpty()) return
        val postId = snapshot.last().downloadId
        val info = withContext(Dispatchers.IO) { (repository.dao as WorkDownloadManager).loadDownloadInfo(postId) }
        if (info != null) {
            // With ASK, the raw info is emitted. With CHOOSE, it is first mapped into media
            // choices. Any other state emits nothing but still deletes the rows.
            if (loadState == LoadState.ASK) {
                choiceEvents.emit(info)
                downloadedFlag.active = false
                dismissFlag.active = false
            }
            if (loadState == LoadState.CHOOSE) {
                choiceResultEvents.emit(toMediaChoices(info))
            }
        }
        for (item in snapshot) {
            repository.deleteById(item.downloadId)
            repository.getCount(item.downloadId)
            repository.getSize(item.downloadId)
        }
    }

    /** The info-step errors just reported are marked shown in one transaction, so they are reported once, together. */
    suspend fun recoverPendingDownloads(items: List<DownloadInfoErrorItem>) = withContext(Dispatchers.IO) {
        repository.database.runInTransaction { items.forEach { repository.database.downloadDao().setInfoErrorShowed(it.id) } }
    }

    /** Same for the media-step errors of posts. */
    suspend fun recoverFailedPost(items: DownloadPostErrorItems) = withContext(Dispatchers.IO) {
        // Each error id must be a Long at runtime, or the cast throws and the transaction is not
        // committed.
        repository.database.runInTransaction { items.errorIds.forEach { repository.database.downloadDao().setMediaErrorShowed(it as Long) } }
    }

    override fun onCleared() {
        // Each removal locks the collection itself, so it cannot interleave with other blocks that
        // synchronize on the same object.
        synchronized(DownloadRegistry.activeDownloads) {
            DownloadRegistry.activeDownloads.remove(downloadListener)
        }
        synchronized(EventQueue.pending) {
            EventQueue.pending.remove(eventListener)
        }
        // The listeners are removed before the base class finishes clearing.
        super.onCleared()
    }
}
