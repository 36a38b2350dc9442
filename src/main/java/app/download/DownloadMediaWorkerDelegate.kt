/*
 * Runs one WorkManager download job that saves the media of a list of posts and records each
 * outcome in the database. performWork registers a page entry and a foreground notification, then
 * trims the posts to media not saved on an earlier run. For each remaining post it inserts the
 * post row, downloads each media in turn and passes every result to handleMediaResult. That method
 * classifies the error, stores a MediaEntity and, through saveMediaResult, counts successes and
 * makes a thumbnail. The counters and the lazily built AppModule are shared by all these methods,
 * and handleCancellation and onFinished clear the rows, flags, files and notification a run leaves
 * behind.
 */
package app.download

import android.app.NotificationManager
import android.content.Context
import androidx.work.CoroutineWorker
import java.io.FileNotFoundException
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext
import okhttp3.internal.http2.StreamResetException
import retrofit2.HttpException
import ru.zendetec.pinterest.downloader.R
import ru.zendetec.pinterest.downloader.core.data.response.exceptions.DownloadErrorException
import ru.zendetec.pinterest.downloader.core.data.response.exceptions.DownloadLocateNotFoundException
import ru.zendetec.pinterest.downloader.core.data.response.exceptions.NoMediaException
import ru.zendetec.pinterest.downloader.core.domain.entity.download.DownloadInfo
import ru.zendetec.pinterest.downloader.core.domain.entity.download.MediaInfo
import ru.zendetec.pinterest.downloader.core.domain.entity.download.PostInfo
import app.worker.BaseCoroutineWorker
import app.worker.Success
import app.worker.Result as WorkResult
import app.errorcodes.SaveErrorCode
import app.download3.DownloadRegistry
import app.remoteconfig.RemoteConfigManager
import app.context.createThumbnail
import config.ConfigStore
import notify.NotificationSender
import logging.FileLogger
import di.AppModule
import app.status.PageEntry
import app.status.PageRequest
import app.status.ResultStatus
import model.MediaType as ConnectionType
import entity.MediaEntity
import app.relations.DownloadRecord
import result2.MediaResultError
import result2.Result

/**
 * showDialog only decides whether a toast is shown when performWork starts; the worker supplies
 * context, workId, tag, inputData and the stopped flag used throughout.
 */
class DownloadMediaWorkerDelegate(
    worker: CoroutineWorker,
    private val showDialog: Boolean = false,
    info: DownloadInfo? = null
) : BaseCoroutineWorker(worker) {

    /**
     * An explicitly passed DownloadInfo takes precedence over the one stored under the download
     * id. The stored one is read only on first use.
     */
    private val downloadInfo = lazy { androidx.compose.runtime.DispatchFunction(7, info, this).invoke() as DownloadInfo }
    /**
     * Reads the same DownloadInfo as downloadInfo; posts read through either refer to one list.
     */
    private val stateHolder = lazy { downloadInfo.value }
    private val components = lazy { AppModule(context, DownloadCallback(this)) }
    /**
     * Fixed at first use from the full post list, so on a rerun the total still includes posts
     * skipped as already saved.
     */
    private val totalPostCount = lazy { stateHolder.value.posts.size }
    private var startTime = System.currentTimeMillis()
    private var retryCount = 0
    /**
     * failedCount and downloadedCount count posts processed in this run only and start at zero for
     * every delegate instance.
     */
    private var failedCount = 0
    private var downloadedCount = 0

    override suspend fun handleFailure(throwable: Throwable) {
        // Stores the throwable's text against every post row of this work id, so the failure stays
        // visible after the worker ends.
        components.value.database.postDao().updateError(workId, throwable.toString())
    }

    /**
     * This cleans up after the work: it removes the page entry, cancels the
     * progress notification, clears files for this work id and resets every registered download
     * state.
     */
    override suspend fun onFinished() {
        // Removes the page entry keyed by tag that performWork inserted.
        components.value.dataLazy.value.delete(tag)
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(workId.hashCode())
        components.value.fileLazy.value.remove(workId)
        // The registry list is shared with other threads, so it is locked while each view model's
        // downloading flag is cleared.
        synchronized(DownloadRegistry.activeDownloads) {
            DownloadRegistry.activeDownloads.forEach { it.viewModel.downloadingState.update(false) }
        }
    }

    override suspend fun handleCancellation() {
        // Each row returned for this work id is either an orphan with no joined record or a post
        // with its download entity.
        for (item in components.value.database.downloadDao().getRecordsByWorkId(workId)) {
            val record = item.record
            if (record == null) {
                // A row without a record is deleted, so a later rerun does not treat it as a
                // started post.
                components.value.database.downloadDao().deleteById(item.row.id)
                continue
            }
            // A record is expected to carry its media entity, otherwise this throws.
            val download = record.mediaEntity!!
            if (download.isDownloading) {
                // download.id is the same id toRequest stores as downloadPostInfoId, so this
                // clears the flag a cancelled post was left with.
                components.value.database.postDao().updateDownloading(false, download.id)
            }
        }
    }

    override suspend fun performWork(): WorkResult {
        components.value.cacheComponent.log("DownloadMediaWorkerDelegate:work")
        synchronized(DownloadRegistry.activeDownloads) {
            // Every registered view model learns of the start before any database or network work
            // begins.
            DownloadRegistry.activeDownloads.forEach { it.viewModel.onDownloadStarted() }
        }
        if (showDialog) showToast(R.string.notification_download_started)

        // The total post count is passed twice here, as both fields take the size of the full post
        // list.
        components.value.dataLazy.value.insert(
            PageEntry(tag, workId, downloadInfo.value.posts.size, getTotalPostCount(), ResultStatus.DOWNLOAD_MEDIA)
        )

        val message = context.getString(
            R.string.download_started_format, downloadedCount, failedCount, getTotalPostCount()
        )
        // Starts the foreground notification at 0 downloaded and 0 failed against the full total,
        // e.g. "0, 0, 12" for twelve posts.
        setForegroundNotification(
            context.getString(R.string.worker_download_notification_title),
            message,
            downloadedCount
        )

        // Records left by an earlier run of the same work id decide which posts and media still
        // need downloading.
        val downloadedRecords = components.value.database.downloadDao().getRecordsByWorkId(workId)

        // Для уже начатых постов оставляем только медиа, которые ещё не сохранены
        val savedPostCounter = downloadedRecords
            .mapNotNull { it.record }
            .takeIf { it.isNotEmpty() }
            ?.let { records ->
                downloadInfo.value.posts
                    .mapNotNull { info ->
                        val record = records.find { it.postEntity!!.url == info.url }
                        // A post with a record keeps only media with no saved uri for that post
                        // id. For example, with three media of which two are stored with a uri,
                        // the post is cloned with the one remaining media. If all three are saved,
                        // the post is dropped, and a post with no record is kept whole.
                        if (record != null) {
                            val id = record.ids.id
                            val media = info.media
                                .filter { media ->
                                    components.value.database.mediaDao().getByPinterestId(media.id).find { item -> item.postId == id && item.uri != null } == null
                                }
                            if (media.isNotEmpty()) info.clone(media) else null
                        } else {
                            info
                        }
                    }
            }
            ?: downloadInfo.value.posts

        // Database and network calls for all posts run on the IO dispatcher, one post after
        // another.
        withContext(Dispatchers.IO) {
            for (info in savedPostCounter) {
                // Inserts the post row first, so each MediaEntity below can refer to its postId.
                val property = measurePost(info)
                // Media are downloaded in sequence. If handleMediaResult throws on a memory or
                // disk error, the map and the whole loop stop there.
                val medias = info.media.map { media ->
                    handleMediaResult(media, property.post, components.value.mediaDownloader.download(media))
                }
                // Runs under NonCancellable so this post's closing step completes even if the work
                // is cancelled during it.
                withContext(NonCancellable, DownloadSuspendLambda(this@DownloadMediaWorkerDelegate, property, Ref.IntRef(), info, medias, null) as suspend CoroutineScope.() -> Any?)
                // The counts are of posts, as the total they are shown against: a post with a saved
                // media is downloaded, one with none has failed.
                if (property.post.countDownloadedMedia > 0) downloadedCount++ else failedCount++
                if (!worker.isStopped) showResultNotification(PageRequest.DOWNLOAD)
            }
        }

        components.value.cacheComponent.log("DownloadMediaWorkerDelegate:finish")

        return Success(Unit)
    }

    suspend fun showResultNotification(screenType: PageRequest) {
        // Progress stored in the page entry counts downloaded posts, not media.
        components.value.dataLazy.value.updateProgress(tag, downloadedCount, screenType)
        when (screenType) {
            PageRequest.DOWNLOAD -> {
                val title = context.getString(R.string.worker_download_notification_title)
                val message = context.getString(
                    R.string.download_started_format, downloadedCount, failedCount, getTotalPostCount()
                )
                val notification = buildNotification(
                    android.R.drawable.stat_sys_download, title, message, downloadedCount
                )
                // Reuses workId.hashCode(), the id onFinished cancels, so this replaces the
                // progress text in place.
                NotificationSender.send(context, workId.hashCode(), notification)
            }
            else -> {
                // Any page request other than DOWNLOAD shows the waiting icon and the retry text
                // instead of counts.
                val title = context.getString(R.string.worker_download_notification_title)
                val text = context.getString(
                    R.string.worker_retry_notification_text
                )
                notifyProgress(this, R.drawable.ic_notification_waiting, title, text)
            }
        }
    }

    private suspend fun handleMediaResult(
        item: MediaInfo,
        request: DownloadPost,
        result: Result
    ): MediaEntity {
        // Only a MediaResultError carries an error; for a success errorType resolves to null.
        val downloadError = (result as? MediaResultError)?.error
        val errorType = resolveDownloadMediaError(request.url, downloadError)
        // Fields taken from the success result are empty, null or 0 when the download failed, so a
        // failed media is stored with no uri.
        val mediaEntry = MediaEntity(
            id = 0L,
            postId = request.postId,
            pinterestId = item.id,
            url = result.asSuccess()?.response?.url.orEmpty(),
            uri = result.asSuccess()?.request?.uri,
            path = result.asSuccess()?.request?.path,
            type = if (item.isVideo) ConnectionType.VIDEO else ConnectionType.PHOTO,
            width = result.asSuccess()?.response?.dimensions?.width ?: 0,
            height = result.asSuccess()?.response?.dimensions?.height ?: 0,
            downloadError = errorType,
            throwable = downloadError?.toString(),
            position = item.position
        )
        // A failed media is not stored once the worker is stopped, leaving it unsaved for the
        // trimming step on the next run. A success is stored even after a stop.
        if (!(worker.isStopped && errorType != null)) {
            components.value.cacheComponent.log("DownloadMediaWorkerDelegate:insertMedia")
            components.value.database.mediaDao().insert(mediaEntry)
            components.value.cacheComponent.log("DownloadMediaWorkerDelegate:downloadError = ${mediaEntry.downloadError?.name}")
            saveMediaResult(result, request, mediaEntry)
            // После нехватки памяти или места на диске загрузка поста останавливается
            if (mediaEntry.downloadError in listOf(SaveErrorCode.OUT_OF_MEMORY_ERROR, SaveErrorCode.NO_DISC_SPACE_ERROR)) {
                request.isDownloading = false
                components.value.database.postDao().updateDownloading(request.isDownloading, request.downloadPostInfoId)
                error("It makes no sense to continue downloading after a fatal error")
            }
        } else {
            // Skipped media are only logged, and the unsaved entity is still returned to the
            // caller.
            components.value.cacheComponent.log("DownloadMediaWorkerDelegate:skipInsertMedia isStopped=${worker.isStopped}")
            components.value.cacheComponent.log("DownloadMediaWorkerDelegate:downloadError = ${errorType?.name}")
        }

        return mediaEntry
    }

    /**
     * Определяет тип ошибки сохранения медиа по исключению загрузки.
     */
    private fun resolveDownloadMediaError(postUrl: String, throwable: Throwable?): SaveErrorCode? {
        if (throwable == null) return null
        FileLogger.LOCK.getLogger().log("DownloadMediaErrorResolver:resolve:throwable=$throwable")
        // This check comes first because FileNotFoundException is also an IOException. One without
        // these phrases falls through to the location check below.
        if (throwable is IOException && throwable.toString()
                .let { it.contains("there is not enough space on the disk") || it.contains("No space left on device") }
        ) return SaveErrorCode.NO_DISC_SPACE_ERROR
        // Only 5xx responses count as server errors; a 404, for example, ends as UNKNOWN_ERROR.
        if (throwable is HttpException && throwable.code() in 500..599) return SaveErrorCode.SERVER_ERROR
        if (throwable is StreamResetException && throwable.toString().contains("INTERNAL_ERROR")) return SaveErrorCode.SERVER_ERROR
        if (throwable is OutOfMemoryError) return SaveErrorCode.OUT_OF_MEMORY_ERROR
        if (throwable is NoMediaException) return SaveErrorCode.NO_MEDIA_ERROR
        val noDownloadLocationError = throwable is DownloadLocateNotFoundException || throwable is FileNotFoundException
        if (noDownloadLocationError) return SaveErrorCode.DOWNLOAD_LOCATION_NOT_FOUND_ERROR
        // Cancellation is never sent to the remote exception log and, if enabled by remote config,
        // other unknown errors are sent with the post URL. Both still return UNKNOWN_ERROR.
        val isEnabled = throwable !is CancellationException &&
            RemoteConfigManager.getInstance().remoteConfig.getBoolean("LOGGING_DOWNLOAD_MEDIA_ERROR_RESOLVER_ENABLED")
        if (isEnabled) {
            FileLogger.LOCK.getLogger().logException(Throwable("PostUrl=$postUrl", throwable))
        }
        return SaveErrorCode.UNKNOWN_ERROR
    }

    /**
     * Variant 0 shows the queued toast (if tips are enabled) and marks every view model as
     * waiting; variant 1 shows the retry text, and any other value shows the auto-download text.
     */
    private suspend fun notifyStart(variant: Int) {
        if (variant == 0) {
            if ((components.value.downloaderLazy.value as ConfigStore).isTipsEnabled()) showToast(R.string.notification_download_queued)
            synchronized(DownloadRegistry.activeDownloads) {
                DownloadRegistry.activeDownloads.forEach { it.viewModel.onDownloadWaiting() }
            }
        } else {
            val stringId = if (variant == 1) R.string.retry_download_bottom_sheet_text else R.string.autodownload_splash_bottom_sheet_info
            showNotification(null, context.getString(stringId))
        }
    }

    /**
     * Returns the same AppModule instance as dependencies(), built on first call.
     */
    fun getComponents(): AppModule = components.value

    /** The download id the work was enqueued with: the key of its stored DownloadInfo. */
    fun storageKey(): String = worker.inputData.getString("KEY_DOWNLOAD_ID")!!

    /**
     * Reading this forces the DownloadInfo to load if it has not been read yet.
     */
    fun getTotalPostCount(): Int = totalPostCount.value

    fun reportPostError(source: String, post: DownloadPost, medias: List<MediaEntity>) {
        // These three errors are left out of the report; they come from the device, not the post.
        val ignoredErrors = listOf(
            SaveErrorCode.NO_DISC_SPACE_ERROR,
            SaveErrorCode.OUT_OF_MEMORY_ERROR,
            SaveErrorCode.DOWNLOAD_LOCATION_NOT_FOUND_ERROR
        )
        val failedMedia = medias.firstOrNull { it.downloadError != null && it.downloadError !in ignoredErrors }
        // Logs when some media failed with a reportable error, or when the media list is empty.
        // For example, medias that all have NO_DISC_SPACE_ERROR or no error return without
        // logging.
        if (failedMedia == null && medias.isNotEmpty()) return
        val logger = components.value.cacheComponent
        val message = "$source: postUrl=${post.url}, errorType=${failedMedia?.downloadError}, throwable=${failedMedia?.throwable}"
        logger.logException(DownloadErrorException(message))
    }

    suspend fun saveMediaResult(result: Result, post: DownloadPost, media: MediaEntity) {
        // Failed results change no counts or thumbnail.
        if (result.asSuccess() == null) return

        // The count grows in memory and is written back, so the post's countDownloadedMedia is
        // above zero once any media saved.
        post.countDownloadedMedia++
        components.value.database.postDao()
            .updateCountDownloaded(post.countDownloadedMedia, post.downloadPostInfoId)

        // Only the first saved media of a post without a thumbnail triggers one. After a thumbnail
        // is set, later media skip this step.
        if (post.thumbnailPath == null) {
            components.value.cacheComponent.log("DownloadMediaWorkerDelegate:createThumbnail")
            val thumbnailPath: String? =
                components.value.networkLazy.value.createThumbnail(
                    uri = media.uri!!,
                    mimeType = media.path,
                    isVideo = media.type == ConnectionType.VIDEO
                )

            if (thumbnailPath != null) {
                components.value.cacheComponent.log("DownloadMediaWorkerDelegate:updateThumbnail")
                post.thumbnailPath = thumbnailPath
                components.value.database.postDao().updateThumbnail(thumbnailPath, post.postInfoId)
            } else {
                components.value.cacheComponent.log("DownloadMediaWorkerDelegate:not created thumbnail ")
            }
        }

        // The notification is refreshed after each saved media, not only after each post.
        showResultNotification(PageRequest.DOWNLOAD)

        components.value.cacheComponent.log("DownloadMediaWorkerDelegate:successSavingMedia")
    }

    private suspend fun measurePost(info: PostInfo): DownloadProperty {
        // The insert runs under NonCancellable, so the post row is written in full even if the
        // work is cancelled meanwhile.
        val post = withContext(NonCancellable) {
            components.value.database.downloadDao().insertPost(workId, tag, info).toRequest()
        }
        val size = withContext(NonCancellable) {
            post.postId
        }
        return DownloadProperty(size, post)
    }

    fun dependencies() = components.value

    fun recordId(): String = workId

    fun editId(): String = tag

    companion object {
    /**
     * Public entry to the private toRequest mapping for callers outside the class.
     */
    fun mapRecord(record: DownloadRecord) = record.toRequest()

    /**
     * Needs both postEntity and mediaEntity to be set, otherwise throws. postId comes from the
     * joined ids row, postInfoId from the post entity and downloadPostInfoId from the media
     * entity.
     */
    private fun DownloadRecord.toRequest(): DownloadPost {
        val downloadEntryId = this.ids.id
        val post = this.postEntity!!
        val download = this.mediaEntity!!
        return DownloadPost(
            postId = downloadEntryId,
            postInfoId = post.id,
            downloadPostInfoId = download.id,
            thumbnailPath = post.thumbnailPath,
            countMedia = download.countMedia,
            countDownloadedMedia = download.countDownloadedMedia,
            isDownloading = download.isDownloading,
            url = post.url,
            username = post.username
        )
    }
    }
}
