/*
 * A single class that takes on many unrelated roles, chosen by the integer kind given to its
 * constructors. It keeps two untyped slots, primary and secondary, whose meaning depends on that
 * kind. Each method casts the slots to the types it expects, so a method only works on an instance
 * built by the matching constructor; otherwise the cast throws ClassCastException. The roles
 * include relaying network and Glide fetch results, forwarding ad SDK events to unified callbacks,
 * a grouped linked map of keys to value lists, an extractor factory guarded by a flag, raw
 * resource reading, bitmap encoding, and static converters for error codes and PEM text.
 */
package app.bridge2

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import android.util.Base64
import android.util.Log
import android.view.View
import com.google.android.exoplayer2.source.SampleQueue
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import app.ads3.Key2
import app.ads3.LinkedEntry
import app.dispatch2.ThrowingHelper
import app.errorcodes.PageErrorCode
import app.options.OrientationParser
import app.options.Options
import com.appodeal.ads.ImageData
import com.appodeal.ads.MediaAssets
import com.appodeal.ads.ShowError
import com.appodeal.ads.m5
import com.appodeal.ads.nativead.NativeAdView
import com.appodeal.ads.networking.LoadingError
import com.appodeal.ads.unified.UnifiedNativeCallback
import com.appodeal.ads.unified.UnifiedRewardedCallback
import com.appodeal.ads.w2_2
import com.google.android.ump.ConsentInformation
import com.mbridge.msdk.out.Campaign
import com.mbridge.msdk.out.Frame
import com.mbridge.msdk.out.MBNativeHandler
import com.mbridge.msdk.out.NativeListener
import com.mobilefuse.sdk.AdError
import com.mobilefuse.sdk.MobileFuseRewardedAd
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.f0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.m
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.rewarded.RewardedAd
import com.yandex.mobile.ads.rewarded.RewardedAdLoadListener
import com.yandex.mobile.ads.rewarded.RewardedAdLoader
import coroutines.AppDispatchers
import coroutines.CoroutineLauncher
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import encoder.ResourceEncoder
import engine.BillingResultUtils
import engine.LoadSession
import com.google.android.exoplayer2.extractor.DummyTrackOutput
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.TrackOutput
import fetch.LoadRequest
import flow.FlowFactory
import info.RequestInfo
import io.sentry.android.core.h0_2
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.Constructor
import java.nio.charset.StandardCharsets
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function0
import com.google.android.exoplayer2.util.Log as MediaLogger
import retrofit2.Call
import network.ExecutorHolder
import retrofit2.Response
import retrofit2.Callback
import pools.Pool
import privacy.PrivacyLog
import ru.zendetec.pinterest.downloader.core.data.database.AppDatabase

/**
 * kind picks the branch in the methods that switch on it. Both slots are mutable and nullable, and
 * some constructors reassign them after delegation, so their runtime types follow from which
 * constructor built the object.
 */
class MultiCallbackHolder(
    @JvmField val kind: Int,
    @JvmField var secondary: Any?,
    @JvmField var primary: Any?,
) : com.bumptech.glide.load.data.DataFetcher.DataCallback<Any?>, Callback<Any?>, com.appodeal.ads.adapters.iab.utils.c, NativeListener.NativeAdListener, MobileFuseRewardedAd.Listener, RewardedAdLoadListener, com.appodeal.ads.utils.l, ConsentInformation.OnConsentInfoUpdateSuccessListener, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.h, OrientationParser {

    /**
     * For kind 11, primary becomes a coroutine scope built by passing the background dispatcher
     * and a new job through h.E, and secondary becomes a flow made from RequestInfo.INSTANCE. Any
     * other kind gets the state the grouped-map methods rely on: a head entry with a null key in
     * primary and an empty HashMap in secondary.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            11 -> {
                val job = CoroutineLauncher.newJob()
                primary = CoroutineLauncher.newScope(com.bumptech.glide.h.E(AppDispatchers.background, job))
                secondary = FlowFactory.create(RequestInfo.INSTANCE)
            }

            else -> {
                // This head entry is the boundary of the circular list: evictOne stops when it
                // comes back to it, removeFromPool inserts in front of it, and toString starts
                // from it, so it must never be unlinked.
                primary = LinkedEntry(null)
                secondary = HashMap<Any?, Any?>()
            }
        }
    }

    /**
     * The flag is ignored, and the arguments are reordered so that primary still lands in the
     * primary slot.
     */
    constructor(kind: Int, primary: Any?, flag: Boolean, secondary: Any?) : this(kind, secondary, primary)

    /**
     * The flag is ignored and both slots stay null, so only methods that read neither slot can be
     * used.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null, null)

    /**
     * Rewarded listener role: the callback receives the events, and the holder in secondary is
     * read by the no-argument onAdLoaded.
     */
    constructor(
        holder: com.appodeal.ads.adapters.mobilefuse.rewarded.b_2?,
        callback: UnifiedRewardedCallback,
    ) : this(9, holder, callback)

    /**
     * Native listener role: each native ad built in onAdLoaded gets the callback and this handler.
     */
    constructor(callback: UnifiedNativeCallback, handler: MBNativeHandler?) : this(8, handler, callback)

    constructor(pool: Pool?, factory: Function0<*>) : this(19, factory, pool)

    /**
     * The AtomicBoolean starts false and is both the lock and the "give up" flag in newExtractor.
     */
    constructor(extensionLoader: h0_2?) : this(25, AtomicBoolean(false), extensionLoader)

    /**
     * The dispatcher argument is not stored; only the recorder and the list are kept.
     */
    constructor(
        list: List<*>?,
        dispatcher: TypedDispatcher?,
        recorder: com.moloco.sdk.acm.recorder.c?,
    ) : this(14, recorder, list)

    /**
     * secondary has to be set in the body, because the adapter takes this, which is not available
     * while arguments are passed to the primary constructor.
     */
    constructor(database: AppDatabase?) : this(0, null, database) {
        secondary = RecordInsertAdapter(this, 1)
    }

    /**
     * Kind 7 calls b on the controller, kind 12 registers native ad views, and every other kind
     * forwards to the callback held in primary.
     */
    override fun a() {
        when (kind) {
            7 -> {
                val controller = primary as com.explorestack.iab.vast.activity.e
                controller.b()
            }

            12 -> {
                val nativeViewBinder = primary as m5
                // The flag is set and d_3 is invoked before any view is checked, so both happen
                // even if the check below fails.
                nativeViewBinder.g = true
                nativeViewBinder.d_3.invoke()
                val nativeAdView = secondary as NativeAdView
                val viewMap = mutableMapOf<View, String>()
                val messages = mutableListOf<String>()
                
                // Each present view is mapped to its name, and each missing view's name goes into
                // messages; for example, if only iconView is null, viewMap ends with five entries
                // and messages is ["IconView"]. The elvis branch runs only for a null view,
                // because the let block returns Unit.
                nativeAdView.titleView?.let { viewMap[it] = "TitleView" } ?: messages.add("TitleView")
                nativeAdView.descriptionView?.let { viewMap[it] = "DescriptionView" } ?: messages.add("DescriptionView")
                nativeAdView.callToActionView?.let { viewMap[it] = "CallToActionView" } ?: messages.add("CallToActionView")
                nativeAdView.iconView?.let { viewMap[it] = "IconView" } ?: messages.add("IconView")
                nativeAdView.mediaView?.let { viewMap[it] = "MediaView" } ?: messages.add("MediaView")
                nativeAdView.adAttributionView?.let { viewMap[it] = "AdAttributionView" } ?: messages.add("AdAttributionView")

                // The views are registered only when m5.d accepts the list of missing names.
                val valid = m5.d(messages)
                if (valid) {
                    m5.b(w2_2.a(nativeAdView), nativeAdView, viewMap)
                    m5.d(viewMap.values)
                }
            }

            else -> {
                (primary as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.h).a()
            }
        }
    }

    /**
     * The failure is not delivered on the calling thread: the runnable is handed to the executor
     * in secondary together with the callback from primary and the tag 8, while onResponse uses
     * the same runnable class with the tag 7.
     */
    override fun onFailure(call: Call<Any?>, throwable: Throwable) {
        (secondary as ExecutorHolder).executor.execute(
            androidx.media3.exoplayer.audio.g(
                this, primary as Callback<*>, throwable, 8
            )
        )
    }

    /**
     * For kind 7 the controller's a is called; every other kind must hold an m5 in primary, whose
     * f is invoked.
     */
    override fun b() {
        when (kind) {
            7 -> {
                val controller = primary as com.explorestack.iab.vast.activity.e
                controller.a()
            }

            else -> {
                (primary as m5).f.invoke()
            }
        }
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        (secondary as ExecutorHolder).executor.execute(
            androidx.media3.exoplayer.audio.g(
                this, primary as Callback<*>, response, 7
            )
        )
    }

    /**
     * The error is passed unchanged to the callback held in primary.
     */
    override fun c(error: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.c) {
        (primary as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.h).c(error)
    }

    /**
     * Results count only if the session's current request is still the very request this callback
     * was made for (identity check), so data from a superseded fetch is dropped. The non-null
     * check matters: if both were null, === would be true.
     */
    override fun onDataReady(data: Any?) {
        val loadSession = secondary as LoadSession
        val loadRequest = primary as LoadRequest?
        if (loadSession.currentRequest != null && loadSession.currentRequest === loadRequest) {
            val loadSession2 = secondary as LoadSession
            val loadRequest2 = primary as LoadRequest
            val cacheStrategy = loadSession2.helper.cacheStrategy
            // Non-null data from a cacheable data source is stored on the session and the callback
            // moves to stage 2. Null data, or data the cache strategy rejects, is delivered at
            // once through onDataFetched.
            if (data != null && cacheStrategy.isDataCacheable(loadRequest2.fetcher.c())) {
                loadSession2.decodedData = data
                loadSession2.callback.setStage(2)
            } else {
                loadSession2.callback.onDataFetched(
                    loadRequest2.key,
                    data,
                    loadRequest2.fetcher,
                    loadRequest2.fetcher.c(),
                    loadSession2.sourceKey
                )
            }
        }
    }

    /**
     * Uses the same identity guard as onDataReady, so only the current request's failure is
     * reported, along with the session's source key.
     */
    override fun onLoadFailed(e: Exception) {
        val loadSession = secondary as LoadSession
        val loadRequest = primary as LoadRequest?
        if (loadSession.currentRequest != null && loadSession.currentRequest === loadRequest) {
            val loadSession2 = secondary as LoadSession
            val loadRequest2 = primary as LoadRequest
            loadSession2.callback.onFetchFailed(loadSession2.sourceKey, e, loadRequest2.fetcher, loadRequest2.fetcher.c())
        }
    }

    override fun h(clickEvent: com.appodeal.ads.adapters.iab.utils.b_2) {
        val unifiedAd = secondary as com.appodeal.ads.adapters.iab.vast.unified.b_2
        unifiedAd.a.onAdClicked(clickEvent)
    }

    fun notifyViewVisible(visible: Boolean) {
        MolocoLogger.info(
            "TemplateBridgeImpl", "viewVisible: $visible called, invoking setIsViewable in WebView"
        )

        val recorder = secondary as com.moloco.sdk.acm.recorder.c
        val event = com.moloco.sdk.acm.e("template_bridge_view_visible_invoked")
        event.a("viewable", visible.toString())
        val webView = primary as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.e
        event.a("attached", webView.isAttachedToWindow.toString())
        recorder.a(event)
        webView.evaluateJavascript(
            "setIsViewable($visible)",
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.bridge.a_2(this, visible)
        )
    }

    /**
     * The error argument is ignored: the creative type stored in secondary chooses which
     * type-specific timeout error primary receives. A null type is only logged, so primary is not
     * notified at all.
     */
    override fun j(internalTimeoutError: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.a_2) {
        val abstractCallback = primary as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.h
        val creativeType = (secondary as f0_2).h_3
        
        when (creativeType) {
            null -> {
                MolocoLogger.error("AggregatedFullscreenAd", "creativeType is null")
            }
            m.VAST -> {
                abstractCallback.j(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.a_2.VAST_FULLSCREEN_AD_LOAD_INTERNAL_TIMEOUT_ERROR)
            }
            m.MRAID -> {
                abstractCallback.j(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.a_2.MRAID_FULLSCREEN_AD_LOAD_INTERNAL_TIMEOUT_ERROR)
            }
            m.STATIC -> {
                abstractCallback.j(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.a_2.STATIC_FULLSCREEN_AD_LOAD_INTERNAL_TIMEOUT_ERROR)
            }
            else -> {
                // Types other than the three handled above fall through to h0_2.p().
                h0_2.p()
            }
        }
    }

    /**
     * Finds or creates the group for key. When the group exists, the key passed in is released and
     * the stored one is kept. Moving the group in front of the head makes evictOne, which starts
     * at head.next, reach it last. Returns the last value in the group, so for a group [a, b, c]
     * it returns c and leaves [a, b]. A group just created has no value list, so the result is
     * null.
     */
    fun removeFromPool(key: Key2): Any? {
        val map = secondary as HashMap<Key2, LinkedEntry?>
        var linkedEntry = map.get(key)
        if (linkedEntry == null) {
            linkedEntry = LinkedEntry(key)
            map.put(key, linkedEntry)
        } else {
            key.release()
        }

        // Unlink the entry and re-insert it just before the head.
        val linkedEntry2 = linkedEntry.next
        // Unlinking needs both neighbours of the entry to be non-null links.
        linkedEntry2.prev = linkedEntry.prev
        val linkedEntry3 = linkedEntry.prev
        linkedEntry3.next = linkedEntry2
        
        val linkedEntry4 = (primary as LinkedEntry)
        linkedEntry.next = linkedEntry4
        linkedEntry.prev = linkedEntry4.prev
        val linkedEntry5 = linkedEntry.prev
        linkedEntry5.next = linkedEntry
        val linkedEntry6 = linkedEntry.next
        linkedEntry6.prev = linkedEntry

        // A missing value list counts as size 0, so null comes back instead of an exception.
        val size = if (linkedEntry.values != null) linkedEntry.values!!.size else 0
        return if (size > 0) {
            linkedEntry.values!!.removeAt(size - 1)
        } else null
    }

    /**
     * The constructor lookup runs under the lock each time until a ClassNotFoundException sets the
     * flag; after that, every call returns null without trying again. Any other lookup failure is
     * wrapped and rethrown.
     */
    fun newExtractor(vararg initializationArguments: Any?): Extractor? {
        var constructor: Constructor<*>? = null
        synchronized(secondary as AtomicBoolean) {
            if (!((secondary as AtomicBoolean).get())) {
                try {
                    constructor = (primary as h0_2).d()
                } catch (_: ClassNotFoundException) {
                    (secondary as AtomicBoolean).set(true)
                } catch (e: Exception) {
                    throw RuntimeException("Error instantiating extension", e)
                }
            }
        }

        if (constructor == null) {
            return null
        }

        // Instantiation happens outside the lock. If it fails, the error is logged and null is
        // returned rather than thrown.
        return try {
            (constructor!!.newInstance(*initializationArguments) as Extractor)
        } catch (e: Exception) {
            h0_2.j("Unexpected error creating extractor", e)
            null
        }
    }

    /**
     * primary must be a Context. A missing resource is logged and gives null. An IOException
     * during reading is logged, and whatever text was read up to that point is returned.
     */
    fun readRawResource(resId: Int): String? {
        val inputStream: InputStream?
        try {
            inputStream = (primary as Context).resources.openRawResource(resId)
        } catch (e: Resources.NotFoundException) {
            Log.e("CertLoader", "resource not found, certResId=$resId", e)
            return null
        }

        val content = StringBuilder()
        try {
            // The stream is decoded as UTF-8 one character at a time; use closes the reader and
            // the resource stream with it, even on error.
            BufferedReader(
                InputStreamReader(inputStream, StandardCharsets.UTF_8)
            ).use { reader ->
                var char: Int
                while (reader.read().also { char = it } != -1) {
                    content.append(char.toChar())
                }
            }
        } catch (e: IOException) {
            Log.e("CertLoader", "", e)
        }
        return content.toString()
    }

    /**
     * A new group is linked right after the head, so evictOne visits it before older groups. For
     * an existing key, the key passed in is released. The value is added at the end of the list,
     * which makes each group last-in-first-out: putEntry(k, x) then putEntry(k, y) gives [x, y],
     * and removeFromPool(k) returns y.
     */
    fun putEntry(key: Key2, value: Any?) {
        val map = secondary as HashMap<Key2, LinkedEntry?>
        var linkedEntry = map.get(key)
        if (linkedEntry == null) {
            linkedEntry = LinkedEntry(key)
            linkedEntry.next = linkedEntry
            
            // Link the new entry just after the head.
            val linkedEntry2 = (primary as LinkedEntry)
            linkedEntry.next = linkedEntry2.next
            linkedEntry.prev = linkedEntry2
            linkedEntry2.next = linkedEntry
            val linkedEntry3 = linkedEntry.next
            linkedEntry3.prev = linkedEntry
            map.put(key, linkedEntry)
        } else {
            key.release()
        }

        // The value list is created lazily, so a group can exist with a null list, and readers
        // treat that as empty.
        if (linkedEntry.values == null) {
            linkedEntry.values = ArrayList<Any?>()
        }
        linkedEntry.values!!.add(value)
    }

    /**
     * The campaign is ignored; any click is forwarded as a plain click.
     */
    override fun onAdClick(campaign: Campaign) {
        (primary as UnifiedNativeCallback).onAdClicked()
    }

    override fun onAdClicked() {
        (primary as UnifiedRewardedCallback).onAdClicked()
    }

    override fun onAdClosed() {
        (primary as UnifiedRewardedCallback).onAdClosed()
    }

    /**
     * The error is always printed first, then mapped to a LoadingError. ShowFailed becomes a show
     * failure carrying the message and code; every other mapped value is reported as a load
     * failure.
     */
    override fun onAdError(error: AdError) {
        val unifiedRewardedCallback = primary as UnifiedRewardedCallback
        unifiedRewardedCallback.printError(error.errorMessage, error.errorCode)
        val errorToLoadingError = io.sentry.config.a_2.c(error)
        when (errorToLoadingError) {
            LoadingError.ShowFailed -> {
                // requireNonNull throws NullPointerException here if the SDK gives no error
                // message.
                unifiedRewardedCallback.onAdShowFailed(
                    ShowError.NetworkShowError.ErrorOnCallback(
                        Objects.requireNonNull(error.errorMessage),
                        error.errorCode
                    )
                )
            }
            else -> {
                unifiedRewardedCallback.onAdLoadFailed(errorToLoadingError)
            }
        }
    }

    override fun onAdExpired() {
        (primary as UnifiedRewardedCallback).onAdExpired()
    }

    /**
     * After forwarding, the listener is cleared on the loader in secondary, so it stops calling
     * this holder.
     */
    override fun onAdFailedToLoad(error: AdRequestError) {
        (primary as TypedDispatcher).onAdFailedToLoad(error)
        (secondary as RewardedAdLoader).setAdLoadListener(null)
    }

    /**
     * Frame loads are ignored.
     */
    override fun onAdFramesLoaded(list: List<Frame>) {
    }

    /**
     * Every load error is reported as NoFill. The message is printed with a null code.
     */
    override fun onAdLoadError(errorMessage: String?) {
        val unifiedRewardedCallback = primary as UnifiedNativeCallback
        unifiedRewardedCallback.printError(errorMessage, null)
        unifiedRewardedCallback.onAdLoadFailed(LoadingError.NoFill)
    }

    /**
     * Impression-level data is built from the holder in secondary and sent to the revenue callback
     * before the load callback, so revenue is recorded by the time the ad counts as loaded.
     */
    override fun onAdLoaded() {
        val impressionLevelData = io.sentry.config.a_2.b((secondary as com.appodeal.ads.adapters.mobilefuse.rewarded.b_2).a)
        val unifiedRewardedCallback = primary as UnifiedRewardedCallback
        unifiedRewardedCallback.onAdRevenueReceived(impressionLevelData)
        unifiedRewardedCallback.onAdLoaded(impressionLevelData)
    }

    /**
     * As with the failure case, the loader's listener is cleared once the result has been
     * forwarded.
     */
    override fun onAdLoaded(ad: RewardedAd) {
        (primary as TypedDispatcher).onAdLoaded(ad)
        (secondary as RewardedAdLoader).setAdLoadListener(null)
    }

    /**
     * A null list throws because of !!, and unitId is not used. Each campaign becomes its own
     * native ad and gets its own onAdLoaded call.
     */
    override fun onAdLoaded(list: MutableList<Campaign>?, unitId: Int) {
        val iterator = list!!.iterator()
        while (iterator.hasNext()) {
            val campaign = iterator.next()
            val unifiedNativeCallback = primary as UnifiedNativeCallback
            val mBNativeHandler = secondary as MBNativeHandler?
            val appName = campaign.appName
            val appDesc = campaign.appDesc
            val adCall = campaign.adCall
            // A campaign with no icon URL makes requireNonNull throw, which stops the loop for the
            // campaigns after it.
            val mediaAssets = MediaAssets(ImageData.Remote(Objects.requireNonNull(campaign.iconUrl)))
            // A rating of exactly 0.0 is treated as absent and becomes null; for example, 4.5
            // becomes 4.5f.
            val f = if (campaign.rating != 0.0) campaign.rating.toFloat() else null
            unifiedNativeCallback.onAdLoaded(com.appodeal.ads.adapters.mintegral.native_ad.c(campaign, unifiedNativeCallback, mBNativeHandler, appName, appDesc, adCall, mediaAssets, f))
        }
    }

    /**
     * No fill is reported as a NoFill load failure.
     */
    override fun onAdNotFilled() {
        (primary as UnifiedRewardedCallback).onAdLoadFailed(LoadingError.NoFill)
    }

    override fun onAdRendered() {
        (primary as UnifiedRewardedCallback).onAdShown()
    }

    /**
     * The continuation in primary is resumed with the ConsentInformation from secondary, which
     * ends the suspended wait for the consent update.
     */
    override fun onConsentInfoUpdateSuccess() {
        PrivacyLog.log("[UMP] OnConsentInfoUpdateSuccessListener", null)
        (primary as Continuation<ConsentInformation>).resumeWith(
            Result.success(secondary as ConsentInformation)
        )
    }

    override fun onLoggingImpression(adType: Int) {
    }

    /**
     * Earning the reward is reported to the callback as the ad finishing.
     */
    override fun onUserEarnedReward() {
        (primary as UnifiedRewardedCallback).onAdFinished()
    }

    /**
     * Walks from head.next toward the head and returns the last value of the first group that has
     * one. Empty groups met along the way are unlinked, removed from the map and have their key
     * released. For example, with group A empty followed by B holding [x], A is dropped and x is
     * returned. Returns null when every group is empty.
     */
    fun evictOne(): Any? {
        val linkedEntry = (primary as LinkedEntry)
        var linkedEntry2 = linkedEntry.next
        var nextElement: Any? = null

        while (linkedEntry2 != linkedEntry) {
            val size = if (linkedEntry2.values != null) linkedEntry2.values!!.size else 0
            if (size > 0) {
                nextElement = linkedEntry2.values!!.removeAt(size - 1)
            }
            if (nextElement != null) {
                return nextElement
            }

            val linkedEntry3 = linkedEntry2.next
            linkedEntry3.prev = linkedEntry2.prev
            val linkedEntry4 = linkedEntry2.prev
            linkedEntry4.next = linkedEntry3

            (secondary as HashMap<Any?, Any?>).remove(linkedEntry2.key)
            (linkedEntry2.key as Key2).release()
            // Moving on through the entry just unlinked still works, because that entry's own next
            // pointer was left unchanged.
            linkedEntry2 = linkedEntry2.next
        }
        return null
    }

    /**
     * primary holds track types and secondary holds sample queues at the same indexes, and the
     * first matching index wins. For example, with types [1, 2], trackType 2 returns the second
     * queue. An unmatched type is logged and gets a new DummyTrackOutput, which discards what is
     * written to it.
     */
    fun trackOutputForType(trackType: Int): TrackOutput {
        var i = 0
        while (i < (primary as IntArray).size) {
            if (trackType == (primary as IntArray)[i]) {
                return (secondary as Array<SampleQueue>)[i]
            }
            i++
        }
        MediaLogger.w("BaseMediaChunkOutput", "Unmatched track of type: $trackType")
        return DummyTrackOutput()
    }

    override fun getEncodeStrategy(options: Options): Int {
        return 2
    }

    /**
     * data must be a BillingResultUtils whose get returns a BitmapDrawable. Its bitmap is wrapped
     * with the pool from primary, and the encoder in secondary decides the result.
     */
    override fun encode(data: Any?, file: File, options: Options): Boolean {
        val r = data as BillingResultUtils
        val drawable = r.get() as BitmapDrawable
        return (secondary as ResourceEncoder).encode(
            BitmapResource(drawable.bitmap, (primary as BitmapPool)),
            file,
            options
        )
    }

    /**
     * Only kind 2 prints its groups. The walk follows prev from the head, so the order is the
     * reverse of evictOne's, and each group appears as {key:count}. If A (2 values) is at
     * head.prev and an empty B comes before it, the result is "GroupedLinkedMap( {A:2}, {B:0} )".
     * An empty map gives "GroupedLinkedMap(  )".
     */
    override fun toString(): String {
        if (kind != 2) {
            return super.toString()
        }

        val sb = StringBuilder("GroupedLinkedMap( ")
        var hasAny = false
        val linkedEntry = (primary as LinkedEntry)
        
        var linkedEntry2 = linkedEntry.prev
        while (linkedEntry2 != linkedEntry) {
            hasAny = true
            sb.append('{')
            sb.append(linkedEntry2.key)
            sb.append(':')
            val size = if (linkedEntry2.values != null) linkedEntry2.values!!.size else 0
            sb.append(size)
            sb.append("}, ")
            val linkedEntry3 = linkedEntry2.prev
            linkedEntry2 = linkedEntry3
        }

        if (hasAny) {
            // Removes the last ", " separator; this is skipped when there are no groups, since
            // there is nothing to trim.
            sb.delete(sb.length - 2, sb.length)
        }
        sb.append(" )")
        return sb.toString()
    }

    companion object {
        @JvmStatic
        fun errorCodeToString(enumValue: PageErrorCode): String? {
            return when (enumValue) {
                PageErrorCode.UNKNOWN_ERROR -> "UNKNOWN_ERROR"
                PageErrorCode.INVALID_URL_ERROR -> "INVALID_URL_ERROR"
                PageErrorCode.NEED_LOGIN_ERROR -> "NEED_LOGIN_ERROR"
                PageErrorCode.PRIVATE_BOARD_ERROR -> "PRIVATE_BOARD_ERROR"
                PageErrorCode.BOARD_NOT_SUPPORTED_ERROR -> "BOARD_NOT_SUPPORTED_ERROR"
                PageErrorCode.NOT_FOUND_ERROR -> "NOT_FOUND_ERROR"
                PageErrorCode.NO_MEDIA_ERROR -> "NO_MEDIA_ERROR"
                PageErrorCode.NO_DATA_ERROR -> "NO_DATA_ERROR"
                PageErrorCode.SERVER_ERROR -> "SERVER_ERROR"
                PageErrorCode.CAPTCHA_ERROR -> "CAPTCHA_ERROR"
                PageErrorCode.TOO_MANY_REQUESTS_ERROR -> "TOO_MANY_REQUESTS_ERROR"
                else -> {
                    com.google.android.gms.internal.measurement.a_2.d(
                        enumValue,
                        "Can't convert enum to string, unknown enum value: "
                    )
                    null
                }
            }
        }

        @JvmStatic
        fun parseErrorCode(value: String): PageErrorCode? {
            return when (value) {
                "UNKNOWN_ERROR" -> PageErrorCode.UNKNOWN_ERROR
                "INVALID_URL_ERROR" -> PageErrorCode.INVALID_URL_ERROR
                "NEED_LOGIN_ERROR" -> PageErrorCode.NEED_LOGIN_ERROR
                "PRIVATE_BOARD_ERROR" -> PageErrorCode.PRIVATE_BOARD_ERROR
                "BOARD_NOT_SUPPORTED_ERROR" -> PageErrorCode.BOARD_NOT_SUPPORTED_ERROR
                "NOT_FOUND_ERROR" -> PageErrorCode.NOT_FOUND_ERROR
                "NO_MEDIA_ERROR" -> PageErrorCode.NO_MEDIA_ERROR
                "NO_DATA_ERROR" -> PageErrorCode.NO_DATA_ERROR
                "SERVER_ERROR" -> PageErrorCode.SERVER_ERROR
                "CAPTCHA_ERROR" -> PageErrorCode.CAPTCHA_ERROR
                "TOO_MANY_REQUESTS_ERROR" -> PageErrorCode.TOO_MANY_REQUESTS_ERROR
                else -> {
                    ThrowingHelper.throwIllegalArgumentMessage("Can't convert value to enum, unknown value: $value")
                    null
                }
            }
        }

        @JvmStatic
        fun decodePemCertificate(certStr: String): ByteArrayInputStream {
            var cert = certStr.replace("\\s+", "")
            cert = cert.replace("\n", "")
            cert = cert.replace("-----BEGIN PUBLIC KEY-----", "")
            cert = cert.replace("-----END PUBLIC KEY-----", "")
            cert = cert.replace("-----BEGIN CERTIFICATE-----", "")
            cert = cert.replace("-----END CERTIFICATE-----", "")
            val bytes = Base64.decode(cert, 2)
            return ByteArrayInputStream(bytes)
        }
    }
}
