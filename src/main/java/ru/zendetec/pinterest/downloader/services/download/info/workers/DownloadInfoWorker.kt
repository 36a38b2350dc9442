/*
 * Fetches post and media details for each link saved under the current download id, and records
 * one database row per link plus a result status. work() drives the run: it loads the URL list,
 * waits for the app to reach the foreground on newer Android, then calls downloadInfo(), which
 * cleans up each link and resolves it through resolveDownload(). The collected posts are stored as
 * JSON under "KEY_DOWNLOAD_INFO". A single link whose media is already downloaded, or which has
 * several media while the user must pick, ends the worker with a choice notification instead of
 * success. Start and finish listeners and the shared processor bracket each run.
 */
package ru.zendetec.pinterest.downloader.services.download.info.workers

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Patterns
import androidx.work.WorkerParameters
import androidx.work.u_2
import auth.Authorizer
import cleaning.Cleaner
import data.Repository
import entities.DownloadEntity
import entities.DownloadUrlEntity
import java.net.URL
import java.net.URLDecoder
import java.util.regex.Pattern
import kotlinx.coroutines.delay
import messages.messageRes
import messages.titleType
import network.RepositoryResult
import notifications.buildChoiceNotification
import options.MediaChoiceMode
import parsing.DownloadInfoParser
import preferences.Settings
import processing.DownloadInfoProcessor
import results.DownloadInfoException
import results.DownloadResult
import results.PostModel
import ru.zendetec.pinterest.downloader.R
import ru.zendetec.pinterest.downloader.core.data.database.AppDatabase
import ru.zendetec.pinterest.downloader.core.data.response.exceptions.AuthDownloadInfoException
import ru.zendetec.pinterest.downloader.core.data.response.exceptions.NotAuthDownloadInfoException
import ru.zendetec.pinterest.downloader.main.App
import ru.zendetec.pinterest.downloader.mvvm.main.activity.presentation.manager.NotificationRightManager
import ru.zendetec.pinterest.downloader.receivers.download.DeleteAlreadyDownloadNotificationReceiver
import ru.zendetec.pinterest.downloader.services.download.common.workers.DownloadWorker
import ru.zendetec.pinterest.downloader.services.download.info.entity.Urls
import ru.zendetec.pinterest.downloader.services.download.media.entity.DownloadInfo
import ru.zendetec.pinterest.downloader.services.download.media.entity.MediaInfo
import ru.zendetec.pinterest.downloader.services.download.media.entity.MediaResourcesInfo
import ru.zendetec.pinterest.downloader.services.download.media.entity.PostInfo
import texts.messageText
import texts.titleText
import tracking.WorkListeners
import u5.g_2
import u5.p

class DownloadInfoWorker(
    appContext: Context,
    params: WorkerParameters
) : DownloadWorker(appContext, params) {

    /**
     * Read from file storage on first access under "KEY_URLS" for this download id; the `!!`
     * throws if nothing was saved, so that key must be written before work() runs.
     */
    private val urls: List<String> by lazy {
        val json = fileStorage.loadValue(downloadId, "KEY_URLS")!!
        val mapper = p()
        mapper.h(g_2.FAIL_ON_UNKNOWN_PROPERTIES)
        (mapper.i(Urls::class.java, json) as Urls).items
    }
    /**
     * Set only when the caller passes the flag in the input data; with the default false, the
     * single-link checks in work() may stop the run to ask the user.
     */
    private val forceDownloadAll: Boolean by lazy { inputData.getBoolean("KEY_FORCE_DOWNLOAD_ALL", false) }
    /**
     * True for ASK and CHOOSE and false for any other MediaChoiceMode; it gates the multiple-media
     * prompt in work().
     */
    private val askOrChooseMode: Boolean by lazy {
        val mode = Settings.mediaChoiceMode()
        mode == MediaChoiceMode.ASK || mode == MediaChoiceMode.CHOOSE
    }

    /**
     * Database, settings, logger and statistics all come from one Repository built around this
     * worker's adapter, and none is created until first used.
     */
    private val adapter by lazy { DownloadInfoWorkerAdapter(this, appContext) }
    private val repository by lazy { Repository(adapter) }
    private val database: AppDatabase by lazy { repository.database.value }
    private val settings by lazy { repository.settings.value }
    private val logger by lazy { repository.logger.value }
    private val statistics by lazy { repository.statistics.value }

    /**
     * Zero-based index of the link now being handled, shown in the progress text by
     * setInfoMessage().
     */
    private var processed = 0

    /**
     * Treats a media URL as already downloaded when the media table has at least one row for it;
     * resolveDownload() uses it to set each MediaInfo's downloaded flag.
     */
    private val isMediaDownloaded: (String) -> Boolean = { url ->
        database.media().findAll(url).isNotEmpty()
    }

    /**
     * Runs the whole fetch and returns failure when no post was resolved or when the user has to
     * make a choice, so the next step only runs on success.
     */
    override suspend fun work(): Result {
        logger.log("DownloadInfoWorker:work")
        // Locks the shared listener list while calling each onStart(); onComplete() does the same
        // for onFinish().
        synchronized(WorkListeners.listeners) {
            WorkListeners.listeners.forEach { it.onStart() }
        }
        // The processor lives in the companion object, so every worker instance in the process
        // shares it; start() here is paired with complete() below.
        processor.start(urls)

        // On API 31 (S) and above, if this process is not in the foreground, it waits before
        // posting the progress and info notifications below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            App.getInstance()
            val pi = android.app.ActivityManager.RunningAppProcessInfo()
            android.app.ActivityManager.getMyMemoryState(pi)
            if (pi.importance != android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                awaitAppForeground()
            }
        }

        setProgress(R.string.notification_download_started)
        // First call shows 0 of urls.size, because processed is still 0.
        setInfoMessage()

        // Marks the download as fetched before any network request is made.
        database.downloads().updateFetchedStatus(downloadId)
        val info = downloadInfo()
        val result = if (info.posts.isEmpty()) {
            // No post was resolved, so the stored files for this download id are removed and
            // nothing is passed on.
            deleteFile(downloadId)
            Result.failure()
        } else {
            val json = DownloadInfoParser.toJson(info)
            fileStorage.saveValue(downloadId, "KEY_DOWNLOAD_INFO", json)
            when {
                // Only with workers enabled, no force flag and exactly one link: if any media of
                // that post is already in the database, the download is marked as already done and
                // the user is asked instead of downloading again.
                settings.isUseWorkers && !forceDownloadAll && urls.size == 1 &&
                    info.posts.first().media.any { it.isDownloaded } -> {
                    database.downloads().updateAlreadyDownloadAllStatus(downloadId)
                    if (NotificationRightManager.enabled) {
                        val intent = Intent(applicationContext, DeleteAlreadyDownloadNotificationReceiver::class.java)
                        intent.putExtra("KEY_DOWNLOAD_ID", downloadId)
                        // The message depends on how much is already downloaded: with 3 media and
                        // 2 of them downloaded it shows the "any" text, and with all 3 downloaded
                        // it shows the "all" text.
                        val notification = buildChoiceNotification(
                            applicationContext,
                            intent,
                            downloadId,
                            applicationContext.getString(R.string.already_download_any_media_title),
                            applicationContext.getString(
                                if (!forceDownloadAll && urls.size == 1 && info.posts.first().media.all { it.isDownloaded }) R.string.already_download_all_media_message
                                else R.string.already_download_any_media_message
                            ),
                            applicationContext.getString(R.string.already_download_cancel_button),
                            applicationContext.getString(R.string.already_download_again_button),
                        )
                        val nm = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        nm.notify(16082021, notification)
                    }
                    Result.failure()
                }
                // Reached only if the branch above did not match: one link, no force flag, more
                // than one media item and an ASK or CHOOSE mode. The status is set to
                // multiple-media and the user is offered all-or-choose.
                !forceDownloadAll && urls.size == 1 && info.posts.first().media.size > 1 && askOrChooseMode -> {
                    database.downloads().updateMultipleMediaStatus(downloadId)
                    if (NotificationRightManager.enabled) {
                        // This notification has no receiver intent, unlike the one above, and both
                        // use the same notification id, so one replaces the other.
                        val notification = buildChoiceNotification(
                            applicationContext,
                            null,
                            downloadId,
                            applicationContext.getString(R.string.app_name),
                            applicationContext.getString(R.string.download_multiple_media_title),
                            applicationContext.getString(R.string.download_multiple_media_download_all),
                            applicationContext.getString(R.string.download_multiple_media_choose),
                        )
                        val nm = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        nm.notify(16082021, notification)
                    }
                    Result.failure()
                }
                else -> Result.success()
            }
        }
        processor.complete(urls)
        logger.log("DownloadInfoWorker:finish")
        return result
    }

    // Waits one second per step while the condition holds, at most the given number of steps.
    private suspend fun awaitWhile(times: Long, condition: () -> Boolean) {
        var step = 0
        while (condition() && step < times) {
            delay(1000L)
            step++
        }
    }

    /**
     * Polls the process importance every 500 ms after a first 500 ms pause, and returns only when
     * it reports IMPORTANCE_FOREGROUND; there is no time limit.
     */
    private suspend fun awaitAppForeground() {
        delay(500L)
        while (true) {
            App.getInstance()
            val pi = android.app.ActivityManager.RunningAppProcessInfo()
            android.app.ActivityManager.getMyMemoryState(pi)
            if (pi.importance == android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) return
            delay(500L)
        }
    }

    /**
     * Handles the links one at a time, creating one database record per link. Resolved posts are
     * collected, errors are gathered, and after the loop at most one error notification is shown.
     */
    private suspend fun downloadInfo(): DownloadInfo {
        val posts = mutableListOf<PostInfo>()
        val errors = mutableListOf<DownloadInfoException>()

        urls.forEachIndexed { index, url ->
            statistics.log_download_start(url, Authorizer.isLoggedIn())
            logger.log("DownloadInfoWorker:downloadInfo:url=${url}")

            // The statistics start event is already logged; a stopped worker skips only the rest
            // of this link, and the loop goes on to the others.
            if (isStopped) return@forEachIndexed
            processed = index
            setInfoMessage()
            // Picks the first web URL in the shared text that contains "pin" and parses as
            // java.net.URL, passes it through u_2.e, then URL-decodes it as UTF-8. Any exception,
            // or no match at all, gives null.
            val link = runCatching {
                val found = ArrayList<String>()
                val matcher = Patterns.WEB_URL.matcher(url)
                while (matcher.find()) {
                    found.add(matcher.group())
                }
                found.firstOrNull { candidate ->
                    candidate.contains("pin") && runCatching { URL(candidate) }.isSuccess
                }?.let { URLDecoder.decode(u_2.e(it), Charsets.UTF_8.name()) }
            }.getOrNull()
            when {
                link == null || !Pattern.compile("^.+pin.+?/.+?").matcher(link).find() -> {
                    logger.log("DownloadInfoWorker:downloadInfo:invalidUrl")
                    val error = DownloadInfoException.INVALID_URL_ERROR
                    val downloadNumber = createNewUrlsDownloadRecord(false, error)
                    // Stores the raw input for invalid links, cut to 300 characters: a
                    // 450-character text is saved as its first 300 characters plus "...".
                    updateUrlsDownloadRecord(downloadNumber, url.take(300) + if (url.length > 300) "..." else "")
                    errors.add(error)
                    // The one-second pause between links applies only when there is more than one
                    // link.
                    if (urls.size > 1) delay(1_000L)
                }
                else -> {
                    logger.log("DownloadInfoWorker:downloadInfo:validUrl")
                    val downloadNumber = createNewUrlsDownloadRecord(true, null)
                    updateUrlsDownloadRecord(downloadNumber, link)
                    when (val downloadResult = resolveDownload(link)) {
                        is DownloadResult.Success -> {
                            statistics.log_download_end(link, Authorizer.isLoggedIn())
                            logger.log("DownloadInfoWorker:downloadInfo:success")
                            posts.add(downloadResult.info)
                            // After a success, if waiting is allowed and the Cleaner is active, it
                            // waits for the Cleaner to stop for up to 5 seconds before marking the
                            // record done.
                            if (!settings.isWaitDisabled && Cleaner.get().isActive()) {
                                awaitWhile(5L) { Cleaner.get().isActive() }
                            }
                            database.downloads().updateStatus(downloadNumber, null, null)
                        }
                        is DownloadResult.Error -> {
                            statistics.log_download_error(link, downloadResult.const, Authorizer.isLoggedIn())
                            // Logged-in users have every error reported; signed-out users have
                            // only UNKNOWN_ERROR reported.
                            if (Authorizer.isLoggedIn()) {
                                logger.report(AuthDownloadInfoException(link, downloadResult.const))
                            } else {
                                if (downloadResult.const == DownloadInfoException.UNKNOWN_ERROR) {
                                    logger.report(NotAuthDownloadInfoException(link, downloadResult.const))
                                }
                            }
                            logger.log("DownloadInfoWorker:downloadInfo:error = ${downloadResult.const.name}")
                            database.downloads().updateStatus(downloadNumber, downloadResult.const, downloadResult.description?.toString())
                            errors.add(downloadResult.const)
                        }
                    }
                    if (urls.size > 1) delay(1_000L)
                }
            }
        }

        // One error gets its own title and message; two or more share one generic message; none
        // shows nothing.
        if (errors.size == 1) {
            val title = titleText(errors.first().titleType(), applicationContext)
            val messageRes = errors.first().messageRes()
            showNotification(
                title,
                messageText(messageRes, applicationContext)
            )
        } else if (errors.size > 1) {
            showNotification(
                null,
                applicationContext.getString(R.string.error_many_downloads_message)
            )
        }

        return DownloadInfo(posts)
    }

    private fun createNewUrlsDownloadRecord(isValid: Boolean, error: DownloadInfoException?): Long {
        // The returned Long is the new row's number, and callers use it to link the URL record and
        // later status updates to this row.
        return database.downloads()
                .create(DownloadEntity(0L, id.toString(), downloadId, error, null, isValid, false, false, false, false))
    }

    private fun updateUrlsDownloadRecord(downloadNumber: Long, url: String) {
        database.info().updateUrlStatus(DownloadUrlEntity(url, downloadId, downloadNumber, null, null, 105))
    }

    /**
     * Checks the link again with the same pattern used in downloadInfo(). It fetches the post
     * through the repository API and maps the model into PostInfo, or turns a repository error
     * into a DownloadInfoException.
     */
    private suspend fun resolveDownload(url: String): DownloadResult<PostInfo> {
        val common = "^.+pin.+?/.+?"
        return if (Pattern.compile(common).matcher(url).find()) {
            when (val downloadResult = repository.api.value.getPost(url)) {
                is RepositoryResult.Success -> {
                    // Keeps the links that were asked for, not any URL from the model, and checks
                    // each media item's originalUrl against the database at mapping time.
                    val mapper: (PostModel) -> PostInfo = { model ->
                        PostInfo(
                            url,
                            model.title,
                            model.items.map { m ->
                                MediaInfo(
                                    m.originalUrl,
                                    m.items.map { r ->
                                        MediaResourcesInfo(
                                            r.type,
                                            r.previewUrl,
                                            r.size.width,
                                            r.size.height
                                        )
                                    },
                                    m.previewUrl,
                                    m.resolution,
                                    isMediaDownloaded(m.originalUrl),
                                    m.isPublic,
                                )
                            },
                            model.foundDate,
                            model.fileName,
                        )
                    }
                    DownloadResult.Success(mapper(downloadResult.result))
                }
                is RepositoryResult.Error -> {
                    // Repository errors are mapped by their position in the error enum
                    val error = when (downloadResult.error.ordinal) {
                        // Ordinals 0 and 1 both become UNKNOWN_ERROR; any ordinal above 10 throws
                        // NoWhenBranchMatchedException.
                        0, 1 -> DownloadInfoException.UNKNOWN_ERROR
                        2 -> DownloadInfoException.NEED_LOGIN_ERROR
                        3 -> DownloadInfoException.PRIVATE_BOARD_ERROR
                        4 -> DownloadInfoException.BOARD_NOT_SUPPORTED_ERROR
                        5 -> DownloadInfoException.NOT_FOUND_ERROR
                        6 -> DownloadInfoException.NO_MEDIA_ERROR
                        7 -> DownloadInfoException.NO_DATA_ERROR
                        8 -> DownloadInfoException.SERVER_ERROR
                        9 -> DownloadInfoException.CAPTCHA_ERROR
                        10 -> DownloadInfoException.TOO_MANY_REQUESTS_ERROR
                        else -> throw NoWhenBranchMatchedException()
                    }
                    DownloadResult.Error(error, downloadResult.description)
                }
            }
        } else {
            // Reached only for links that fail the pattern; the error carries an empty Throwable
            // as its description.
            logger.report(Exception("Unsupported URL $url"))
            DownloadResult.Error(DownloadInfoException.INVALID_URL_ERROR, Throwable())
        }
    }

    private suspend fun setInfoMessage() {
        val title = applicationContext.getString(R.string.notification_download_info_title)
        // Puts the zero-based processed index and the total link count into the message; for
        // example, the second of three links shows 1 and 3.
        val description = applicationContext.getString(R.string.notification_download_info_message, processed, urls.size)
        setForeground(title, description, null)
    }

    private companion object {

        /**
         * A single instance for the whole process, shared by every worker of this class.
         */
        private val processor: DownloadInfoProcessor = DownloadInfoProcessor()
    }

    /**
     * Saves the error's toString() as the download status and deletes the stored files for this
     * download id.
     */
    override fun onFailure(error: Throwable) {
        database.downloads().updatePinterestDownloadStatus(
            downloadId = downloadId,
            status = error.toString()
        )
        deleteFile(downloadId)
    }

    /**
     * Updates the info status, marks the download as cancelled, and deletes its stored files.
     */
    override fun onCancelled() {
        database.info().updateStatus(downloadId)
        database.info().updateCancelledDownloadStatus(downloadId)
        deleteFile(downloadId)
    }

    /**
     * Clears the notification, then calls onFinish() on each listener under the same lock used for
     * onStart() in work().
     */
    override fun onComplete() {
        cancelNotification()
        synchronized(WorkListeners.listeners) {
            WorkListeners.listeners.forEach { it.onFinish() }
        }
    }
}
