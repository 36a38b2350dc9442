/*
 * Runs one background download job: it reads the job's serialized post list, downloads each media
 * item of each post, records each outcome in the database, and keeps a foreground progress
 * notification and the registered listeners informed. work() first drops media that already have a
 * saved filename from an earlier run. For each remaining post it creates database rows through
 * createDownloadProperty. For each media item it calls downloadMedia, which tries the sorted
 * resource URLs through getStreamingMedia and saveStreamingMedia. insertMedia then sorts any
 * failure into a DownloadError and stores a MediaEntity, and an out-of-memory or no-space error
 * aborts the rest of the job before finishDownload picks the final notification.
 */
package ru.zendetec.pinterest.downloader.services.download.media.workers

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import api.MediaApi
import config.FeatureFlags
import deps.MediaDeps
import ej.j0_2
import entities.DownloadError
import entities.MediaEntity
import entities.MediaType
import errors.NetworkErrors
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import logging.Logger
import media.MediaSource
import model.MediaResource
import model.MediaSize
import model.SavedFile
import okhttp3.ResponseBody
import okhttp3.internal.http2.StreamResetException
import params.DownloadParams
import pk.k_2
import preferences.Preferences
import relations.DownloadPostRelation
import requests.SuspendRequest
import results.DownloadMediaResult
import retry.RetryPolicy
import retrofit2.HttpException
import retrofit2.Retrofit
import ru.zendetec.pinterest.downloader.R
import ru.zendetec.pinterest.downloader.core.data.database.AppDatabase
import ru.zendetec.pinterest.downloader.core.data.response.exceptions.DownloadLocateNotFoundException
import ru.zendetec.pinterest.downloader.core.data.response.exceptions.NoMediaException
import ru.zendetec.pinterest.downloader.services.download.common.workers.DownloadWorker
import ru.zendetec.pinterest.downloader.services.download.media.entity.DownloadInfo
import ru.zendetec.pinterest.downloader.services.download.media.entity.MediaInfo
import ru.zendetec.pinterest.downloader.services.download.media.entity.PostInfo
import sorter.MediaResourceSorter
import thumbnail.ThumbnailCreator
import tracker.DownloadTrackers
import u5.g_2
import u5.p
import java.io.FileNotFoundException
import java.io.IOException

/**
 * Every dependency below is lazy, so nothing is read from storage, the network or the database
 * until work() or one of the hooks first touches it.
 */
class DownloadMediaWorker(appContext: Context, params: WorkerParameters) :
    DownloadWorker(appContext, params) {

    /**
     * Pairs the id returned by insertDownload with the post row it belongs to, and is passed
     * through downloadMedia into saveMedia.
     */
    data class DownloadProperty(val downloadId: Long, val post: DownloadPost)

    /**
     * Holds an in-memory copy of a post's database rows. thumbnailPath, countDownloadedMedia and
     * isDownloading are mutable so that insertMedia and resolveSuccessSavingMedia can update them
     * together with the database, and later media of the same post then see the new values.
     */
    data class DownloadPost(
        val postId: Long,
        val postInfoId: Long,
        val downloadPostInfoId: Long,
        var thumbnailPath: String?,
        val countMedia: Int,
        var countDownloadedMedia: Int,
        var isDownloading: Boolean,
        val url: String,
        val username: String
    )

    data class MediaDownloadProperty(
        val mediaInfo: MediaInfo,
        val filename: String
    )

    /**
     * Counts processed media items, both successful and failed. It is incremented before
     * insertMedia, so a progress notification shown for the current item already includes it.
     */
    var downloadedCount = 0

    /**
     * Defaults to false when the input data lacks the key, so only a worker explicitly marked as
     * first shows the "started" message.
     */
    val isFirstWorker: Boolean by lazy {
        (inputData.getBoolean(
            "KEY_IS_FIRST_WORKER",
            false
        ))
    }

    /**
     * The serialized job is parsed once on first access. The !! throws if nothing was stored under
     * this downloadId, so the data must be saved before the worker runs.
     */
    val downloadInfo: DownloadInfo by lazy {
        val response = storage.getString(downloadId, "KEY_DOWNLOAD_INFO")!!
        val mapper = p()
        mapper.h(g_2.FAIL_ON_UNKNOWN_PROPERTIES)
        mapper.i(DownloadInfo::class.java, response) as DownloadInfo
    }

    val downloadParams by lazy {
        DownloadParams
    }

    val mediaDeps: MediaDeps by lazy {
        MediaDeps
    }

    /**
     * Download requests go through this Retrofit client against a fixed base URL. It is built once
     * per worker instance, on the first download.
     */
    val mediaApi: MediaApi by lazy {
        Retrofit.Builder()
            .baseUrl("https://www.pinterest.com")
            .addConverterFactory(k_2())
            .build()
            .create(MediaApi::class.java)
    }

    val database: AppDatabase by lazy {
        AppDatabase.instance
    }

    val mediaSource: MediaSource by lazy {
        MediaSource
    }

    val preferences: Preferences by lazy {
        Preferences(appContext)
    }

    val thumbnailCreator: ThumbnailCreator by lazy {
        ThumbnailCreator(appContext)
    }

    /**
     * The lambda reports true only while this worker has not been stopped.
     */
    val retryPolicy by lazy {
        RetryPolicy { !isStopped }
    }

    val resourceSorter by lazy {
        MediaResourceSorter(mediaSource)
    }

    val logger: Logger by lazy {
        Logger
    }

    /**
     * Counts all media in the job, including media later skipped as already saved. For example,
     * posts with 3 and 2 media give 5.
     */
    val totalMediaCount by lazy {
        downloadInfo.posts.sumOf {
            it.media.size
        }
    }

    /**
     * Re-queries the database on every read and sums countDownloadedMedia over this job's posts
     * that have a downloadPostInfo row. Posts without such a row add nothing.
     */
    val countMedia: Int
        get() = database.downloadDao().getByDownloadId(downloadId)
            .mapNotNull { it.downloadPostInfo }
            .sumOf { it.downloadPostInfo.countDownloadedMedia }

    /**
     * Deletes the job's rows, cancels the notification and removes the stored job data before
     * telling listeners. The listener loop runs under a lock on the list itself, so it excludes
     * any other code that synchronizes on that list.
     */
    override fun onComplete(): Unit? {
        database.downloadDao()
            .deleteByDownloadId(downloadId)
        cancelNotification()
        removeDownloadData(downloadId)
        synchronized(DownloadTrackers.listeners) {
            DownloadTrackers.listeners.forEach {
                it.onCompleted()
            }
        }
        return Unit
    }

    /**
     * Only the exception's string form is stored as the job error; post and media rows are left as
     * they are.
     */
    override fun onFailure(e: Throwable): Unit? {
        database.downloadInfoDao()
            .setError(downloadId, e.toString())
        return Unit
    }

    /**
     * Posts that never got a downloadPostInfo row are deleted. Posts still flagged as downloading
     * get the flag cleared, and all other posts are left untouched.
     */
    override fun onCancelled(): Unit? {
        database.downloadDao()
            .getByDownloadId(downloadId)
            .forEach {
                val downloadPostInfo = it.downloadPostInfo
                if (downloadPostInfo == null) {
                    database.downloadDao()
                        .delete(it.downloadPost.postId)
                } else {
                    if (downloadPostInfo.downloadPostInfo.isDownloading) {
                        database.downloadInfoDao()
                            .setDownloading(downloadPostInfo.downloadPostInfo.id, false)
                    }
                }
            }
        return Unit
    }

    /**
     * Listeners are told about the start before any notification or database work happens.
     */
    override suspend fun work(): ListenableWorker.Result {
        logger.log("DownloadMediaWorker:work")
        synchronized(DownloadTrackers.listeners) {
            DownloadTrackers.listeners.forEach {
                it.onStarted()
            }
        }
        if (isFirstWorker) {
            showMessageNotification(R.string.notification_download_started)
        }
        showProgressNotification()

        // Rows that already exist for this downloadId come from an earlier run of the same job;
        // they are matched to the job's posts by URL.
        val savedPosts = database.downloadDao().getByDownloadId(downloadId)
            .mapNotNull { it.downloadPostInfo }
            .toMutableList()
        // Skip media that already has a saved file from a previous run
        val posts = if (savedPosts.isNotEmpty()) {
            val posts = mutableListOf<PostInfo>()
            downloadInfo.posts.forEach { postInfo ->
                val savedPost = savedPosts.firstOrNull { it.postInfo.url == postInfo.url }
                if (savedPost != null) {
                    val newMedia = mutableListOf<MediaInfo>()
                    postInfo.media.forEach {
                        // The media list is queried again for every media item. An item counts as
                        // saved only when its row has a non-null filename, so items whose earlier
                        // attempt failed are downloaded again.
                        val saved = database.mediaDao().getByPostId(savedPost.downloadPost.postId)
                            .find { media -> media.mediaId == it.id && media.filename != null }
                        if (saved == null) {
                            newMedia.add(it)
                        }
                    }
                    if (newMedia.isNotEmpty()) {
                        // For example, a post with media a, b and c where only b was saved
                        // continues as a clone holding a and c. If all its media were saved, the
                        // post is dropped.
                        posts.add(postInfo.clone(newMedia))
                    }
                } else {
                    // Posts that have no rows yet are kept with all of their media.
                    posts.add(postInfo)
                }
            }
            posts
        } else {
            downloadInfo.posts
        }
        withContext(j0_2.b) {
            var countFatalErrors = 0
            try {
                // createDownloadProperty inserts rows for every post on each run, including posts
                // that were matched above.
                for (postInfo in posts) {
                    val property = createDownloadProperty(postInfo)
                    for (mediaInfo in postInfo.media) {
                        // The media id doubles as the filename passed on to saveMedia.
                        val result = downloadMedia(MediaDownloadProperty(mediaInfo, mediaInfo.id), property)
                        downloadedCount++
                        insertMedia(mediaInfo, property.post, result)
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                countFatalErrors++
            }
            finishDownload(countFatalErrors)
        }
        logger.log("DownloadMediaWorker:finish")
        // Success is returned even when an error was counted; the outcome is reported through the
        // notification and the stored media rows instead.
        return ListenableWorker.Result.success()
    }

    /**
     * A count of zero shows the completed message and calls onFinished on every listener. Any
     * other count shows a failure notification, with a singular message for exactly one error and
     * a plural one otherwise.
     */
    suspend fun finishDownload(countFatalErrors: Int) {
        when {
            countFatalErrors != 0 -> {
                val message = if (countFatalErrors == 1) {
                    R.string.error_download_message
                } else {
                    R.string.error_many_downloads_message
                }
                onFailureNotification(
                    title = null,
                    message = applicationContext.getString(message)
                )
            }
            else -> {
                showMessageNotification(R.string.notification_download_completed)
                synchronized(DownloadTrackers.listeners) {
                    DownloadTrackers.listeners.forEach {
                        it.onFinished()
                    }
                }
            }
        }
    }

    /**
     * Resources are tried in the sorter's order. For example, with sorted URLs A and B: if A ends
     * in an HttpException after the request retries, saving is skipped and B is tried next. If
     * saving B then fails with a retryable error, B is repeated while the worker runs and the
     * retry budget lasts.
     */
    suspend fun downloadMedia(
        mediaProperty: MediaDownloadProperty,
        property: DownloadProperty
    ): DownloadMediaResult {
        val resources = mediaProperty.mediaInfo.resources.map {
            MediaResource(it.url, it.format, MediaSize(it.width, it.height))
        }
        val iterator = resourceSorter.sort(resources).iterator()
        // With no resources the URL is null, so getStreamingMedia fails with NoMediaException.
        // That is not an HttpException, so the loop stops after one pass.
        var resource = if (iterator.hasNext()) iterator.next() else null
        var streamingMedia: kotlin.Result<ResponseBody>
        var savingResult: kotlin.Result<SavedFile>?
        var savingRetries = 0
        // savingRetries is shared across all URLs of this media item. It is compared before it is
        // incremented, so a retry count of 2 allows two extra save attempts in total.
        val savingRetryCount = retryPolicy.getRetryCount()
        do {
            logger.log("DownloadMediaWorker:downloadMedia:url = ${resource?.url}")
            streamingMedia = getStreamingMedia(resource?.url)
            savingResult = saveStreamingMedia(streamingMedia, mediaProperty, property, resource)
            // Retry the same url on a retryable saving error, otherwise fall back to the next url on HTTP errors
            val retry = if (savingResult?.exceptionOrNull()?.let { NetworkErrors.isRetryable(it) } == true &&
                !isStopped && savingRetries++ < savingRetryCount) {
                true
            } else if (streamingMedia.exceptionOrNull() is HttpException && iterator.hasNext()) {
                logger.log("DownloadMediaWorker:downloadMedia:HttpException:downloadNextUrl")
                resource = iterator.next()
                true
            } else {
                false
            }
        } while (retry)
        // Success requires a saved file. A Failure carries the streaming error if there was one,
        // and otherwise the saving error.
        if (savingResult?.getOrNull() != null) {
            return DownloadMediaResult.Success(savingResult.getOrThrow(), resource)
        }
        return DownloadMediaResult.Failure(streamingMedia.exceptionOrNull() ?: savingResult?.exceptionOrNull())
    }

    /**
     * A null URL fails with NoMediaException without sending any request. Otherwise the retry
     * policy supplies the retry count and delay and decides, per result, whether to repeat the
     * request.
     */
    suspend fun getStreamingMedia(url: String?): kotlin.Result<ResponseBody> {
        if (url == null) {
            return kotlin.Result.failure(NoMediaException())
        }
        val request = SuspendRequest { mediaApi.download(url) }
        val retryCount = retryPolicy.getRetryCount()
        val retryDelay = retryPolicy.getRetryDelay()
        return request.withRetry(retryCount, retryDelay) { result ->
            retryPolicy.shouldRetry(result)
        }.execute()
    }

    /**
     * Returns null, not a failure, when streaming failed. downloadMedia then sees no saving error,
     * and only the URL fallback can apply.
     */
    suspend fun saveStreamingMedia(
        streamingMedia: kotlin.Result<ResponseBody>,
        mediaProperty: MediaDownloadProperty,
        property: DownloadProperty,
        resource: MediaResource?
    ): kotlin.Result<SavedFile>? {
        if (streamingMedia.isFailure) {
            return null
        }
        return SuspendRequest {
            mediaDeps.saveMedia(streamingMedia.getOrThrow(), resource, property, mediaProperty)
        }.execute()
    }

    /**
     * Two database inserts run in sequence: first the post rows, whose relation becomes the
     * DownloadPost, then the download row for that post. The id returned by insertDownload becomes
     * DownloadProperty.downloadId.
     */
    suspend fun createDownloadProperty(postInfo: PostInfo): DownloadProperty {
        val post = withContext(kotlinx.coroutines.o_2.c) {
            toDownloadPost(database.downloadDao().insertPost(downloadId, postInfo))
        }
        val downloadId = withContext(kotlinx.coroutines.o_2.c) {
            database.downloadDao().insertDownload(downloadId, post.postId)
        }
        return DownloadProperty(downloadId, post)
    }

    /**
     * The mutable fields are copied from the rows as they are at the moment of insertion.
     */
    fun toDownloadPost(relation: DownloadPostRelation): DownloadPost {
        return DownloadPost(
            relation.downloadPost.postId,
            relation.postInfo.id,
            relation.downloadPostInfo.id,
            relation.postInfo.thumbnailPath,
            relation.downloadPostInfo.countMedia,
            relation.downloadPostInfo.countDownloadedMedia,
            relation.downloadPostInfo.isDownloading,
            relation.postInfo.url,
            relation.postInfo.username
        )
    }

    suspend fun insertMedia(
        mediaInfo: MediaInfo,
        post: DownloadPost,
        result: DownloadMediaResult
    ): MediaEntity {
        // A successful result has no throwable, so downloadError stays null.
        val throwable = (result as? DownloadMediaResult.Failure)?.throwable
        val downloadError = if (throwable != null) {
            Logger.log("DownloadMediaErrorResolver:resolve:throwable=$throwable")
            // The first matching branch wins. For example, an HttpException with code 503 becomes
            // SERVER_ERROR, while one with code 404 falls through to UNKNOWN.
            when {
                throwable is OutOfMemoryError -> DownloadError.OUT_OF_MEMORY
                throwable is NoMediaException -> DownloadError.NO_MEDIA
                throwable is DownloadLocateNotFoundException || throwable is FileNotFoundException ->
                    DownloadError.NOT_FOUND
                throwable is IOException && (throwable.toString().contains("there is not enough space on the disk") ||
                    throwable.toString().contains("No space left on device")) -> DownloadError.NO_SPACE
                (throwable is HttpException && throwable.code() in 500..599) ||
                    (throwable is StreamResetException && throwable.toString().contains("INTERNAL_ERROR")) ->
                    DownloadError.SERVER_ERROR
                else -> {
                    // Unclassified errors are reported together with the post URL only when the
                    // remote flag is on.
                    if (FeatureFlags.getInstance().remoteConfig.getBoolean("LOGGING_DOWNLOAD_MEDIA_ERROR_RESOLVER_ENABLED")) {
                        Logger.logError(Throwable("PostUrl=" + post.url, throwable))
                    }
                    DownloadError.UNKNOWN
                }
            }
        } else {
            null
        }
        // A failed item gets an empty URL, zero width and height and a null filename and path. The
        // null filename makes work() download it again on the next run.
        val media = MediaEntity(
            0L,
            post.postId,
            mediaInfo.id,
            result.successOrNull()?.resource?.url ?: "",
            result.successOrNull()?.savedFile?.filename,
            result.successOrNull()?.savedFile?.path,
            if (mediaInfo.isVideo) MediaType.VIDEO else MediaType.IMAGE,
            result.successOrNull()?.resource?.size?.width ?: 0,
            result.successOrNull()?.resource?.size?.height ?: 0,
            downloadError,
            throwable?.toString(),
            mediaInfo.position
        )
        // While the worker is stopped, a failed item is returned without a row. Counters stay
        // untouched and the item stays eligible for the next run.
        if (isStopped && media.error != null) {
            logger.log("DownloadMediaWorker:skipInsertMedia isStopped=$isStopped")
            logger.log("DownloadMediaWorker:downloadError = ${media.error}")
            return media
        }
        logger.log("DownloadMediaWorker:insertMedia")
        database.mediaDao().insert(media)
        logger.log("DownloadMediaWorker:downloadError = ${media.error}")
        resolveSuccessSavingMedia(result, post, media)
        // Out of memory and no space are treated as fatal. The post's downloading flag is cleared
        // in memory and in the database, and the exception thrown here ends the loop in work() as
        // one fatal error.
        if (media.error == DownloadError.OUT_OF_MEMORY || media.error == DownloadError.NO_SPACE) {
            post.isDownloading = false
            database.downloadInfoDao()
                .setDownloading(post.downloadPostInfoId, post.isDownloading)
            throw Exception("It makes no sense to continue downloading after a fatal error")
        }
        return media
    }

    /**
     * The message takes three values: the items processed in this run, the downloaded count stored
     * in the database, and the total media count of the job. The processed count also serves as
     * the progress value.
     */
    suspend fun showProgressNotification() {
        val downloadNotificationTitle =
            applicationContext.getString(R.string.notification_download_media_title)
        val totalMediaCount = countMedia
        val message = applicationContext.getString(
            R.string.notification_download_media_message,
            downloadedCount,
            totalMediaCount,
            this.totalMediaCount
        )
        showForegroundNotification(
            downloadNotificationTitle,
            message,
            downloadedCount
        )
    }

    /**
     * Only successful results change anything. The post's counter is incremented in memory and
     * then written, so it stays in step across the media of one post.
     */
    suspend fun resolveSuccessSavingMedia(
        result: DownloadMediaResult,
        post: DownloadPost,
        media: MediaEntity,
    ) {
        if (result.successOrNull() != null) {
            post.countDownloadedMedia += 1
            database.downloadInfoDao()
                .updateCount(post.countDownloadedMedia, post.downloadPostInfoId)
            // Only the first successful media of a post creates a thumbnail. If creation returns
            // null, the path stays null and the next success tries again. The non-null filename is
            // assumed because a successful result always fills it in insertMedia.
            if (post.thumbnailPath == null) {
                logger.log("DownloadMediaWorker:createThumbnail")
                val thumbnail = thumbnailCreator.create(
                    SavedFile(media.filename!!, media.path),
                    media.type == MediaType.VIDEO
                )
                if (thumbnail != null) {
                    logger.log("DownloadMediaWorker:updateThumbnail")
                    post.thumbnailPath = thumbnail
                    database.downloadInfoDao()
                        .updateThumbnail(post.postInfoId, thumbnail)
                } else {
                    logger.log("DownloadMediaWorker:not created thumbnail ")
                }
            }
            // The progress notification is refreshed after each successful save only; failed items
            // update the count but not the notification.
            showProgressNotification()
            logger.log("DownloadMediaWorker:successSavingMedia")
        }
    }
}
