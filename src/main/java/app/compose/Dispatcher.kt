/*
 * Routes callbacks from many interfaces to one untyped target object. These cover image loading,
 * ad placeholders, MRAID interstitials, native ads, merged media periods, audio, billing and
 * network delivery. Most callbacks cast target to the one type they expect without checking kind,
 * so a Dispatcher is only usable for callbacks that match the object it holds; a cast to the wrong
 * type throws. Some constructors create that object themselves. It also hosts Coil memory-cache
 * helpers: computeCacheKey builds a key, resolveFromMemory checks a cached bitmap against the
 * request, and buildImageResult turns a hit into a success result.
 */
package app.compose

import ad.phase.AdPhaseCallbacks
import adevents.AdEventListener
import analytics.AdConfigObject
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import app.ads.LoadEventListener
import app.ads.ResultHolder
import app.adutils.AdHelpers
import app.async.tasks.ImageLoadCallback
import app.billing.BillingProduct
import premium.PremiumProductCatalog
import app.bitmap.BitmapValue
import app.bitmap.CombinedCache
import app.bitmap.WeakEntry
import app.intent.MainThreadPoster
import app.payment.flow.MediaParser2
import app.tasks2.LaunchResult
import app.ui.widgets.CompletionListener
import appcore.ImageUtils
import audio.AudioEventTask
import audio.AudioRenderer
import browser.BrowserCallback
import caching.ChainState
import caching.ConnectionPoolCore
import coil.compose.AsyncImagePainter
import coil.compose.AsyncImagePainter.State.Loading
import coil.memory.MemoryCache
import collections.EmptyMapValue
import collections.IterableTools
import collections.ListTools
import collections.MapTools
import com.google.firebase.analytics.ParametersBuilder
import creative.CreativeError
import creative.CreativeEvent
import delivery.DeliveryTask
import dispatch.EventTask
import display.DisplayCallback
import errors.IabError
import events.TrackRunnable
import uu.MainAdapter.Holder as ItemViewHolder
import imagereq.LoadOptions
import coil.request.ImageRequest
import imagereq.RequestParameters
import coil.request.SuccessResult
import imagetarget.ImageTarget
import appcore.RequestUtils
import io.bidmachine.iab.vast.activity.VastActivity
import keys.SourceKeyer
import loading.DataOrigin
import media.LoadCallback
import media.SequenceLoader
import media.TrackGroupSet
import mediaview.NativeMediaView
import merge.ChildPeriod
import merge.MergingPeriod
import mraid.CloseClickListener
import mraid.InterstitialController
import mraid.MraidAdView
import mraid.MraidLog
import mraid.RequestSettings
import mraid.ViewEventListener
import nativead.NativeAdController
import network.QueuedRequest
import network.QueuedResponse
import network.ResponsePoster
import output.RenderTarget
import placeholder.PlaceholderController
import placeholder.PlaceholderTask
import placeholder.PlaceholderViews
import playback.PlaybackListener
import playback.PlaybackView
import com.google.android.exoplayer2.util.Log
import policies.CachePolicies
import purchases.PurchaseHistoryHandler
import render.RenderCallback
import render.RenderSession
import render.RenderTask
import org.jsoup.Connection.Method
import ru.zendetec.pinterest.downloader.R
import scheduling.TaskRunnerCore
import screens.ScreenCallback
import services.RequestResolver
import sessions.SessionState
import sink.SinkListener
import sizing.PixelDimension
import sizing.TargetSize
import tasks.FollowUpTask
import threads.HandlerExecutor
import tracking.TrackingListener
import tracking.TrackingState
import tracking.ViewCleanup
import tracks.TrackGroupItem
import transition.DefaultImageTransition
import transition.ImageTransition
import transition.NoTransitionHolder
import transition.TransitionSource
import util.AdLog
import common.MainThread
import vastui.VastError
import video.VideoLoadListener
import video.VideoSource
import java.io.File
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.Executor
import kotlin.math.abs

/**
 * kind changes behavior only in the constructors, onAdReady and onCloseClick. target is a var
 * because getTransition may replace it, and because the kind-only constructor fills it in after
 * delegation.
 */
class Dispatcher private constructor(
    val kind: Int,
    var target: Any?,
) : ImageTarget,
    AdEventListener,
    TransitionSource,
    ResponsePoster,
    LoadCallback,
    ImageLoadCallback,
    TrackingListener,
    ViewEventListener,
    DisplayCallback,
    CloseClickListener,
    VideoLoadListener,
    ScreenCallback,
    PlaybackListener,
    SinkListener,
    CompletionListener,
    AdPhaseCallbacks {

    /**
     * The primary constructor has already set target to null. Kinds 14 and 20 then get a freshly
     * built target, and every other kind keeps null.
     */
    constructor(kind: Int) : this(kind, null) {
        when (kind) {
            14 -> {
                target = MediaParser2()
            }

            20 -> {
                val taskRunner = TaskRunnerCore.shared
                target = ConnectionPoolCore(taskRunner)
            }
        }
    }

    /**
     * Kind 6 wraps the handler in a HandlerExecutor; postResponse later casts target to Executor
     * and relies on this.
     */
    constructor(handler: Handler) : this(6, HandlerExecutor(handler))

    constructor(
        target: Any?,
        kind: Int,
    ) : this(kind, target)

    /**
     * Kind 21 keeps only the ResultHolder, which resolveFromMemory and computeCacheKey read; the
     * resolver argument is not stored.
     */
    constructor(
        target: ResultHolder,
        k: RequestResolver,
    ) : this(21, target)

    constructor(target: SessionState) : this(9, target)

    /**
     * Kind 24 stores what MapTools.copyToMutable returns for the parameters' entries.
     */
    constructor(parameters: RequestParameters) : this(24, MapTools.copyToMutable(parameters.entries))

    override fun onStarted() {}

    override fun onStopped() {}

    /**
     * Memory-cache hits get the shared no-transition instance. Every other origin gets one
     * DefaultImageTransition, created on first use and then reused from target, so target must be
     * null or that type here.
     */
    override fun getTransition(origin: DataOrigin): ImageTransition {
        if (origin == DataOrigin.MEMORY_CACHE) {
            return NoTransitionHolder.instance
        }
        // The transition is created lazily and reused for every non-memory source.
        if (target as DefaultImageTransition? == null) {
            target = DefaultImageTransition()
        }
        return target as DefaultImageTransition
    }

    /**
     * This has the same steps as the default branch of onAdReady: a_2.h is called with the
     * placeholder tag, then PlaceholderTask mode 1 is posted to the main thread.
     */
    override fun onAdDismissed() {
        val self = target as PlaceholderController
        io.sentry.config.a_2.h(self.tag, false, "notifyPlaceholderClosed")
        MainThreadPoster.runOnMainThread(PlaceholderTask(self, 1))
    }

    override fun onAdClosed() {
        val self = target as PlaceholderController
        self.views.refresh()
    }

    /**
     * Kind 4 delivers the render result unless the session was cancelled. Kind 28 hides the
     * container and detaches the overlay. Any other kind is treated as a placeholder close.
     */
    override fun onAdReady() {
        when (kind) {
            4 -> {
                val self = target as RenderSession
                if (!self.cancelled.get()) {
                    self.onFinished.invoke(self.result)
                }
            }

            28 -> {
                val self = target as PlaceholderViews
                ViewCleanup.hide(self.container)
                ViewCleanup.detach(self.overlay)
            }

            else -> {
                val self = target as PlaceholderController
                io.sentry.config.a_2.h(self.tag, false, "notifyPlaceholderClosed")
                MainThreadPoster.runOnMainThread(PlaceholderTask(self, 1))
            }
        }
    }

    /**
     * Turns a decoded bitmap into one render task per target. A scaleFactor above 1 shrinks the
     * bitmap by that factor, with truncation: 1000×600 at 2.5 becomes 400×240. If scaling throws,
     * the original bitmap is used instead.
     */
    override fun onBitmapReady(bitmap: Bitmap) {
        val self = target as RenderSession
        val pending = self.pendingTasks
        val cancelled = self.cancelled
        // A session cancelled before scaling frees the incoming bitmap at once; errors from
        // recycle are ignored.
        if (cancelled.get()) {
            try {
                bitmap.recycle()
            } catch (e: Throwable) {
            }
            return
        }
        val scale = self.scaleFactor
        val scaled: Bitmap
        if (scale > 1.0) {
            var resized: Bitmap? = null
            try {
                resized = Bitmap.createScaledBitmap(
                    bitmap,
                    (bitmap.width / scale).toInt(),
                    (bitmap.height / scale).toInt(),
                    true
                )
            } catch (e: Throwable) {
            }
            scaled = resized ?: bitmap
        } else {
            scaled = bitmap
        }
        // The source is no longer needed once a downscaled copy exists.
        if (scaled != bitmap) {
            try {
                bitmap.recycle()
            } catch (e: Throwable) {
            }
        }
        // Cancellation is checked again because scaling takes time; a late cancel frees the scaled
        // result instead of rendering it.
        if (cancelled.get()) {
            try {
                scaled.recycle()
            } catch (e: Throwable) {
            }
        } else {
            // The size from IterableTools.sizeOrDefault is only a capacity hint; targets must
            // actually be an ArrayList of RenderTarget.
            val tasks = ArrayList<RenderTask>(IterableTools.sizeOrDefault(self.targets, 10))
            for (renderTarget in self.targets as ArrayList<RenderTarget>) {
                tasks.add(RenderTask(renderTarget, scaled, RenderCallback(self)))
            }
            // Every task joins pending before any is submitted, so pending already holds the full
            // set while the first tasks run.
            pending.addAll(tasks)
            for (task in tasks) {
                // A rejected submission removes its task. If that leaves pending empty and the
                // session is still live, onFinished runs here. With three targets all rejected, it
                // runs once, on the third rejection. With no targets, no task exists and
                // onFinished is not invoked from this method.
                if (!self.executor.submit(task)) {
                    pending.remove(task)
                    if (pending.isEmpty() && !cancelled.get()) {
                        self.onFinished.invoke(self.result)
                    }
                }
            }
        }
    }

    /**
     * Detaches the placeholder views and hides both the container and the overlay.
     */
    override fun onAdClicked() {
        val self = target as PlaceholderController
        val placeholderUtils = self.views
        ViewCleanup.detach(placeholderUtils)
        ViewCleanup.hide(placeholderUtils.container)
        ViewCleanup.hide(placeholderUtils.overlay)
    }

    /**
     * Calls a_2.h with the tag, then posts EventTask kind 16, carrying the error, to the main
     * thread.
     */
    override fun onAdError(error: CreativeError) {
        val self = target as PlaceholderController
        io.sentry.config.a_2.h(self.tag, false, "notifyBrokenCreativeEvent")
        MainThreadPoster.runOnMainThread(EventTask(16, self, error))
    }

    /**
     * This callback and the ones through onAdStarted do nothing.
     */
    override fun onAdEvent(event: CreativeEvent) {}

    override fun onAdError(result: ads.render.AdaptiveRenderingResult) {}

    override fun onAdEvent(params: ads.render.PrivacySheetParams) {}

    override fun onAdCompleted() {}

    override fun onAdRequestResult(result: ads.core.RequestResult) {}

    override fun onAdStarted() {}

    /**
     * Hands painter.b a Loading state. A null drawable gives Loading(null); otherwise the state
     * holds what painter.a returns for the drawable.
     */
    override fun onDrawableLoaded(result: Drawable?) {
        val painter = target as AsyncImagePainter
        painter.b(
            Loading(
                result?.let { dr ->
                    painter.a(dr)
                }
            )
        )
    }

    override fun onRequestFinished(loader: SequenceLoader) {
        // The cast result is unused, but it throws for any loader that is not a ChildPeriod.
        val child = loader as ChildPeriod
        val job = target as MergingPeriod
        // Any finished child makes the merging period ask its callback to continue loading.
        job.callback.onContinueLoading(job)
    }

    suspend fun fetchSuspend(
        url: String?,
        requestSource: Method?,
        headers: Map<*, *>?,
        properties: Map<*, *>?,
        body: String?,
        secure: Boolean,
        timeoutSeconds: RequestSettings,
    ): Any? {
        // The url and method must be non-null (!! throws otherwise), and headers must be a string
        // map. Properties may be null, and timeoutSeconds is not passed on.
        val result = (target as MediaParser2).fetchMedia(url!!, requestSource!!, headers as Map<String, String>, properties as Map<String, String>?, body, secure)
        // The fetch result must be a List, or the cast throws.
        return ListTools.copyToList(result as List<*>)
    }

    /** Returns the cached bitmap for [key] if it is still valid for this request and size, else null. */
    fun resolveFromMemory(
        h: ImageRequest,
        key: MemoryCache.Key,
        size: TargetSize,
        bitmapQuality: coil.size.Scale,
    ): BitmapValue? {
        // A request whose policy forbids memory reads never gets a hit.
        val memoryCachePolicy = h.memoryCachePolicy
        if (!CachePolicies.readEnabled(memoryCachePolicy)) {
            return null
        }

        var cached: BitmapValue? = null
        // The cache comes from the holder's lazy value and may be null, which counts as a miss.
        val memoryCacheRef = (target as ResultHolder).memoryCacheLazy.getValue() as CombinedCache?

        if (memoryCacheRef != null) {
            // The strong cache is consulted first; weak entries are searched only on a miss, under
            // a lock on the weak cache.
            cached = memoryCacheRef.strongCache.lookup(key)
            if (cached == null) {
                val set = memoryCacheRef.weakCache
                synchronized(set) {
                    // A key maps to a list of weak entries. The first entry whose bitmap is still
                    // reachable wins and brings its own extras.
                    val values = (set.entries as Map<Any?, Any?>)[key] as ArrayList<*>?
                    if (values != null) {
                        val size_ = values.size
                        var i = 0
                        while (i < size_) {
                            val value = values[i] as WeakEntry
                            val bitmap = value.bitmapRef.get() as Bitmap?
                            val resolved = if (bitmap != null) BitmapValue(bitmap, value.extras) else null
                            if (resolved != null) {
                                cached = resolved
                                break
                            }
                            i++
                        }
                        // Periodically drop entries whose bitmaps were collected.
                        if (set.operationCount++ >= 10) {
                            // The post-increment compares the old count, so cleanUp runs once the
                            // count had reached 10. The counter only advances for keys that have
                            // an entry list.
                            set.cleanUp()
                        }
                    }
                }
            }
        }

        val hit = cached
        return if (hit != null) {
            val bitmap = hit.bitmap
            val config = bitmap.config
            // The checks run in order, and the first decisive one settles validity.
            val valid = run {
                // Hardware bitmaps fail when the request disallows hardware; a null config is
                // treated as ARGB_8888.
                if (ImageUtils.isHardware(config ?: Bitmap.Config.ARGB_8888) && !h.allowHardware) {
                    return@run false
                }
                val isSampled = hit.extras["coil#is_sampled"] as? Boolean ?: false
                // For the original size, only an unsampled bitmap is valid.
                if (size == TargetSize.original) {
                    return@run !isSampled
                }
                // A key that records a transformation size matches only when that text equals the
                // requested size's text exactly.
                val transformationKey = key.extras["coil#transformation_size"] as String?
                if (transformationKey != null) {
                    return@run transformationKey == size.toString()
                }
                val bitmapWidth = bitmap.width
                val bitmapHeight = bitmap.height
                val widthDimension = size.width
                // A non-pixel dimension becomes Int.MAX_VALUE, which counts as unbounded in the
                // checks below.
                val width = if (widthDimension is PixelDimension) widthDimension.px else Int.MAX_VALUE
                val heightDimension = size.height
                val height = if (heightDimension is PixelDimension) heightDimension.px else Int.MAX_VALUE
                // scale is the multiplier that Coil's DecodeUtils computes to fit the bitmap into
                // width×height under the given scale mode.
                val scale = coil.decode.DecodeUtils.computeSizeMultiplier(bitmapWidth, bitmapHeight, width, height, bitmapQuality)
                val retryable = RequestUtils.isRetryable(h)
                // For retryable requests the multiplier is capped at 1, and a match within one
                // pixel on either axis accepts. A 200×100 bitmap for a 100×100 target with scale
                // 0.5 gives |100 − 100| = 0 on width, so it is accepted.
                if (retryable) {
                    val upscaleTolerance = if (scale > 1.0) 1.0 else scale
                    if (abs(width - upscaleTolerance * bitmapWidth) <= 1.0 ||
                        abs(height - upscaleTolerance * bitmapHeight) <= 1.0
                    ) {
                        return@run true
                    }
                } else if ((width == Int.MIN_VALUE || width == Int.MAX_VALUE || abs(width - bitmapWidth) <= 1) &&
                    (height == Int.MIN_VALUE || height == Int.MAX_VALUE || abs(height - bitmapHeight) <= 1)
                ) {
                    return@run true
                }
                // The fallback rejects when the multiplier is not 1 on a non-retryable request, or
                // when it would upscale a sampled bitmap. For example, retryable with scale 2.0
                // and unsampled stays valid.
                !(scale != 1.0 && !retryable || scale > 1.0 && isSampled)
            }
            if (valid) hit else null
        } else {
            null
        }
    }

    /** Builds the memory cache key for [data] using the first matching keyer, or null if none matches. */
    fun computeCacheKey(
        request: ImageRequest,
        data: Any,
        options: LoadOptions,
        listener: LoadEventListener,
    ): MemoryCache.Key? {
        val transformations = request.transformations as List<*>
        // Keyers are (keyer, class) pairs tried in order; the first whose class accepts data and
        // yields a key wins.
        val keyers = (target as ResultHolder).components.keyers as List<*>
        val count = keyers.size
        var i = 0
        var key: String? = null
        while (i < count) {
            val pair = keyers[i] as Pair<*, *>
            val keyer = pair.first as SourceKeyer
            if ((pair.second as Class<*>).isAssignableFrom(data.javaClass)) {
                key = when (keyer.type) {
                    0 -> {
                        // Keyer type 0 treats data as a File, so a file /x/a.png last modified at
                        // 42 gives "/x/a.png:42". Every other type treats data as a Uri.
                        val file = data as File
                        file.path + ":" + file.lastModified()
                    }

                    else -> {
                        val uri = data as Uri
                        if (uri.scheme == "android.resource") {
                            // Masking uiMode with 0x30 keeps only the night-mode bits. A resource
                            // key therefore ends in "-32" in night mode and "-16" in day mode.
                            val configuration = options.context.resources.configuration
                            // Resource URIs differ between night and day mode.
                            uri.toString() + "-" + (configuration.uiMode and 0x30)
                        } else {
                            uri.toString()
                        }
                    }
                }
                if (key != null) {
                    break
                }
            }
            i++
        }
        // With no matching keyer, the request gets no memory-cache key.
        if (key == null) {
            return null
        }
        val parameters = request.parameters.values() as Map<*, *>
        val emptyMap = EmptyMapValue.instance as Map<String, String>
        val map: Map<String, String>
        if (parameters.isEmpty()) {
            map = emptyMap
        } else {
            map = LinkedHashMap()
            val iterator = parameters.entries.iterator()
            if (iterator.hasNext()) {
                iterator.next().value
                io.sentry.android.core.h0_2.f()
                return null
            }
        }
        // With no transformations and no parameters, the key carries the shared empty extras map.
        if (transformations.isEmpty() && map.isEmpty()) {
            return MemoryCache.Key(key, emptyMap)
        }
        val extras = LinkedHashMap<String, String>(map)
        if (transformations.isNotEmpty()) {
            if (transformations.size > 0) {
                transformations[0]
                io.sentry.android.core.h0_2.f()
                return null
            }
            extras["coil#transformation_size"] = options.size.toString()
        }
        return MemoryCache.Key(key, extras)
    }

    override fun onSuccess() {}

    /**
     * On failure, the holder's image tag is cleared and the add icon is shown in its place.
     */
    override fun onError() {
        val self = target as ItemViewHolder
        self.binding.image.tag = null
        self.binding.image.setImageResource(R.drawable.ic_add_white_inside)
    }

    override fun onPrepared() {
        when (kind) {
        }
    }

    override fun onCloseClick() {
        // Kind 16 reports close error code 5 to the tracker and to the listener's onShowFailed,
        // then calls onClose. Other kinds call m on the target with its w, u and a VastError of
        // code 5.
        when (kind) {
            16 -> {
                val self = target as MraidAdView
                val closeInfo = IabError(5, "Close button clicked")
                val vastPlayerContainer = self.eventTracker
                vastPlayerContainer?.reportError(closeInfo)
                val bidMachineInterstitialView = self.listener
                bidMachineInterstitialView?.onShowFailed(closeInfo)
                val bidMachineInterstitialCallback = self.listener
                bidMachineInterstitialCallback?.onClose()
            }

            else -> {
                val self = target as io.bidmachine.iab.vast.activity.f
                self.m(self.w, self.u, VastError(5, "Close button clicked"))
            }
        }
    }

    /**
     * Only a successful LaunchResult forwards its payload as a verified click, but notifyClicked
     * runs either way.
     */
    override fun onClickVerified(result: Any?) {
        val self = result as LaunchResult
        val controller = target as NativeAdController
        if (self.success) {
            controller.adProcessCallback.processClickVerified(self.payload)
        }
        NativeAdController.notifyClicked(controller)
    }

    /**
     * When media data is present, it must be a NativeAdController, and it receives the URI before
     * the view is told the video is ready.
     */
    override fun onVideoLoaded(
        source: VideoSource,
        uri: Uri,
    ) {
        AdLog.debug("MediaView video is loaded")
        val self = target as NativeMediaView
        val e = self.nativeMediaData
        if (e != null) (e as NativeAdController).videoUri = uri
        self.onVideoReady()
    }

    /**
     * The view moves to state 1 and loadingVideo is cleared.
     */
    override fun onVideoLoadFailed(source: VideoSource) {
        AdLog.debug("MediaView video is not loaded")
        val self = target as NativeMediaView
        self.updateState(1)
        self.loadingVideo = false
    }

    override fun onTrackingStateChanged(state: TrackingState) {}

    /**
     * The interstitial is marked failed and not loaded after cleanUp. The error is reported
     * through notifyShowFailed, not directly to the listener.
     */
    override fun onShowFailed(error: IabError) {
        MraidLog.log("MraidInterstitial", "ViewListener - onShowFailed: %s", error)
        val self = target as InterstitialController
        InterstitialController.cleanUp(self)
        self.loaded = false
        self.failed = true
        self.notifyShowFailed(error)
    }

    /**
     * Same flags as onShowFailed, but the error goes straight to the listener, if there is one.
     */
    override fun onLoadFailed(error: IabError) {
        MraidLog.log("MraidInterstitial", "ViewListener - onLoadFailed: %s", error)
        val self = target as InterstitialController
        InterstitialController.cleanUp(self)
        self.loaded = false
        self.failed = true
        val adViewListener = self.listener
        adViewListener?.onLoadFailed(error)
    }

    /**
     * cleanUp runs on every call, while the closed flag lets only the first call notify the
     * listener and possibly destroy the controller.
     */
    override fun onClose() {
        MraidLog.log("MraidInterstitial", "ViewListener - onClose")
        val self = target as InterstitialController
        InterstitialController.cleanUp(self)
        if (!self.closed) {
            self.loaded = false
            self.closed = true
            val adViewListener = self.listener
            adViewListener?.onClose()
            if (self.destroyOnClose) {
                self.destroy()
            }
        }
    }

    /**
     * Unlike the failure paths, loading does not call cleanUp; it only sets loaded before
     * notifying.
     */
    override fun onLoaded(view: MraidAdView) {
        MraidLog.log("MraidInterstitial", "ViewListener - onLoaded")
        val self = target as InterstitialController
        self.loaded = true
        val adViewListener = self.listener
        adViewListener?.onLoaded(self)
    }

    /**
     * Expiry, browser and shown events only forward to the listener; no flags change.
     */
    override fun onExpired(expireResult: IabError) {
        MraidLog.log("MraidInterstitial", "ViewListener - onExpired: %s", expireResult)
        val self = target as InterstitialController
        val adViewListener = self.listener
        adViewListener?.onExpired(expireResult)
    }

    override fun onOpenBrowser(view: MraidAdView, url: String, options: BrowserCallback) {
        MraidLog.log("MraidInterstitial", "ViewListener - onOpenBrowser (%s)", url)
        val self = target as InterstitialController
        val adViewListener = self.listener
        adViewListener?.onOpenBrowser(url, options)
    }

    override fun notifyShown() {
        MraidLog.log("MraidInterstitial", "ViewListener - onShown")
        val self = target as InterstitialController
        val adViewListener = self.listener
        adViewListener?.onShown()
    }

    /**
     * Video play requests are only logged.
     */
    override fun onPlayVideo(url: String) {
        MraidLog.log("MraidInterstitial", "ViewListener - onPlayVideo (%s)", url)
    }

    /**
     * The error is logged, then delivered on the event dispatcher's handler. With no handler, it
     * is only logged.
     */
    fun onAudioSinkError(error: Exception) {
        Log.e("MediaCodecAudioRenderer", "Audio sink error", error)
        val self = target as AudioRenderer
        val eventDispatcher = self.eventDispatcher
        val handler = eventDispatcher.handler as Handler?
        if (handler != null) {
            handler.post(AudioEventTask(eventDispatcher, error, 1))
        }
    }

    /**
     * Marks premium as bought for premium products and logs the purchase event.
     */
    fun handlePurchases(purchaseList: ArrayList<*>) {
        // Every purchase is handled in list order. Premium ids set the flag and delete the cache
        // directory plus the app_pccache and al directories, and this repeats for each premium
        // purchase in the list.
        val preferencesManager = (target as PurchaseHistoryHandler).preferences
        for (element in purchaseList) {
            val purchase = element as BillingProduct
            val sku = purchase.id
            if ((PremiumProductCatalog.primaryIds.contains(sku)) || (PremiumProductCatalog.secondaryIds.contains(sku))) {
                preferencesManager.putValue(java.lang.Boolean.TRUE, "KEY_PREMIUM_BOUGHT_EARLIER")
                // Premium owners get cached data cleared.
                val cacheClearDir = com.bumptech.glide.d.s().cacheDir
                cacheClearDir.deleteRecursively()
                val appContext = com.bumptech.glide.d.s()
                var file = File(appContext.applicationInfo.dataDir, "app_pccache")
                file.deleteRecursively()
                file = File(appContext.filesDir, "al")
                file.deleteRecursively()
            }
            val preferences = preferencesManager.preferences
            // Analytics run for any purchase, premium or not, but only once the welcome-screen
            // flag is false (missing counts as true) and AdConfigObject is enabled.
            if (!preferences.getBoolean("KEY_WELCOME_SCREEN_ENABLED", true)) {
                val hasTriedPremiumForFreeBefore = preferences.getBoolean("KEY_TRIED_PREMIUM_FOR_FREE_BEFORE", false)
                if (AdConfigObject.enabled) {
                    // A buyer who has tried premium for free before is logged under the
                    // after-free-trial event name; everyone else under buy_product.
                    val eventName = if (hasTriedPremiumForFreeBefore) "buy_product_after_free_trial_premium" else "buy_product"
                    val analytics = AdConfigObject.analytics
                    val builder = ParametersBuilder()
                    builder.param("item_id", sku)
                    analytics.logEvent(eventName, builder.bundle)
                }
            }
        }
    }

    /**
     * Nothing happens when the activity's f is null. Otherwise a present tracker gets
     * TrackRunnable mode 1 posted to the main thread, and f is called on the listener.
     */
    fun onVastClick(view: PlaybackView) {
        val clickTracker = (target as VastActivity).f
        if (clickTracker != null) {
            val tracker = clickTracker.tracker
            if (tracker != null) {
                MainThread.post(TrackRunnable(tracker, 1))
            }
            (clickTracker.listener as io.bidmachine.u0_2).f()
        }
    }

    private fun onIgnoredStart() {}

    private fun onIgnoredEnd() {}

    /** Called when one child period is prepared; once all are, merges their track groups. */
    fun onChildPrepared() {
        val period = target as MergingPeriod
        // pendingCount holds the children not yet prepared. Only the call that brings it to zero
        // merges, so with three children the third call proceeds.
        if (--period.pendingCount > 0) {
            return
        }
        // A first pass sizes the array, then groups are concatenated in child order. Children with
        // 2 and 3 groups give 5 slots, filled at indices 0–1 and 2–4.
        var total = 0
        for (child in period.periods) {
            child.ensurePrepared()
            total += child.trackGroups.length
        }
        val groups = arrayOfNulls<TrackGroupItem>(total)
        var index = 0
        for (child in period.periods) {
            child.ensurePrepared()
            val length = child.trackGroups.length
            var i = 0
            while (i < length) {
                child.ensurePrepared()
                groups[index] = child.trackGroups.get(i)
                i++
                index++
            }
        }
        period.trackGroups = TrackGroupSet(groups)
        // The callback runs only after trackGroups is assigned, so it sees the merged set.
        period.callback.onPrepared(period)
    }

    /**
     * The request is marked delivered and tagged with the post-response marker before delivery is
     * handed to the executor from the Handler constructor.
     */
    fun postResponse(request: QueuedRequest, response: QueuedResponse, followUp: FollowUpTask) {
        request.markDelivered()
        request.addMarker("post-response")
        (target as Executor).execute(DeliveryTask(request, response, followUp))
    }

    companion object {
        /**
         * Wraps the cached bitmap in a BitmapDrawable and reports the memory cache as the source.
         * The disk key and sampled flag come from extras and default to null and false. A null y
         * means not placeholder-cached.
         */
        fun buildImageResult(y: ChainState?, h: ImageRequest, key: MemoryCache.Key, cacheValue: BitmapValue): SuccessResult {
            val bitmap: Bitmap = cacheValue.bitmap
            val drawable = BitmapDrawable(h.context.resources, bitmap)
            val diskCacheKey = cacheValue.extras["coil#disk_cache_key"] as? String
            val isSampled = cacheValue.extras["coil#is_sampled"] as? Boolean ?: false
            val isPlaceholderCached = y != null && y.placeholderCached
            return SuccessResult(
                drawable as Drawable,
                h,
                coil.decode.DataSource.MEMORY_CACHE,
                key,
                diskCacheKey,
                isSampled,
                isPlaceholderCached,
            )
        }
    }
}
