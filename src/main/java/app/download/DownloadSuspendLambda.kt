/*
 * Bundles four coroutine bodies in one SuspendLambda class, and label, fixed by the constructor
 * used, picks which body create copies and invokeSuspend runs. Label 0 finishes a media download:
 * for a stopped worker it makes blocking database calls or stores the downloaded count, and
 * otherwise it updates counters, the downloading flag, a stored preference and analytics. Label 1
 * launches two coroutines in the given scope. Label 2 walks one XML element and writes its event,
 * offset and text into three Ref holders, and any other label cancels a loader's previous job and
 * starts a new item load. invoke takes a scope, makes a fresh copy through create and runs its
 * body at once, so the holders and counters passed in are the only state shared with the caller.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.download

import android.content.Context
import android.content.SharedPreferences
import config.ConfigStore

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking

import analytics.AdConfigObject as FirebaseAnalyticsTracker
import auth.AuthorizationManager as AuthManager
import itemdiff.ItemComparator as ItemCallback
import com.google.firebase.analytics.ParametersBuilder
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.i1
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.c0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.s_2
import coroutines.CoroutineLauncher
import app.async.tasks.SuspendTaskBlock as SuspendLambdaGroup
import loader.LoadItemsLambda
import diff.DiffRunner as LoaderController
import entity.MediaEntity as PostMediaEntity
import com.mikepenz.fastadapter.adapters.ModelAdapter
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

import ru.zendetec.pinterest.downloader.core.domain.entity.download.PostInfo

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

// Several suspend lambdas share this class; label selects which body runs.
class DownloadSuspendLambda private constructor(
    @JvmField val label: Int,
    @JvmField var _context: Any?,
    @JvmField val arg0: Any?,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg3: Any?,
    continuation: Continuation<*>?,
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Builds a label 0 instance; the delegate goes into _context rather than an arg, which is
     * where create and invokeSuspend look for it.
     */
    constructor(
        delegate: DownloadMediaWorkerDelegate,
        property: DownloadProperty,
        mediaCounter: Ref.IntRef,
        info: PostInfo,
        list: List<*>,
        continuation: Continuation<*>?,
    ) : this(0, delegate, property, mediaCounter, info, list, continuation)

    /**
     * create uses this form for labels 1 and 3; _context starts as null and create fills it with
     * the scope right after.
     */
    constructor(
        arg0: Any?,
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        continuation: Continuation<*>?,
        label: Int,
    ) : this(label, null, arg0, arg1, arg2, arg3, continuation)

    /**
     * Builds a label 2 instance: the parser goes into arg0 and the three holders into arg1 to
     * arg3, which invokeSuspend fills with the tracking event, the offset and the text.
     */
    constructor(
        parser: XmlPullParser,
        continuation: Continuation<*>?,
        ref: Ref.ObjectRef<*>,
        ref1: Ref.ObjectRef<*>,
        ref2: Ref.ObjectRef<*>,
    ) : this(2, null, parser, ref, ref1, ref2, continuation)

    /**
     * Returns a new instance with the same label and args bound to completion, so each run works
     * on its own copy. For label 0 the value is dropped because _context already holds the
     * delegate; the other labels store value in _context, where their bodies expect the
     * CoroutineScope.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (this.label) {
            0 -> DownloadSuspendLambda(
                this._context as DownloadMediaWorkerDelegate,
                arg0 as DownloadProperty,
                arg1 as Ref.IntRef,
                arg2 as PostInfo,
                arg3 as List<*>,
                completion,
            )
            1 -> {
                val lambda = DownloadSuspendLambda(arg0, arg1, arg2, arg3, completion, 1)
                lambda._context = value
                lambda
            }
            2 -> {
                val lambda = DownloadSuspendLambda(
                    arg0 as XmlPullParser,
                    completion,
                    arg1 as Ref.ObjectRef<*>,
                    arg2 as Ref.ObjectRef<*>,
                    arg3 as Ref.ObjectRef<*>,
                )
                lambda._context = value
                lambda
            }
            else -> {
                // Every label other than 0, 1 and 2 is rebuilt as label 3, which runs the else
                // body of invokeSuspend.
                val lambda = DownloadSuspendLambda(arg0, arg1, arg2, arg3, completion, 3)
                lambda._context = value
                lambda
            }
        } as Continuation<Unit>
    }

    /**
     * Takes the CoroutineScope and continuation, builds a fresh copy and runs its body straight
     * away with a successful Unit result. Only label 1 passes on what the body returns, the Job
     * from its second launch; the other labels return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val continuation = p2 as Continuation<*>
        when (this.label) {
            0 -> {
                (create(scope, continuation) as DownloadSuspendLambda).invokeSuspend(Result.success(Unit))
                return Unit
            }
            1 -> return (create(scope, continuation) as DownloadSuspendLambda).invokeSuspend(Result.success(Unit))
            2 -> {
                (create(scope, continuation) as DownloadSuspendLambda).invokeSuspend(Result.success(Unit))
                return Unit
            }
            else -> {
                (create(scope, continuation) as DownloadSuspendLambda).invokeSuspend(Result.success(Unit))
                return Unit
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (this.label) {
            0 -> {
                // The property's post carries the counts and ids used in both branches below.
                val it = this.arg0 as DownloadProperty

                val currentJob = this._context as DownloadMediaWorkerDelegate
                // A stopped worker takes the cancel path: a post with nothing downloaded yet goes
                // through four blocking database calls, while a partly downloaded post only has
                // its downloaded count written.
                if (currentJob.worker.isStopped) {
                    val download = it.post
                    val postId = download.postId
                    currentJob.getComponents().cacheComponent.log("DownloadMediaWorkerDelegate:resolveCancelDownloadingMedia")
                    val clean = (download.countDownloadedMedia == 0)
                    // downloadId and postId both hold download.postId; each call below pairs one
                    // id with a number.
                    val downloadId = download.postId
                    val postPath = download.postInfoId
                    val pin = download.downloadPostInfoId
                    if (clean) {
                        performBlocking(
                            currentJob.getComponents().database,
                            false,
                            true,
                            androidx.room.support.c(downloadId, 8)
                        )
                        performBlocking(
                            currentJob.getComponents().database,
                            false,
                            true,
                            androidx.room.support.c(pin, 3)
                        )
                        performBlocking(
                            currentJob.getComponents().database,
                            false,
                            true,
                            androidx.room.support.c(postPath, 7)
                        )
                        performBlocking(currentJob.getComponents().database, false, true, androidx.room.support.c(postId, 5))
                    } else {
                        // saveMediaResult has already counted each saved media into
                        // countDownloadedMedia, so that count is stored as it is.
                        val downloadDao = currentJob.getComponents().database.postDao()
                        downloadDao.updateCountDownloaded(download.countDownloadedMedia, pin)
                    }
                } else {
                    val mediaCounter = this.arg1 as Ref.IntRef
                    val previous = mediaCounter.element
                    val download = it.post
                    // Adds the media not yet downloaded to the counter, e.g. mediaCount 5, downloadedCount 3
                    // and a counter of 2 give 4.
                    mediaCounter.element = download.countMedia - download.countDownloadedMedia + previous
                    // The flag is cleared in memory first and then written through postDao for
                    // downloadPostInfoId, so updateDownloading always receives false here.
                    download.isDownloading = false
                    val downloadDao = currentJob.getComponents().database.postDao()
                    val postPath = download.downloadPostInfoId
                    val inProgress = download.isDownloading
                    downloadDao.updateDownloading(inProgress, postPath)

                    // The stored counter rises by one per post with at least one saved media,
                    // whatever the number of media; a missing key starts at 0.
                    if (download.countDownloadedMedia > 0) {
                        val preferences = ConfigStore.getInstance()
                        preferences.putValue(
                            (preferences.preferences as SharedPreferences).getInt("KEY_COUNT_MEDIA_DOWNLOADED", 0) + 1,
                            "KEY_COUNT_MEDIA_DOWNLOADED"
                        )
                    }

                    val post = this.arg2 as PostInfo
                    val medias = this.arg3 as List<PostMediaEntity>
                    // Failures are the media with a non-null downloadError. With countMedia 4, 0
                    // failures logs success_download, 1 to 3 log complete_download_with_erros and
                    // report a post error, and 4 logs failure_download and reports one. A
                    // failedCount above countMedia matches no branch.
                    val failedCount = medias.count { media -> media.downloadError != null }

                    if (failedCount == 0) {
                        currentJob.getComponents().analyticsLazy.value
                        val url = download.url
                        val type = post.type
                        currentJob.getComponents().clientLazy.value
                        val authorized = AuthManager.isAuthorized()
                        // The event is logged only while the tracker is enabled, with the url, the
                        // post type name and the authorization state as a string; the two branches
                        // below use the same guard and parameters.
                        if (FirebaseAnalyticsTracker.enabled) {
                            val analytics = FirebaseAnalyticsTracker.analytics
                            val builder = ParametersBuilder()
                            builder.param("url", url)
                            builder.param("post_type", type.name)
                            builder.param("authorized", authorized.toString())
                            analytics.logEvent("success_download", builder.bundle)
                        }
                    } else if (failedCount > 0 && failedCount < download.countMedia) {
                        currentJob.getComponents().analyticsLazy.value
                        val url = download.url
                        val type = post.type
                        currentJob.getComponents().clientLazy.value
                        val authorized = AuthManager.isAuthorized()
                        if (FirebaseAnalyticsTracker.enabled) {
                            val analytics = FirebaseAnalyticsTracker.analytics
                            val builder = ParametersBuilder()
                            builder.param("url", url)
                            builder.param("post_type", type.name)
                            builder.param("authorized", authorized.toString())
                            analytics.logEvent("complete_download_with_erros", builder.bundle)
                        }
                        // The report is sent even when analytics is disabled, since it sits
                        // outside the enabled check.
                        currentJob.reportPostError("Download completed with errors", download, medias)
                    } else if (failedCount == download.countMedia) {
                        currentJob.getComponents().analyticsLazy.value
                        val url = download.url
                        val type = post.type
                        currentJob.getComponents().clientLazy.value
                        val authorized = AuthManager.isAuthorized()
                        if (FirebaseAnalyticsTracker.enabled) {
                            val analytics = FirebaseAnalyticsTracker.analytics
                            val builder = ParametersBuilder()
                            builder.param("url", url)
                            builder.param("post_type", type.name)
                            builder.param("authorized", authorized.toString())
                            analytics.logEvent("failure_download", builder.bundle)
                        }
                        // As above, the failure report does not depend on the analytics check.
                        currentJob.reportPostError("Download failed", download, medias)
                    }
                }
                return Unit
            }
            1 -> {
                // Label 1 starts two coroutines in the scope; the first Job is kept in
                // VastActivity.n and the second Job is the return value, which invoke passes on.
                val scope = this._context as CoroutineScope
                VastActivity.i_3
                VastActivity.n = CoroutineLauncher.launch(
                    scope,
                    null,
                    null,
                    com.appodeal.ads.j(16, this.arg0 as androidx.compose.runtime.m, null),
                    3
                )
                return CoroutineLauncher.launch(
                    scope,
                    null,
                    null,
                    SuspendLambdaGroup(this.arg1 as Context, this.arg2 as s_2, this.arg3 as String, null, 11),
                    3
                )
            }
            2 -> {
                (this._context as CoroutineScope).ensureActive()
                val xmlParser = this.arg0 as XmlPullParser

                // When i1.i holds for the parser, it is moved to the next tag before the event
                // type checks below.
                if (i1.i(xmlParser)) {
                    xmlParser.nextTag()
                }

                // Event type 1 is END_DOCUMENT, so an exhausted parser returns with the holders
                // untouched; otherwise the parser must sit on START_TAG (2).
                if (xmlParser.eventType != 1) {
                    if (xmlParser.eventType != 2) {
                        throw XmlPullParserException("iterateCurrentTagEvents call is allowed only for START_TAG event")
                    }

                    // Depth of the element's start tag; the loop runs until the parser moves above
                    // it. Starting at depth 3, the element's own text and end tag are also at
                    // depth 3 (relative 0) and its child tags are at depth 4 (relative 1).
                    val startDepth = xmlParser.depth

                    while (xmlParser.depth >= startDepth) {
                        val relativeDepth = xmlParser.depth - startDepth
                        if (relativeDepth != 0) {
                            // Only events one level down reach i1.l; events deeper than that just
                            // fall through to next().
                            if (relativeDepth == 1) {
                                i1.l(xmlParser)
                            }
                        } else if (xmlParser.eventType == 2) {
                            // On the element's own start tag the event attribute is mapped to a
                            // tracking value; an unknown or absent name stores null.
                            val tracking = this.arg1 as Ref.ObjectRef<c0_2?>
                            tracking.element = when (i1.f(xmlParser, "event")) {
                                "closeLinear" -> c0_2.CloseLinear
                                "complete" -> c0_2.Complete
                                "creativeView" -> c0_2.CreativeView
                                "firstQuartile" -> c0_2.FirstQuartile
                                "mute" -> c0_2.Mute
                                "pause" -> c0_2.Pause
                                "progress" -> c0_2.Progress
                                "resume" -> c0_2.Resume
                                "rewind" -> c0_2.Rewind
                                "skip" -> c0_2.Skip
                                "start" -> c0_2.Start
                                "thirdQuartile" -> c0_2.ThirdQuartile
                                "unmute" -> c0_2.UnMute
                                "midpoint" -> c0_2.Midpoint
                                else -> null
                            }

                            val object_value = this.arg2 as Ref.ObjectRef<Any?>
                            val offset = i1.f(xmlParser, "offset")
                            // Offset stays null when the attribute is absent; otherwise the result
                            // of i1.o is stored.
                            object_value.element = if (offset != null) i1.o(offset) else null
                        } else if (xmlParser.eventType == 4 && !xmlParser.text.isNullOrBlank()) {
                            (this.arg3 as Ref.ObjectRef<String?>).element = xmlParser.text.trim()
                        } else if (xmlParser.eventType == 3) {
                            // At relative depth 0, only the last non-blank TEXT (4) is kept,
                            // trimmed, and the element's END_TAG (3) ends the walk here without a
                            // further next().
                            return Unit
                        }

                        // Advances one event per pass; the depth check then stops the loop once
                        // the parser has left the element.
                        xmlParser.next()
                    }
                }
                // Reached when the loop ends because the parser left the element, or when the
                // document had already ended.
                return Unit
            }
            else -> {
                // Label 3 restarts a load; the controller's scope field holds the Job of the
                // running load, if there is one.
                val scope = this._context as CoroutineScope
                val controller = this.arg0 as LoaderController
                val job = controller.scope
                // The earlier load is cancelled before its job is replaced, so it does not keep
                // running without a reference in controller.scope.
                if (job != null) {
                    job.cancel(null)
                }

                // The new Job is stored so that the next run can cancel it before starting another
                // load.
                controller.scope = CoroutineLauncher.launch(
                    scope,
                    null,
                    null,
                    LoadItemsLambda(
                        this.arg1 as ModelAdapter<*, *>,
                        this.arg2 as ArrayList<*>,
                        this.arg3 as ItemCallback<*>,
                        null
                    ),
                    3
                )
                return Unit
            }
        }
    }
}
