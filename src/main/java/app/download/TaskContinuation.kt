/*
 * Holds one suspend-lambda class whose body is chosen by an integer case. A few bodies look up or
 * store downloaded media and post rows through Room DAOs. The rest pass ad-SDK events on to
 * listeners, storage or web views: impressions, consent state, session data, activity lifecycle
 * changes, bid-response decoding, video caching and ad renderer state. A caller builds an instance
 * with a case index and its arguments; the coroutine machinery then calls invoke, which copies the
 * instance through create and runs invokeSuspend once on the copy. No body suspends, so each
 * returns its result directly, and some bodies launch further instances, as case 11 does with case
 * 9.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.download

import app.adapter.CallbackAdapter
import app.adutil.AdUtils
import android.app.Activity
import android.content.Context
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.provider.MediaStore
import android.util.Base64
import androidx.lifecycle.Lifecycle
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import app.adapter.bridge.MultiCallbackAdapter
import calls.DatabaseCall
import com.appodeal.ads.VideoData
import com.appodeal.ads.ext.asSuccess
import com.appodeal.ads.ext.logInternal
import com.appodeal.ads.modules.common.internal.adtype.AdType
import com.appodeal.ads.modules.common.internal.context.ActivityProvider
import com.appodeal.ads.q4_2
import com.appodeal.ads.revenue.RevenueInfo
import com.appodeal.ads.t3_2
import com.appodeal.ads.unified.UnifiedAdCallbackClickTrackListener
import com.appodeal.ads.utils.Log
import com.bumptech.glide.g
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.c0_2
import com.moloco.sdk.internal.d0_2
import com.moloco.sdk.internal.e0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.z_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.fullscreen.FullscreenWebviewActivity
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.f0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.g0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.i0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.n_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.v_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.r_2
import consent.ConsentHolder
import dao.UpdateMediaCall
import entity.DownloadPostInfoEntity as DownloadTaskEntity
import entity.MediaEntity
import entity.PostInfoEntity as PostEntity
import entity.PostEntity as PostUrl
import io.sentry.android.core.h0_2
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.util.zip.GZIPInputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import logging.LogUtils
import app.pinterest.media.PinMediaFetcher
import org.json.JSONObject
import app.relations.DownloadRecord
import ru.zendetec.pinterest.downloader.core.domain.entity.download.PostInfo
import tasks.ServiceTask

/**
 * Suspend block that runs one of several bodies, chosen by [caseIndex];
 * [firstArg] and [secondArg] hold the values the body works on.
 */
class TaskContinuation : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Selects the body in invokeSuspend and also decides in create whether firstArg comes from the
     * invocation; values 0 to 28 have their own branch, and any other value falls through to the
     * resource check at the end.
     */
    val caseIndex: Int
    /**
     * Fixed at construction and carried unchanged into every copy that create makes.
     */
    val secondArg: Any?
    var firstArg: Any? = null

    /**
     * Used for the cases whose first value arrives later, through create or by direct assignment;
     * firstArg stays null until then.
     */
    constructor(caseIndex: Int, secondArg: Any?, completion: Continuation<*>?) : super(2, completion as Continuation<Any?>?) {
        this.caseIndex = caseIndex
        this.secondArg = secondArg
    }

    /**
     * Fixes both values up front, so create copies firstArg as is for the cases it does not list.
     * Case 11 builds a case 9 instance this way with a null completion and hands it to launch.
     */
    constructor(firstArg: Any?, secondArg: Any?, completion: Continuation<*>?, caseIndex: Int) : super(2, completion as Continuation<Any?>?) {
        this.caseIndex = caseIndex
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * Returns a new instance on every call, so runs of the same template never share state; for
     * every case outside the list, the value passed in is dropped.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = when (caseIndex) {
            // These bodies take their first value from the invocation argument.
            7, 16, 19, 21, 22, 26, 27 -> TaskContinuation(caseIndex, secondArg, completion).also { it.firstArg = value }
            else -> TaskContinuation(firstArg, secondArg, completion, caseIndex)
        }
        return continuation as Continuation<Unit>
    }

    /**
     * The coroutine builders call this with the receiver, for example a CoroutineScope, as p1 and
     * the completion as p2. Both branches run invokeSuspend on the copy, but only the listed cases
     * return its value; all others return Unit and discard what the body produced.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val continuation = create(p1, p2 as Continuation<*>) as TaskContinuation
        return when (caseIndex) {
            0, 1, 6, 15, 17, 18, 27 -> continuation.invokeSuspend(Result.success(Unit))
            else -> {
                continuation.invokeSuspend(Result.success(Unit))
                Unit
            }
        }
    }

    /**
     * Every body calls result.getOrThrow() before its main work, so a failure passed in is
     * rethrown at once; no body suspends, so each one finishes in a single call.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            0 -> {
                result.getOrThrow()
                val worker = firstArg as DownloadMediaWorkerDelegate
                val post = secondArg as DownloadPost
                // Looks for an existing media row of the current record whose URL equals the post
                // key; if several rows share it, the first match wins.
                val found = worker.dependencies().database().mediaDao().getByRecord(worker.recordId())
                    .firstOrNull { it.media.url == post.key }
                val id: Long
                // With no match, a new row is inserted through a blocking Room transaction and its
                // returned id is used. With a match, the row's sort index and resolution are
                // updated in place and its id is kept, so repeated calls for the same key do not
                // add duplicate rows.
                if (found == null) {
                    val mediaDao = worker.dependencies().database().mediaDao()
                    val entity = MediaEntity(post.key, worker.recordId(), null, post.sortingIndex, post.resolution, 25)
                    id = performBlocking(mediaDao.db as RoomDatabase, false, true, DatabaseCall(11, mediaDao, entity)) as Long
                } else {
                    val media = found.media
                    val mediaDao = worker.dependencies().database().mediaDao()
                    performBlocking(mediaDao.db as RoomDatabase, false, true, UpdateMediaCall(post.sortingIndex, post.resolution, media.id))
                    id = media.id
                }
                // The id is boxed and returned as the lambda's result; invoke passes it on to its
                // caller because case 0 is in its pass-through list.
                return id
            }

            1 -> {
                result.getOrThrow()
                val worker = firstArg as DownloadMediaWorkerDelegate
                val info = secondArg as PostInfo
                // Collects the record of each media row of this record, skipping rows that have
                // none.
                val list = worker.dependencies().database().mediaDao().getByRecord(worker.recordId())
                val records = list.mapNotNull { it.record }
                // Picks the first record whose post URL matches the incoming post info.
                val found = records.firstOrNull { it.post.url == info.url }
                var mapped: Any? = null
                if (found != null) {
                    mapped = DownloadMediaWorkerDelegate.mapRecord(found)
                }
                // No match, or a mapping that gave null, leads to inserting a new post together
                // with its download task; in both paths mapRecord produces the value that is
                // returned.
                if (mapped == null) {
                    val postDao = worker.dependencies().database().postDao()
                    val postEntity = PostEntity(0L, info.url, info.username, info.caption, null, info.type)
                    // The task row takes the worker's record and edit ids and the number of media
                    // items in the post info; the remaining arguments are fixed constants.
                    val task = DownloadTaskEntity(
                        0L, worker.recordId(), worker.editId(), info.media.size,
                        0, 0, true, false, false, null, null
                    )
                    val link = PostUrl(0L, 0L, 0L)
                    val record = DownloadRecord(link, postEntity, task)
                    mapped = DownloadMediaWorkerDelegate.mapRecord(
                        performBlocking(postDao.db as RoomDatabase, false, true, DatabaseCall(15, postDao, record)) as DownloadRecord
                    )
                }
                return mapped
            }

            2 -> {
                result.getOrThrow()
                (firstArg as UnifiedAdCallbackClickTrackListener?)?.onTrackSuccess(secondArg as JSONObject)
                return Unit
            }

            3 -> {
                result.getOrThrow()
                com.appodeal.ads.adapters.iab.utils.f.e(
                    firstArg as Context,
                    com.appodeal.ads.adapters.iab.utils.f.d(secondArg as String)
                )
                return Unit
            }

            4 -> {
                result.getOrThrow()
                val info = secondArg as RevenueInfo
                // Matches the numeric ad type code to an enum entry; an unknown code gives an
                // empty label rather than failing.
                val adType = AdType.values().firstOrNull { it.code == info.adType }
                val label = adType?.displayName ?: ""
                (firstArg as t3_2).b?.onImpression(label, info.demandSource, info.adUnitName, info.revenue * 1000)
                return Unit
            }

            5 -> {
                result.getOrThrow()
                val adType = secondArg as AdType
                (firstArg as t3_2).b?.onWaterfallStart(adType.displayName)
                return Unit
            }

            6 -> {
                result.getOrThrow()
                val videoData = firstArg as VideoData?
                if (videoData is VideoData.Remote) {
                    val downloader = secondArg as com.appodeal.ads.nativead.downloader.Downloader
                    val remoteUrl = videoData.remoteUrl
                    // runCatching turns any failure below, including a file that could not be
                    // built, into a failed Result that is returned instead of thrown.
                    val localUri = runCatching {
                        val context = downloader.context
                        var file: File? = null
                        try {
                            file = File(g.h(context), g.run { remoteUrl.s() })
                        } catch (e: Exception) {
                            Log.log(e)
                        }
                        // If building the file threw, the error has already been logged, and
                        // requireNotNull now throws; runCatching captures that failure.
                        requireNotNull(file)
                        // An existing non-empty file is reused as a cache hit; a missing or
                        // zero-length file is downloaded again.
                        if (!file.exists() || file.length() == 0L) {
                            try {
                                g.j(FileOutputStream(file), remoteUrl)
                            } catch (e: Throwable) {
                                // A partly written file is deleted before rethrowing, so the next
                                // attempt does not find a non-empty file and treat it as cached.
                                file.delete()
                                throw e
                            }
                            ThumbnailUtils.createVideoThumbnail(file.path, MediaStore.Video.Thumbnails.MINI_KIND)
                        }
                        Uri.fromFile(file)
                    }
                    // A success becomes local-URI video data pointing at the cached file; a
                    // failure keeps its exception.
                    return localUri.map { VideoData.LocalUri(it) }
                } else if (videoData != null) {
                    return videoData.asSuccess()
                }
                return null
            }

            7 -> {
                result.getOrThrow()
                val state = firstArg as com.appodeal.ads.regulator.l
                logInternal("ConsentSdk", "Consent state updated: $state")
                (secondArg as ConsentHolder).stateFlow.value = state
                return Unit
            }

            8 -> {
                result.getOrThrow()
                // Clearing first makes the stored campaign frequency match the JSON exactly: keys
                // missing from the JSON are removed, and every value is stored as a string.
                val editor = (firstArg as com.appodeal.ads.storage.j).b(com.appodeal.ads.storage.c.CampaignFrequency).edit()
                editor.clear()
                val json = secondArg as JSONObject
                json.keys().forEach { key ->
                    editor.putString(key, json.getString(key))
                }
                editor.apply()
                return Unit
            }

            9 -> {
                result.getOrThrow()
                val db = firstArg as com.appodeal.ads.storage.j
                val session = secondArg as com.appodeal.ads.utils.session.b_2
                // Writes the session id, both uptimes and both start timestamps in one editor
                // batch; apply commits them asynchronously.
                db.b(com.appodeal.ads.storage.c.Default).edit()
                    .putString("session_uuid", session.b)
                    .putLong("session_uptime", session.e)
                    .putLong("session_uptime_m", session.f)
                    .putLong("session_start_ts", session.c)
                    .putLong("session_start_ts_m", session.d)
                    .apply()
                return Unit
            }

            10 -> {
                result.getOrThrow()
                // The callback set is read once, so only the callbacks present at this moment get
                // the event.
                val callbacks = (firstArg as MultiCallbackAdapter).callbacks.value as Set<ActivityProvider.LifecycleCallback>
                val state = secondArg as ActivityProvider.State
                when (state) {
                    is ActivityProvider.State.Destroyed -> callbacks.forEach { callback ->
                        callback.onActivityDestroyed(state.activity.get() as Activity?)
                    }

                    is ActivityProvider.State.Paused -> callbacks.forEach { callback ->
                        callback.onActivityPaused(state.activity.get() as Activity?)
                    }

                    is ActivityProvider.State.Resumed -> callbacks.forEach { callback ->
                        callback.onActivityResumed(state.activity.get() as Activity?)
                    }

                    is ActivityProvider.State.ConfigurationChanged -> callbacks.forEach { callback ->
                        callback.onAppConfigurationChanged(state.newConfig)
                    }

                    else -> {
                        // Any state outside the four handled kinds ends here, and the body returns
                        // null instead of Unit.
                        h0_2.p()
                        return null
                    }
                }
                return Unit
            }

            11 -> {
                result.getOrThrow()
                // The outer adapter's delegate is another adapter, and that adapter's delegate is
                // the storage holder. The body writes one part of the session data to storage,
                // updates the adapter with another part, and then persists the session itself.
                val adapter = (firstArg as CallbackAdapter).delegate as CallbackAdapter
                val sessionData = secondArg as com.appodeal.ads.utils.session.c
                (adapter.delegate as com.appodeal.ads.storage.m).a.d(sessionData.a)
                adapter.update(sessionData.c)
                val session = sessionData.b
                val storage = (adapter.delegate as com.appodeal.ads.storage.m).a
                // Persists the session on the storage's own scope.
                (storage.b.value as CoroutineScope).launch(block = TaskContinuation(storage, session, null, 9) as suspend CoroutineScope.() -> Unit)
                return Unit
            }

            12 -> {
                result.getOrThrow()
                ((firstArg as CallbackAdapter).delegate as CallbackAdapter).update(secondArg as List<*>)
                return Unit
            }

            13 -> {
                val context = secondArg as Context
                result.getOrThrow()
                val cache = firstArg as com.appodeal.consent.cache.d
                // getAndSet makes this run once: only the first caller, the one that flips the
                // flag from false, opens the preference files, and later calls return at once.
                if (!cache.c.getAndSet(true)) {
                    LogUtils.log("[PrivacyPreferences] - init", null)
                    // Mode 0 opens the file in private mode.
                    cache.a = context.getSharedPreferences("stack_consent_file", 0)
                    cache.b = PreferenceManager.getDefaultSharedPreferences(context)
                }
                return Unit
            }

            14 -> {
                result.getOrThrow()
                (firstArg as Lifecycle).addObserver(secondArg as com.moloco.sdk.internal.ilrd.e)
                return Unit
            }

            15 -> {
                result.getOrThrow()
                return com.moloco.sdk.internal.ilrd.j(
                    (firstArg as com.moloco.sdk.internal.ilrd.e).i,
                    secondArg as String
                )
            }

            16 -> {
                result.getOrThrow()
                val event = firstArg as com.moloco.sdk.internal.ilrd.l
                // Logs the event and hands it to a ServiceTask launched on the IO dispatcher in
                // the service's own scope, so this body returns without waiting for it.
                MolocoLogger.info("IlrdService", "Revenue event: $event")
                val service = (secondArg as q4_2).c as com.moloco.sdk.internal.ilrd.e
                service.b.launch(Dispatchers.IO, CoroutineStart.DEFAULT, ServiceTask(service, event, null, 6) as suspend CoroutineScope.() -> Unit)
                return Unit
            }

            17 -> {
                result.getOrThrow()
                // A decoding failure of any kind becomes the failure wrapper holding the
                // exception, so callers get a result object instead of an exception.
                val parsed: e0_2 = try {
                    val json = (firstArg as com.moloco.sdk.internal.ortb.a_2).a
                    val response = secondArg as String
                    d0_2(
                        com.moloco.sdk.internal.ortb.c.a(
                            json.decodeFromString(com.moloco.sdk.internal.ortb.model.u_2.Companion.serializer(), response) as com.moloco.sdk.internal.ortb.model.u_2
                        )
                    )
                } catch (e: Exception) {
                    c0_2(e)
                }
                return parsed
            }

            18 -> {
                result.getOrThrow()
                // Decodes the bid response from Base64, then gunzips it in 2048-byte chunks. A
                // Base64 failure or a gunzip failure each gives null, and only a complete read
                // returns the text.
                MolocoLogger.debug("Base64GzippedBidProcessor", "Starting bid response pre-process with base64 decode and gunzip")
                val bidResponse = secondArg as String
                var processed: String? = null
                try {
                    val decodedBytes = Base64.decode(bidResponse, Base64.DEFAULT)
                    MolocoLogger.debug("Base64GzippedBidProcessor", "Base64 decoded bidresponse: $decodedBytes")
                    val byteStream = ByteArrayInputStream(decodedBytes)
                    // Input that is not gzip can already fail in the GZIPInputStream constructor;
                    // that call sits outside the inner try, so the outer catch handles it and logs
                    // the Base64 message.
                    val gzipStream = GZIPInputStream(byteStream, 2048)
                    val builder = StringBuilder()
                    val buffer = ByteArray(2048)
                    var unzipped = true
                    try {
                        while (true) {
                            val read = gzipStream.read(buffer)
                            if (read == -1) break
                            builder.append(String(buffer, 0, read, Charsets.UTF_8))
                        }
                    } catch (e: Exception) {
                        MolocoLogger.warn("Base64GzippedBidProcessor", "Failed to unzip bidresponse, perhaps a non-gzipped response")
                        unzipped = false
                    } finally {
                        byteStream.close()
                        gzipStream.close()
                    }
                    // Text from a read that was cut short is dropped, not returned in part.
                    if (unzipped) {
                        processed = builder.toString()
                    }
                } catch (e: Exception) {
                    MolocoLogger.warn("Base64GzippedBidProcessor", "Failed to base64 decode bidresponse, perhpas a non-base64 encoded response")
                }
                MolocoLogger.debug("Base64GzippedBidProcessor", "Processed bidresponse: $processed")
                return processed
            }

            19 -> {
                result.getOrThrow()
                val scope = firstArg as CoroutineScope
                val adRenderer = secondArg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.e
                // Starts two coroutines on the given scope with the renderer before the view is
                // built. The web view is then wrapped, passed to the watermark and stored as the
                // renderer's ad view.
                scope.launch(block = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.d(adRenderer, null, 0) as suspend CoroutineScope.() -> Unit)
                scope.launch(block = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.d(adRenderer, null, 1) as suspend CoroutineScope.() -> Unit)
                val content = PinMediaFetcher.wrapWebView(adRenderer.h, adRenderer.j)
                (adRenderer.watermark as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.a_2).a(content)
                adRenderer.adView = content
                return Unit
            }

            20 -> {
                result.getOrThrow()
                (firstArg as List<Job>).forEach { it.cancel(null) }
                MolocoLogger.info("TemplateFullscreenAd", "Calling close()")
                AdUtils.closeFullscreenWebview()
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed(
                    com.appodeal.ads.adapters.iab.utils.a_2(secondArg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.h, 25),
                    1000L
                )
                return Unit
            }

            21 -> {
                val adRenderer = secondArg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.l
                result.getOrThrow()
                val state = firstArg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.d
                // Maps each render state to a show-listener call. Five further known states are
                // accepted without any call, and any other state makes the body return null.
                if (state == com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b_2.g) {
                    (adRenderer.adShowListener as r_2?)?.a(true)
                } else if (state == com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b_2.b) {
                    (adRenderer.adShowListener as r_2?)?.a(false)
                } else if (state == com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.a_2.a) {
                    (adRenderer.adShowListener as r_2?)?.a()
                } else if (state is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.c) {
                    (adRenderer.adShowListener as r_2?)?.c(state.a)
                } else if (state != com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b_2.e &&
                    state != com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b_2.a &&
                    state != com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b_2.c &&
                    state != com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b_2.f &&
                    state != com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b_2.d
                ) {
                    h0_2.p()
                    return null
                }
                return Unit
            }

            22 -> {
                result.getOrThrow()
                val event = firstArg as z_2
                (secondArg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid.b_2).e_3.s(event.a)
                return Unit
            }

            23 -> {
                result.getOrThrow()
                ((firstArg as CallbackAdapter).delegate as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.e)
                    .loadUrl("javascript:" + (secondArg as String))
                return Unit
            }

            24 -> {
                result.getOrThrow()
                val webView = firstArg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.e
                val settings = webView.settings
                val eventType = secondArg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.e
                // First mapped event type requires a user gesture, the second does not, others keep the current setting.
                val enableRequiringUserGesture = when (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.b_2.`$SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$internal$templates$renderer$events$handlers$e`[eventType.ordinal]) {
                    1 -> true
                    2 -> false
                    else -> webView.settings.mediaPlaybackRequiresUserGesture
                }
                // In the fallback branch the current value is written back, so the setting stays
                // as it was.
                settings.mediaPlaybackRequiresUserGesture = enableRequiringUserGesture
                return Unit
            }

            25 -> {
                result.getOrThrow()
                val transport = (firstArg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.d).a
                (transport as com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.k).a(secondArg as String)
                return Unit
            }

            26 -> {
                result.getOrThrow()
                val state = firstArg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.d
                (secondArg as androidx.compose.runtime.m).invoke(state)
                return Unit
            }

            27 -> {
                result.getOrThrow()
                val status = firstArg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.g
                if (status is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.e) {
                    val progress = status.b
                    // Progress is logged only for the in-progress status kind.
                    MolocoLogger.info("VastAdLoaderImpl", "Stream status: ${progress.a}/${progress.b} bytes downloaded")
                }
                // Returns true only when the status is one of two specific kinds; every other
                // status gives false, including the progress kind logged above.
                return status is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.c ||
                    status is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.d
            }

            28 -> {
                result.getOrThrow()
                val videoPlayer = firstArg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.k
                // The flag inside the second argument chooses between play and pause.
                if ((secondArg as v_2).a as Boolean) {
                    videoPlayer.play()
                } else {
                    videoPlayer.pause()
                }
                return Unit
            }

            else -> {
                result.getOrThrow()
                // Case 29 and any other unlisted index land here. The outcome goes into the shared
                // ref: a URL ending in mraid.js, matched case-insensitively so that MRAID.JS also
                // counts, or otherwise null, which overwrites any earlier value.
                val ref = firstArg as Ref.ObjectRef<Any?>
                val resource = secondArg as i0_2
                // Keeps the resource URL only when it points to mraid.js.
                var jsContent: String? = null
                if (resource is f0_2) {
                    val js = resource.a.a
                    if (js.endsWith("mraid.js", true)) jsContent = js
                } else if (resource is g0_2) {
                    val js = resource.a.a
                    if (js.endsWith("mraid.js", true)) jsContent = js
                } else if (resource is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.h0_2) {
                    val staticResource = resource.a
                    val js = staticResource.a
                    // Static resources must also be typed as JS, so an mraid.js URL carrying
                    // another type is not kept.
                    if (staticResource.b == n_2.JS && js.endsWith("mraid.js", true)) {
                        jsContent = js
                    }
                } else {
                    // An unknown resource kind leaves the ref untouched and makes the body return
                    // null.
                    h0_2.p()
                    return null
                }
                ref.element = jsContent
                return Unit
            }
        }
    }
}
