/*
 * Runs one of several suspend bodies chosen by lambdaKind, with captured and tempValue holding the
 * objects each body casts and uses, and the invoke argument serving as a receiver only for the
 * flow-forwarding kinds. Kinds 0 to 4 serve a cache screen view model: they act on an error
 * action, cancel WorkManager work, delete a list item, or turn a PendingSync into a display item
 * for the downloads list. Kind 5 parses VAST ad markup and downloads its video, and kind 6 caches
 * image URLs. Kinds 7 to 10 forward flow values, kind 11 finishes a share activity, and any other
 * kind posts a link tapped in a notification. Bodies that depend on login state read the same
 * stored cookie preference, and several call h0_2.p() and return null for ordinals they do not
 * map.
 */
package app.downloads.ui

import ru.zendetec.pinterest.downloader.R
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import androidx.compose.runtime.k
import androidx.core.os.bundleOf
import androidx.work.WorkManager
import ads.render.ImageRequest
import com.bumptech.glide.f
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.b_2
import auth.AuthorizationManager
import io.bidmachine.w1
import io.sentry.android.core.h0_2
import java.text.DateFormat
import java.util.Date
import java.util.UUID
import app.cache.MediaFileCacheManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.errorcodes.PageErrorCode
import app.errors2.ErrorAction
import app.errors2.DownloadErrorKind
import app.errors2.PageErrorKind
import analytics.AdConfigObject
import app.common.ErrorLogger
import app.notifications.ShareUrlTaskLambda
import ru.zendetec.pinterest.downloader.screens.activity.share.ShareUrlActivity
import app.social.MediaInfo2
import sd.VideoCacheMode
import config.ConfigStore
import app.sync.PendingSync
import kotlinx.coroutines.channels.ProducerScope
import app.loader.tasks.VastVideoLoader
import app.loader.tasks.VideoFileDownloader
import media.ServiceRegistry
import wm.ChannelFlowSource
import wm.ChannelFlowWrapper
import wm.SendingFlowCollector
import yd.VastAdRequest
import app.downloads.items.DownloadedItem
import app.downloads.items.DeletedItem
import app.downloads.items.DownloadItem
import app.downloads.items.ErrorItem
import app.downloads.items.WorkerInfoItem
import download.io.DownloadState
import download.io.MediaMapper
import app.notifications2.ScreenViewModel
import state.StateFlowHolder

/**
 * Several suspend bodies sharing one class; [lambdaKind] selects the body that runs.
 */
class MediaTaskLambda(
    val lambdaKind: Int,
    val captured: Any?,
    val tempValue: Any? = null,
) : suspend (Any?) -> Any? {

    /**
     * The receiver and captured values are cast to generic flow types, which the compiler can only
     * check without type arguments, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        // Every branch casts captured and tempValue to the types it expects, so building an
        // instance whose kind does not match its arguments fails with ClassCastException only when
        // invoke runs.
        when (lambdaKind) {
            0 -> {
                val viewModel = captured as CacheViewModel
                val authorizationEvent = viewModel.authorizationEvent
                // tempValue must be an ErrorAction, and the branch goes by its ordinal rather than
                // its name: 0 checks the session, 1 passes reportErrorEvent to f.n, 2 logs out and
                // then passes authorizationEvent, 3 and 5 do nothing, 4 posts an intent, and any
                // other ordinal calls h0_2.p() and returns null.
                val ordinal = (tempValue as ErrorAction).ordinal
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        f.n(viewModel.reportErrorEvent)
                        return Unit
                    }
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                if (ordinal == 5) {
                                    return Unit
                                }
                                h0_2.p()
                                return null
                            }
                            // A new intent is taken from pinterestIntentProvider on each call, and
                            // control then falls through to return Unit.
                            viewModel.openPinterestEvent.post(viewModel.pinterestIntentProvider.create())
                        }
                        return Unit
                    }
                    AuthorizationManager.logout()
                    f.n(authorizationEvent)
                    return Unit
                }
                // An empty stored cookie is treated the same as no cookie, so both choose
                // authorizationEvent rather than reauthorizationEvent.
                var cookie = (ConfigStore.getInstance().preferences as SharedPreferences)
                    .getString("KEY_COOKIE", null)
                if (cookie == null || cookie.length <= 0) {
                    cookie = null
                }
                // A logged-in session carries the "_auth=1" cookie
                val authorized = if (cookie != null) cookie.contains("_auth=1", false) else false
                if (authorized) {
                    f.n(viewModel.reauthorizationEvent)
                } else {
                    f.n(authorizationEvent)
                }
                return Unit
            }

            1 -> {
                // A null work id is ignored, but a non-null one must be a UUID string, because
                // UUID.fromString throws IllegalArgumentException for anything else.
                val workId = tempValue as String?
                if (workId != null) {
                    val repository = (captured as CacheViewModel).repository
                    val workManager: WorkManager = repository.workScheduler.workManager
                    val uuid = UUID.fromString(workId)
                    workManager.cancelWorkById(uuid)
                }
                return Unit
            }

            2 -> {
                val viewModel = captured as CacheViewModel
                val item = tempValue as DownloadItem
                // Picks the stored media id used for deletion: an ErrorItem uses its postId, a
                // DownloadedItem uses the id from its local media info when that exists, and every
                // other item gets none.
                val savedMediaId: Long? = if (item is ErrorItem) {
                    item.postId
                } else if (item is DownloadedItem) {
                    val mediaInfo = item.localMediaInfo
                    if (mediaInfo != null) mediaInfo.mediaId else null
                } else {
                    null
                }
                // Items that have a media id are removed through ItemDeletionLambda on the IO
                // dispatcher, and the others go to b_2 with the repository and the item status,
                // also on IO.
                if (savedMediaId != null) {
                    withContext(Dispatchers.IO, ItemDeletionLambda(viewModel, savedMediaId, item, null))
                } else {
                    val repository = viewModel.repository
                    val mediaType = item.status
                    withContext(Dispatchers.IO, b_2(repository, mediaType, null, 7))
                }
                return Unit
            }

            3 -> {
                val repository = (captured as CacheViewModel).repository
                // workerId is passed straight to UUID.fromString, which throws
                // IllegalArgumentException for a string that is not a UUID.
                val workId = (tempValue as WorkerInfoItem).workerId
                val scheduler = repository.workScheduler
                val workManager: WorkManager = scheduler.workManager
                val uuid = UUID.fromString(workId)
                workManager.cancelWorkById(uuid)
                return Unit
            }

            4 -> {
                val task = tempValue as PendingSync
                val viewModel = captured as CacheViewModel
                // Delays are scheduled for the task before it is converted, so this call happens
                // even when the branch ends up returning null.
                viewModel.scheduleDelays(task)
                val context = viewModel.repository.contextHolder.context
                val createdAt = task.createdAt
                val media = task.media
                val infoState = task.infoState
                val mediaState = task.mediaState
                // States are checked in priority order, so the first match wins. Info in progress,
                // or media still missing while info has no error, means info is downloading. Next
                // come media in progress, then an info error, then media that stopped short of
                // totalCount or carries an error, then a null savedMediaId meaning deleted, and
                // otherwise success. For example, a finished media state with 3 of 5 files and no
                // error is a media error.
                val ordinal = (
                    if (infoState != null && infoState.inProgress || media == null && infoState != null && infoState.error == null) {
                        DownloadState.DOWNLOADING_INFO
                    } else if (mediaState != null && mediaState.inProgress) {
                        DownloadState.DOWNLOADING_MEDIA
                    } else if (infoState != null && infoState.error != null) {
                        DownloadState.DOWNLOAD_INFO_ERROR
                    } else if (mediaState != null && (!mediaState.inProgress && mediaState.downloadedCount < mediaState.totalCount || mediaState.error != null)) {
                        DownloadState.DOWNLOAD_MEDIA_ERROR
                    } else if (task.savedMediaId == null) {
                        DownloadState.DELETED
                    } else {
                        DownloadState.DOWNLOAD_SUCCESS
                    }
                    ).ordinal
                // Ordinals 0 and 1 build nothing and return null. Ordinals 2 to 5 each return one
                // list item, and any higher ordinal calls h0_2.p() and returns null.
                if (ordinal != 0 && ordinal != 1) {
                    // reason is changed only in the ordinal 2 branch, so the media-error message
                    // further down always uses UNKNOWN_ERROR.
                    var reason: DownloadErrorKind? = DownloadErrorKind.UNKNOWN_ERROR
                    val reportError = ErrorAction.REPORT_ERROR
                    val authorization = ErrorAction.AUTHORIZATION
                    val reauthorization = ErrorAction.REAUTHORIZATION
                    // Actions start empty, so error codes with no case below give an item without
                    // buttons.
                    var actions: List<ErrorAction> = emptyList()
                    if (ordinal == 2) {
                        // Both values are dereferenced with !!, so this branch expects the state
                        // chosen above to have come from a non-null infoState.error.
                        val error = infoState!!.error!!
                        val id = task.id
                        val url = task.url
                        val mediaType = MediaMapper.mediaTypeOf(task)
                        // Style 2 is DateFormat.MEDIUM for the date and 3 is DateFormat.SHORT for
                        // the time. The text is in the default locale and is formatted from
                        // createdAt as epoch milliseconds.
                        val date = DateFormat.getDateTimeInstance(2, 3).format(Date(createdAt))
                        // The error code is converted to a PageErrorKind by ordinal, and that kind
                        // is then converted to a title resource by its own ordinal. Both enums
                        // must keep the constant order these tables assume, and ordinals above 10
                        // call h0_2.p() and return null.
                        val errorType = when (error.ordinal) {
                            0 -> PageErrorKind.UNKNOWN_ERROR
                            1 -> PageErrorKind.INVALID_URL_ERROR
                            2 -> PageErrorKind.NEED_LOGIN_ERROR
                            3 -> PageErrorKind.PRIVATE_BOARD_ERROR
                            4 -> PageErrorKind.BOARD_NOT_SUPPORTED_ERROR
                            5 -> PageErrorKind.NOT_FOUND_ERROR
                            6 -> PageErrorKind.NO_MEDIA_ERROR
                            7 -> PageErrorKind.NO_DATA_ERROR
                            8 -> PageErrorKind.SERVER_ERROR
                            9 -> PageErrorKind.CAPTCHA_ERROR
                            10 -> PageErrorKind.TOO_MANY_REQUESTS_ERROR
                            else -> {
                                h0_2.p()
                                return null
                            }
                        }
                        val titleRes = when (errorType.ordinal) {
                            0 -> R.string.error_unknown
                            1 -> R.string.error_invalid_url_title
                            2 -> R.string.error_need_login
                            3 -> R.string.error_private_board
                            4 -> R.string.error_board_not_supported
                            5 -> R.string.error_not_found
                            6 -> R.string.error_no_media
                            7 -> R.string.error_no_data
                            8 -> R.string.error_server
                            9 -> R.string.error_captcha
                            10 -> R.string.error_too_many_requests
                            else -> {
                                h0_2.p()
                                return null
                            }
                        }
                        val title = context.getString(titleRes)
                        val message: String?
                        if (error == PageErrorCode.INVALID_URL_ERROR) {
                            message = context.getString(R.string.error_invalid_url, task.url)
                        } else {
                            // Maps the error code to a DownloadErrorKind for the message text.
                            // Ordinal 0 keeps UNKNOWN_ERROR, and ordinal 1 sets reason to null,
                            // which leaves message null.
                            when (error.ordinal) {
                                0 -> {}
                                1 -> reason = null
                                2 -> reason = DownloadErrorKind.NEED_LOGIN_ERROR
                                3 -> reason = DownloadErrorKind.PRIVATE_BOARD_ERROR
                                4 -> reason = DownloadErrorKind.BOARD_NOT_SUPPORTED_ERROR
                                5 -> reason = DownloadErrorKind.NOT_FOUND_ERROR
                                6 -> reason = DownloadErrorKind.NO_MEDIA_ERROR
                                7 -> reason = DownloadErrorKind.NO_DATA_ERROR
                                8 -> reason = DownloadErrorKind.SERVER_ERROR
                                9 -> reason = DownloadErrorKind.CAPTCHA_ERROR
                                10 -> reason = DownloadErrorKind.TOO_MANY_REQUESTS_ERROR
                                else -> {
                                    h0_2.p()
                                    return null
                                }
                            }
                            message = if (reason != null) w1.z(reason, context) else null
                        }
                        // Chooses buttons by error ordinal. Ordinal 0 offers authorization or
                        // reauthorization plus report, 2 only authorization, 3 reauthorization
                        // plus report, 6 authorization or reauthorization alone, 7 that pair plus
                        // report, and 9 only OPEN_PINTEREST, while every other ordinal keeps the
                        // empty list. For example, ordinal 7 with a cookie lacking "_auth=1" gives
                        // [AUTHORIZATION, REPORT_ERROR].
                        val errorOrdinal = error.ordinal
                        if (errorOrdinal != 0) {
                            if (errorOrdinal != 9) {
                                if (errorOrdinal != 2) {
                                    if (errorOrdinal != 3) {
                                        if (errorOrdinal != 6) {
                                            if (errorOrdinal == 7) {
                                                var cookie = (ConfigStore.getInstance().preferences as SharedPreferences)
                                                    .getString("KEY_COOKIE", null)
                                                if (cookie == null || cookie.length <= 0) {
                                                    cookie = null
                                                }
                                                val authorized = if (cookie != null) cookie.contains("_auth=1", false) else false
                                                actions = listOf(if (!authorized) authorization else reauthorization, reportError)
                                            }
                                        } else {
                                            var cookie = (ConfigStore.getInstance().preferences as SharedPreferences)
                                                .getString("KEY_COOKIE", null)
                                            if (cookie == null || cookie.length <= 0) {
                                                cookie = null
                                            }
                                            val authorized = if (cookie != null) cookie.contains("_auth=1", false) else false
                                            actions = listOf(if (authorized) reauthorization else authorization)
                                        }
                                    } else {
                                        actions = listOf(reauthorization, reportError)
                                    }
                                } else {
                                    actions = listOf(authorization)
                                }
                            } else {
                                actions = listOf(ErrorAction.OPEN_PINTEREST)
                            }
                        } else {
                            var cookie = (ConfigStore.getInstance().preferences as SharedPreferences)
                                .getString("KEY_COOKIE", null)
                            if (cookie == null || cookie.length <= 0) {
                                cookie = null
                            }
                            val authorized = if (cookie != null) cookie.contains("_auth=1", false) else false
                            actions = listOf(if (!authorized) authorization else reauthorization, reportError)
                        }
                        // The info-error item has no preview, and it carries the info work id and
                        // the saved media id along with the chosen title, message and actions.
                        return ErrorItem(id, url, mediaType, null, date, title, message, actions, infoState.workId, task.savedMediaId)
                    }
                    if (ordinal == 3) {
                        val mediaError = mediaState!!.error
                        val downloaded = mediaState.downloadedCount
                        val id = task.id
                        val url = task.url
                        val mediaType = MediaMapper.mediaTypeOf(task)
                        val date = DateFormat.getDateTimeInstance(2, 3).format(Date(createdAt))
                        val previewUrl = if (media != null) media.previewUrl else null
                        // A downloaded count of zero means no file arrived, so the failed title is
                        // used, and any positive count uses the partial title.
                        val title = if (downloaded == 0) {
                            context.getString(R.string.download_failed_title)
                        } else {
                            context.getString(R.string.download_partial_title)
                        }
                        val message: String
                        // With an explicit media error, the message comes from w1.z with reason,
                        // which is still UNKNOWN_ERROR here. Otherwise the message reports the
                        // missing count, so totalCount 5 and downloadedCount 3 give 2.
                        if (mediaError != null) {
                            message = w1.z(reason, context)
                        } else {
                            message = context.getString(R.string.download_partial_message, mediaState.totalCount - downloaded)
                        }
                        // Only an explicit media error adds actions, so an incomplete download
                        // without an error keeps the empty list.
                        if (mediaError != null) {
                            var cookie = (ConfigStore.getInstance().preferences as SharedPreferences)
                                .getString("KEY_COOKIE", null)
                            if (cookie == null || cookie.length <= 0) {
                                cookie = null
                            }
                            val authorized = if (cookie != null) cookie.contains("_auth=1", false) else false
                            actions = listOf(if (!authorized) authorization else reauthorization, reportError)
                        }
                        return ErrorItem(id, url, mediaType, previewUrl, date, title, message, actions, mediaState.workId, task.savedMediaId)
                    }
                    if (ordinal == 4) {
                        val id = task.id
                        val url = task.url
                        val mediaType = MediaMapper.mediaTypeOf(task)
                        val date = DateFormat.getDateTimeInstance(2, 3).format(Date(createdAt))
                        val previewUrl = if (media != null) media.previewUrl else null
                        val details = if (media != null) {
                            k.q(media.fileId, " ", media.fileName)
                        } else {
                            null
                        }
                        // Local media info is built only when both media and mediaState are
                        // non-null, and otherwise the item carries null.
                        val mediaInfo = if (media != null && mediaState != null) {
                            MediaInfo2(media.mediaId, media.fileId, media.fileName, media.previewUrl, media.kind, media.filePath)
                        } else {
                            null
                        }
                        return DownloadedItem(id, url, mediaType, previewUrl, date, details, mediaInfo)
                    }
                    if (ordinal == 5) {
                        val id = task.id
                        val url = task.url
                        val mediaType = MediaMapper.mediaTypeOf(task)
                        val date = DateFormat.getDateTimeInstance(2, 3).format(Date(createdAt))
                        val details = if (media != null) k.q(media.fileId, " ", media.fileName) else null
                        // A deleted item keeps the URL, type, date and details but has no preview,
                        // actions or media info.
                        return DeletedItem(id, url, mediaType, date, details)
                    }
                    // Reached only for ordinals above 5, after which the branch returns null.
                    h0_2.p()
                }
                return null
            }

            5 -> {
                val loader = captured as VastVideoLoader
                // A null context gives a failure carrying "Context is detached" instead of any
                // loading.
                val context = loader.contextRef.get() as Context?
                val parsed: Result<Pair<String, VastAdRequest>> = if (context == null) {
                    Result.failure(Exception("Context is detached"))
                } else {
                    try {
                        val request = VastAdRequest()
                        // The stream cache mode is set before load, so the request is already
                        // configured when it parses loader.adMarkup.
                        request.cacheControl = VideoCacheMode.Stream
                        request.load(context, loader.adMarkup, null)
                        // A missing or empty video URL becomes a failure, since there would be
                        // nothing to download.
                        var videoUrl: String? = request.vastAd?.c?.url
                        if (videoUrl == null || videoUrl.length == 0) {
                            videoUrl = null
                        }
                        if (videoUrl != null) {
                            Result.success(Pair(videoUrl, request))
                        } else {
                            Result.failure(Exception("Vast video url is empty"))
                        }
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                        Result.failure(e)
                    }
                }
                val pair = parsed.getOrNull()
                if (pair == null) {
                    val error = parsed.exceptionOrNull()
                    // The generic "Unknown error" is used only if exceptionOrNull yields null, so
                    // the returned failure always carries some exception.
                    return Result.failure<Pair<Uri, VastAdRequest>>(error ?: Exception("Unknown error"))
                }
                // The parsed video URL is downloaded into loader.cacheDir. On success the local
                // Uri is paired with the same VastAdRequest, so callers receive the parsed ad
                // together with the file.
                val downloader = VideoFileDownloader(loader.client, loader.cacheDir, CallbackLambda(1), pair.first, loader.logger)
                val downloaded = downloader.download()
                val uri: Uri? = downloaded.getOrNull()
                return if (uri != null) {
                    Result.success(Pair(uri, pair.second))
                } else {
                    val error = downloaded.exceptionOrNull()
                    Result.failure<Pair<Uri, VastAdRequest>>(error ?: Exception("Unknown error"))
                }
            }

            6 -> {
                // The cache manager is looked up in the registry at call time, and a missing one
                // returns a failure instead of throwing.
                val manager = (tempValue as ServiceRegistry).mediaFileCacheManager.value as MediaFileCacheManager?
                return if (manager == null) {
                    Result.failure<Any?>(IllegalStateException("`MediaFileCacheManager` not found, check initialization"))
                } else {
                    val urls = (captured as ImageRequest).urls
                    // Returns whatever manager.cache produces for the request's URLs.
                    manager.cache(urls)
                }
            }

            // Kinds 7 to 10 only forward flow work: receiver acts as the producer scope, as the
            // collector, or as the emitted value. Each of them returns Unit after its suspending
            // call completes.
            7 -> {
                (captured as ChannelFlowSource).collectTo(receiver as ProducerScope<Any?>)
                return Unit
            }

            8 -> {
                (captured as ChannelFlowWrapper).flowCollect(receiver as FlowCollector<Any?>)
                return Unit
            }

            9 -> {
                (tempValue as Flow<Any?>).collect(captured as SendingFlowCollector)
                return Unit
            }

            10 -> {
                (captured as FlowCollector<Any?>).emit(receiver)
                return Unit
            }

            11 -> {
                val activity: Activity = tempValue as ShareUrlActivity
                val url = captured as String
                // On API level 31 or higher the URL is first handled by ShareUrlTaskLambda on the
                // IO dispatcher, and this body waits for it. On lower levels the activity finishes
                // straight away.
                if (Build.VERSION.SDK_INT >= 31) {
                    withContext(Dispatchers.IO, ShareUrlTaskLambda(7, url, null))
                }
                // finish runs only after any IO work has returned, so the activity stays open
                // until then.
                activity.finish()
                return Unit
            }

            else -> {
                val url = captured as String
                val viewModel = tempValue as ScreenViewModel
                (viewModel.selectionState as StateFlowHolder<Any?>).post(url)
                if (AdConfigObject.enabled) {
                    AdConfigObject.analytics.logEvent("notification_action", bundleOf(Pair("open_link", url)))
                }
                return Unit
            }
        }
    }
}
