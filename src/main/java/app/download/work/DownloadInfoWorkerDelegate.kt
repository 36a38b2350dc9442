/*
 * Turns a batch of shared links into post download info inside a background work request, then
 * decides whether the work hands that info on or stops to prompt the user. performWork waits for
 * the app to reach the foreground on Android 12 and later, records a progress entry and shows a
 * start notification, then runs fetchDownloadInfo and finishDownload in that order.
 * fetchDownloadInfo writes one info row and one download row per URL and collects PostInfo values
 * and error codes. finishDownload returns Success only when posts were found and no prompt is
 * needed; otherwise it writes a status flag and may post a notification. currentPosition is
 * written by the loop and read by the notification helpers, and the URLs stay registered with the
 * shared typedDispatcher for the whole run.
 */
package app.download.work

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Patterns
import androidx.room.util.performBlocking
import ads.mraid.SwitchFunction0
import analytics.AdConfigObject as Analytics
import auth.AuthorizationManager
import app.callbacks.DispatchingFunction1
import app.callbacks.ResultMapper
import app.config.ActionDispatcher
import app.bridge2.DownloadErrorUpdate
import app.bridge2.TypedDispatcher
import app.errorcodes.PageErrorCode
import app.errors2.DownloadErrorType
import app.events.BackStackObserver
import state.LoadState
import download.notification.NotificationHelper
import app.outcome.FailedOutcome
import app.outcome.Outcome
import app.outcome.SucceededOutcome
import config.ConfigStore
import app.di2.AppModule
import entity.DownloadEntity
import entity.DownloadInfoEntity
import app.download3.DownloadRegistry
import result.ErrorResult
import result.SuccessResult
import app.status.PageEntry
import app.status.PageRequest
import app.status.ResultStatus
import app.urls.UrlUtils
import app.util.errorMessage
import notify.NotificationSender
import app.worker.BaseCoroutineWorker
import app.worker.Failure
import app.worker.Result
import app.worker.Success
import com.google.firebase.analytics.logEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zmaticoo.sdk.R
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import ru.zendetec.pinterest.downloader.core.data.response.exceptions.AuthDownloadInfoException
import ru.zendetec.pinterest.downloader.core.data.response.exceptions.NotAuthDownloadInfoException
import ru.zendetec.pinterest.downloader.core.domain.entity.download.DownloadInfo
import ru.zendetec.pinterest.downloader.core.domain.entity.download.PostInfo
import ru.zendetec.pinterest.downloader.main.App
import ru.zendetec.pinterest.downloader.receivers.download.DeleteAlreadyDownloadNotificationReceiver
import ru.zendetec.pinterest.downloader.services.download.worker.DownloadWorker
import java.net.URL
import java.net.URLDecoder
import java.util.regex.Pattern

/**
 * The wrapped DownloadWorker is passed to the base class and also supplies the application
 * context, input data and the isStopped flag used by the loop.
 */
class DownloadInfoWorkerDelegate(@JvmField val worker3: DownloadWorker) : BaseCoroutineWorker(worker3) {

    companion object {
        /**
         * Held in the companion, so every instance adds and removes its URLs on the same object.
         */
        @JvmField
        val typedDispatcher = TypedDispatcher(2)
    }

    /**
     * Zero-based index of the URL being processed, shown unchanged in notifications: with 3 URLs
     * the message reads 0, 1 and 2 of 3.
     */
    var currentPosition = 0
    @JvmField
    val dependencyGraph = lazy { StatusReporter(this) }
    val appComponent by lazy { AppModule(worker3.applicationContext, dependencyGraph.value) }
    /**
     * Requires the KEY_DOWNLOAD_ID input; the !! throws NullPointerException on first access if it
     * is absent.
     */
    val downloadId by lazy { worker3.inputData.getString("KEY_DOWNLOAD_ID")!! }
    @Suppress("UNCHECKED_CAST")
    val urls: List<String> by lazy { DownloadSetupFunction(this, 2).invoke() as List<String> }
    /**
     * Cached on first access; the ads check inside fetchDownloadInfo instead asks the store again
     * for each successful URL.
     */
    val isPremium: Boolean by lazy { appComponent.lazyDownloads.value.isPremium() }
    val callback = DispatchingFunction1(this, 23)


    /**
     * Cancels the notification whose id is workId.hashCode() and resets downloadingState to false
     * on every registered download, holding the registry lock so the list is not changed while it
     * is iterated.
     */
    override suspend fun onFinished() {
        val id = workId.hashCode()
        val ctx = context
        val manager = ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.cancel(id)
        synchronized(DownloadRegistry.activeDownloads) {
            for (item in DownloadRegistry.activeDownloads) {
                item.viewModel.downloadingState.update(false)
            }
        }
    }

    /**
     * Waits 500 ms, then checks process importance every 500 ms with no upper bound, so it
     * suspends until the process is in the foreground or the coroutine is cancelled during a
     * delay.
     */
    suspend fun waitUntilForeground() {
        delay(500)
        while (true) {
            val app = App.instance
            com.bumptech.glide.d.v()
            val info = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(info)
            if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) break
            delay(500)
        }
    }

    /**
     * Stores t.toString() as the error on this work's info rows and keeps them, while dropping the
     * progress entry keyed by tag and the network store entry for workId.
     */
    override suspend fun handleFailure(t: Throwable) {
        appComponent.preferences.delete(tag)
        val msg = t.toString()
        appComponent.database.downloadInfoDao().updateError(workId, msg)
        appComponent.lazyNetwork.value.remove(workId)
    }

    /**
     * Unlike handleFailure, deletes both the info rows and the download rows for this work, so
     * nothing of the run is left in the database.
     */
    override suspend fun handleCancellation() {
        appComponent.preferences.delete(tag)
        appComponent.database.downloadInfoDao().deleteByWorkId(workId)
        appComponent.database.downloadDao().deleteByWorkId(workId)
        appComponent.lazyNetwork.value.remove(workId)
    }

    override suspend fun performWork(): Result {
        appComponent.repository.log("DownloadInfoWorkerDelegate:work")

        // Walks the active downloads under their lock; nothing is done per item here.
        synchronized(DownloadRegistry.activeDownloads) {
            for (item in DownloadRegistry.activeDownloads) {
            }
        }

        // URLs are added before the try so that the finally block always has a matching removal;
        // NonCancellable lets that removal finish even when the work is cancelled.
        val typed = typedDispatcher
        typed.addItemsSuspending(urls)
        val result = try {
            // Only on API 31 (S) and later is the run held until the process is in the foreground,
            // before the toast and the start notification are shown.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val app = App.instance
                com.bumptech.glide.d.v()
                val info = ActivityManager.RunningAppProcessInfo()
                ActivityManager.getMyMemoryState(info)
                if (info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) waitUntilForeground()
            }
            showToast(R.string.notification_download_started)

            val name = tag
            val id = workId
            val total = urls.size
            val termId = 0
            // Progress entry with the URL count as total and termId 0; updateProgress and delete
            // later find it through the same tag.
            val analyticData = PageEntry(name, id, total, termId, ResultStatus.DOWNLOAD_INFO)
            val pref = appComponent.preferences
            val analyticsLogger = pref
            analyticsLogger.insert(analyticData)

            showStartNotification()

            // Each stage writes the work row: cleared here, marked when already downloaded or when a
            // choice is needed.
            appComponent.database.downloadInfoDao().deleteByWorkId(workId)

            // The value of this try expression is what finishDownload returns; an exception thrown
            // here still reaches the finally block before it propagates.
            val info = fetchDownloadInfo()
            finishDownload(info)
        } finally {
            withContext(NonCancellable) { typedDispatcher.removeItemsSuspending(urls) }
        }
        appComponent.repository.log("DownloadInfoWorkerDelegate:finish")
        return result
    }

    /**
     * Stores the position for the given request type, then picks the notification by ordinal: 0
     * shows the position-of-total message, 1 a waiting message, and any other ordinal throws.
     */
    suspend fun showProgressNotification(type: PageRequest) {
        appComponent.preferences.updateProgress(tag, currentPosition, type)
        when (type.ordinal) {
            0 -> {
                val title = context.getString(R.string.notification_download_info_title)
                val text = context.getString(R.string.notification_download_info_message, currentPosition, urls.size)
                notifyProgress(this, android.R.drawable.stat_sys_download, title, text)
            }
            1 -> {
                val title = context.getString(R.string.notification_download_info_title)
                val text = context.getString(R.string.notification_download_waiting)
                notifyProgress(this, R.drawable.ic_notification_waiting, title, text)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * The condition is checked before each one-second delay, so maxTicks 5 with a condition that
     * stays true gives about 5 seconds, while maxTicks 0 or less returns at once.
     */
    suspend fun pollUntil(maxTicks: Long, shouldContinue: SwitchFunction0) {
        var ticks = 0L
        while (shouldContinue.invoke() as Boolean && ticks < maxTicks) {
            delay(1000)
            ticks++
        }
    }

    /**
     * Same title and text as ordinal 0 of showProgressNotification, but posted through
     * setForegroundNotification; it runs before the loop, when currentPosition is still 0.
     */
    suspend fun showStartNotification() {
        appComponent.preferences.updateProgress(tag, currentPosition, PageRequest.DOWNLOAD)
        val title = context.getString(R.string.notification_download_info_title)
        val text = context.getString(R.string.notification_download_info_message, currentPosition, urls.size)
        setForegroundNotification(title, text, null)
    }

    /**
     * res gathers the successful posts and lastResult gathers one error code per failed URL, in
     * URL order.
     */
    suspend fun fetchDownloadInfo(): DownloadInfo {
        val res = arrayListOf<PostInfo>()
        val lastResult = arrayListOf<PageErrorCode>()

        for ((index, rawUrl) in urls.withIndex()) {
            appComponent.lazyLogs.value
            val cookie = ConfigStore.getInstance().preferences
                .getString("KEY_COOKIE", null)?.takeIf { it.isNotEmpty() }
            // Read again on each URL, so a login during the run changes the authorized value sent
            // for later links.
            val hasAuth = cookie?.contains("_auth=1") ?: false

            if (Analytics.enabled) {
                Analytics.analytics.logEvent("start_download_info") {
                    param("url", rawUrl)
                    param("authorized", hasAuth.toString())
                }
            }

            appComponent.repository.log("DownloadInfoWorkerDelegate:downloadInfo:url=$rawUrl".toString())
            // After a stop, each remaining URL still logs its start event and then skips all work,
            // including the pause at the bottom of the loop.
            if (worker.isStopped) {
                continue
            }
            currentPosition = index
            showProgressNotification(PageRequest.DOWNLOAD)

            // First link in the text that mentions "pin" and is a well-formed URL
            val parsedUrl = runCatching {
                // URL(match) must not throw, so a bare match such as pin.it/abc, which has no
                // protocol, is passed over for the next candidate.
                val matcher = Patterns.WEB_URL.matcher(rawUrl)
                var found: String? = null
                while (matcher.find()) {
                    val match = matcher.group()
                    if (match.contains("pin") && runCatching { URL(match) }.isSuccess) {
                        found = match
                        break
                    }
                }
                // Decoding can throw on a malformed percent escape; runCatching turns that into
                // null, which sends the link down the invalid path.
                found?.let { URLDecoder.decode(UrlUtils.cleanUrl(it), Charsets.UTF_8.name()) }
            }.getOrNull()


            if (parsedUrl == null || !Pattern.compile("^.+pin.+?/.+?").matcher(parsedUrl).find()) {
                appComponent.repository.log("DownloadInfoWorkerDelegate:downloadInfo:invalidUrl")
                val error = PageErrorCode.INVALID_URL_ERROR
                val id = insertDownloadRecord(false, error)
                // Long share text is cut so that a 500-character input is stored as 303
                // characters: the first 300 plus "...".
                val displayUrl = if (rawUrl.length > 300) rawUrl.substring(0, 300) + "..." else rawUrl
                insertRecord(displayUrl, id)
                lastResult.add(error)
            } else {
                appComponent.repository.log("DownloadInfoWorkerDelegate:downloadInfo:validUrl")
                // Inserted as valid with no error before resolving; updateResult then sets either
                // the error code or null for this row id.
                val id = insertDownloadRecord(true, null)
                insertRecord(parsedUrl, id)
                val outcome = resolveDownloadInfo(parsedUrl)
                when (outcome) {
                    is FailedOutcome -> {
                        val err = outcome.origin
                        appComponent.lazyLogs.value
                        val authorized = AuthorizationManager.isAuthorized()
                        if (Analytics.enabled) {
                            Analytics.analytics.logEvent("failure_download_info") {
                                param("url", parsedUrl)
                                param("error_type", err.name)
                                param("authorized", authorized.toString())
                            }
                        }
                        // Every failure is reported to Crashlytics when the user is authorized;
                        // without authorization only UNKNOWN_ERROR is reported.
                        if (AuthorizationManager.isAuthorized()) {
                            FirebaseCrashlytics.getInstance().recordException(
                                AuthDownloadInfoException(err.toString() + " " + parsedUrl)
                            )
                        } else if (err == PageErrorCode.UNKNOWN_ERROR) {
                            FirebaseCrashlytics.getInstance().recordException(
                                NotAuthDownloadInfoException(err.toString() + " " + parsedUrl)
                            )
                        }
                        appComponent.repository.log("DownloadInfoWorkerDelegate:downloadInfo:error = ${err.name}")
                        val str = outcome.error?.toString()
                        // Stores the error code and the cause text; the text is null when the
                        // outcome has no error.
                        appComponent.database.downloadInfoDao().updateResult(id, err, str)
                        lastResult.add(err)
                    }
                    is SucceededOutcome -> {
                        appComponent.lazyLogs.value
                        val successCookie = ConfigStore.getInstance().preferences
                            .getString("KEY_COOKIE", null)?.takeIf { it.isNotEmpty() }
                        val authorized = successCookie?.contains("_auth=1") ?: false
                        if (Analytics.enabled) {
                            Analytics.analytics.logEvent("success_download_info") {
                                param("url", parsedUrl)
                                param("authorized", authorized.toString())
                            }
                        }
                        appComponent.repository.log("DownloadInfoWorkerDelegate:downloadInfo:success")
                        res.add(outcome.value as PostInfo)

                        // Without premium and with ads on, wait up to the configured number of seconds
                        val store = appComponent.lazyDownloads.value
                        val premium = store.isPremium()
                        if (!premium) {
                            val config = appComponent.lazyClock.value.remoteConfig
                            if (config.getBoolean("ADS_ENABLED")) {
                                val waitConfig = appComponent.lazyClock.value.remoteConfig
                                val maxWaitSeconds = waitConfig.getLong("MAX_ADS_WAIT_SECONDS")
                                // Each tick is one second, so MAX_ADS_WAIT_SECONDS is the cap in
                                // seconds: 15 waits at most 15 seconds.
                                pollUntil(maxWaitSeconds, SwitchFunction0(10))
                            }
                        }

                        // Runs only after any ads wait, so the row shows no result until that wait
                        // is over.
                        appComponent.database.downloadInfoDao().updateResult(id, null, null)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            // Pause between links when several are processed
            if (urls.size > 1) {
                // A single URL gets no pause at all.
                delay(1000)
            }
        }

        // Counts failures, not URLs: five links with one failure get the specific message for that
        // error, two or more failures get the generic one, and none gets no notification.
        if (lastResult.size == 1) {
            val firstResult = lastResult.first()
            val type: DownloadErrorType = if (firstResult == PageErrorCode.INVALID_URL_ERROR) DownloadErrorType.INVALID_URL_ERROR else DownloadErrorType.DOWNLOAD_ERROR
            val msg = errorMessage(type, context)
            showNotification(msg, io.sentry.config.a_2.q(com.bumptech.glide.e.z(lastResult.first()), context))
        } else if (lastResult.size > 1) {
            val msg = context.getString(R.string.error_many_links)
            showNotification(null, msg)
        }
        return DownloadInfo(res)
    }

    suspend fun finishDownload(info: DownloadInfo): Result {
        // With no posts the progress entry and network store entry are dropped and the work fails
        // without a prompt.
        if (info.posts.isEmpty()) {
            appComponent.preferences.delete(tag)
            appComponent.lazyNetwork.value.remove(workId)
            return Failure()
        }

        // The info is serialized and stored for this work before any branch, so it is saved even
        // when the work then returns Failure.
        appComponent.lazyNetwork.value.put(workId, "KEY_DOWNLOAD_INFO", io.sentry.config.a_2.B(info))

        val downloaded = isAlreadyDownloaded(info)
        if (downloaded) {

            appComponent.preferences.delete(tag)

            appComponent.database.downloadInfoDao().setAlreadyDownloadMedia(workId)
            // When BackStackObserver.stopped is false the work fails after writing the flag but
            // posts no notification.
            if (!BackStackObserver.stopped) {
                return Failure()
            }
            val ctx = context
            val id = workId

            val title = ctx.getString(R.string.already_download_any_media_title)

            val textRes = if (!isPremium && urls.size == 1) {
                // Chooses the message for all media downloaded versus only some of it.
                if (info.posts.first().media.all { it.isDownloaded }) R.string.already_download_all_media_message else R.string.already_download_any_media_message
            } else {
                R.string.already_download_any_media_message
            }
            val text = ctx.getString(textRes)

            val subtitle = ctx.getString(R.string.already_download_now_button)
            val hint = ctx.getString(R.string.already_download_again_button)

            val intent = Intent(ctx, DeleteAlreadyDownloadNotificationReceiver::class.java)
            // The receiver gets the work id under the same KEY_DOWNLOAD_ID key this worker reads
            // its own input from.
            intent.putExtra("KEY_DOWNLOAD_ID", id)


            val notification = NotificationHelper.createDownloadNotification(ctx, intent, id, title, text, subtitle, hint)

            // Both prompts in this method are sent with the same id value.
            NotificationSender.send(context, 16082021, notification)
            return Failure()
        } else {
            // A prompt is possible only for a non-premium user with exactly one URL whose first
            // post has more than one media item; a premium user or two URLs go straight to
            // Success.
            val downloadOne = !isPremium && urls.size == 1 && info.posts.first().media.size > 1

            // Even then, Success is returned unless the multiple-media mode is ASK or CHOOSE.
            if (!downloadOne || !needsUserChoice()) {
                return Success(info)
            }
            appComponent.preferences.delete(tag)

            appComponent.database.downloadInfoDao().setNeedAskOrChooseMedia(workId)

            if (!BackStackObserver.stopped) {
                return Failure()
            }
            val ctx = context
            val w = workId

            val x = ctx.getString(R.string.app_name)

            val y = ctx.getString(R.string.download_multiple_media_title)

            val z = ctx.getString(R.string.download_multiple_media_download_all)
            val status = ctx.getString(R.string.download_multiple_media_choose)


            val notification = NotificationHelper.createDownloadNotification(ctx, null, w, x, y, z, status)

            NotificationSender.send(context, 16082021, notification)
            return Failure()
        }
    }

    /**
     * Checks the same pattern as the loop, then asks the state repository to resolve the link; a
     * success value goes through ResultMapper, and an error type is mapped by ordinal.
     */
    suspend fun resolveDownloadInfo(url: String): Outcome {
        val m = Pattern.compile("^.+pin.+?/.+?").matcher(url)

        if (!m.find()) {
            FirebaseCrashlytics.getInstance().recordException(Exception("Unsupported URL $url"))
            return FailedOutcome(PageErrorCode.INVALID_URL_ERROR, Throwable())
        }
        val repository = appComponent.lazyState
        val nt = repository.value.resolveBoard(url)
        val invoke = ResultMapper(3, url, this)
        return when (nt) {
            is SuccessResult -> SucceededOutcome(invoke.invoke(nt.value))
            is ErrorResult -> {
                // Ordinals 0 and 1 both become UNKNOWN_ERROR, and any ordinal above 10 throws.
                val error = when (nt.type.ordinal) {
                    0, 1 -> PageErrorCode.UNKNOWN_ERROR
                    2 -> PageErrorCode.NEED_LOGIN_ERROR
                    3 -> PageErrorCode.PRIVATE_BOARD_ERROR
                    4 -> PageErrorCode.BOARD_NOT_SUPPORTED_ERROR
                    5 -> PageErrorCode.NOT_FOUND_ERROR
                    6 -> PageErrorCode.NO_MEDIA_ERROR
                    7 -> PageErrorCode.NO_DATA_ERROR
                    8 -> PageErrorCode.SERVER_ERROR
                    9 -> PageErrorCode.CAPTCHA_ERROR
                    10 -> PageErrorCode.TOO_MANY_REQUESTS_ERROR
                    else -> throw NoWhenBranchMatchedException()
                }
                FailedOutcome(error, nt.cause)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }


    /**
     * True only when the check is enabled, the user is not premium, there is exactly one URL and
     * some media of the first post is already downloaded; finishDownload has already ruled out an
     * empty post list, so first() does not throw there.
     */
    suspend fun isAlreadyDownloaded(info: DownloadInfo): Boolean {
        val boolean = appComponent.lazyStateFlow.value.isCheckDownloadedMediaEnabled()
        if (boolean) {
            if (!isPremium) {
                if (urls.size == 1) {
                    val media = info.posts.first().media
                    return media.any { it.isDownloaded }
                }
            }
        }
        return false
    }


    /**
     * Any mode other than ASK or CHOOSE means the post is downloaded without a prompt.
     */
    suspend fun needsUserChoice(): Boolean {
        val download = appComponent.lazyStateFlow.value
        val pref = download.getMultipleMediaMode()
        return pref == LoadState.ASK || pref == LoadState.CHOOSE
    }

    /**
     * Links the stored URL to this work and to the info row id returned by insertDownloadRecord,
     * with the current time.
     */
    fun insertRecord(url: String, downloadId: Long) {
        val entity = DownloadEntity(0L, url, workId, System.currentTimeMillis(), downloadId, null, null)
        appComponent.database.downloadDao().insert(entity)
    }

    /**
     * The returned row id becomes both the downloadId of the matching download row and the key
     * that updateResult writes to.
     */
    fun insertDownloadRecord(valid: Boolean, error: PageErrorCode?): Long {
        val entity = DownloadInfoEntity(0L, tag, workId, error, null, valid, false, false, false, false)
        return appComponent.database.downloadInfoDao().insert(entity)
    }
}
