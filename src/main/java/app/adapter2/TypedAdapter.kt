/*
 * Implements one open class that plays many callback and helper roles for ad, serialization,
 * audio, stream-reading and error-reporting code. The integer type fixes the role, and target
 * holds the object that role works on. Each constructor sets both fields together, either from an
 * explicit kind or from the kind implied by its argument. Most interface methods cast target to
 * the class they expect, so calling a method that does not match the instance's role ends in an
 * exception. Retry backoff, auction-response caching, animation building and event reporting hold
 * most of the logic; the other methods mostly forward to the object in target.
 */
package app.adapter2

import android.media.AudioAttributes
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.view.View
import androidx.media3.common.s_2
import app.adapter.bridge.MultiCallbackAdapter
import app.adapter.bridge.NullChecks
import app.adutils.AdHelpers
import app.ads.SerializerRegistry
import app.animation.AnimationState
import app.animation.AnimationStateProvider
import app.animation.AnimationWhenMappings
import app.audio.AudioAttributesApi29
import app.audio.AudioAttributesApi32
import app.audio.AudioOptions
import app.common.AppHandlers
import app.common.ErrorLogger
import app.common.HttpMethod
import app.common.RequestCallback
import app.core.CoreSingleton
import app.download3.WorkDownloadManager
import app.enums.EnumOrdinals
import app.errors.AdError
import app.events.ActionErrorLogMessage
import app.events.ActionLogMessage
import app.functions.Mapper
import app.http.HeadersBuilder
import app.image.HeaderReader
import app.install.InstallCallbacks
import app.loader.Loader
import app.loader.LoaderRegistry
import app.loader.MainViewModel
import app.options.KeyUpdater
import app.protobuf.NativeAdParser
import app.rx.ZipSingle
import app.serialization.ArglessProvider
import app.serialization.ModuleCollector
import app.serialization.TypeArgumentsProvider
import app.ui.widgets.Cancellable
import app.ui.widgets.CompletionListener
import app.util.DeviceInfo
import app.viewability.ViewabilityListener
import app.viewability.VisibilityTrackerListener
import ads.render.AdSlotConfig
import ads.render.EventName
import ads.render.Side
import ads.render.TimedTransition
import ads.render.VisibilityEvent
import billing.ActionCode
import app.image.EndOfFileException
import com.explorestack.protobuf.Struct
import com.maticoo.sdk.core.InitCallback
import com.moloco.sdk.internal.publisher.e0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.f
import com.zmaticoo.sdk.flow.model.ComponentError
import io.bidmachine.AdListener
import io.bidmachine.AdObjectImpl
import io.bidmachine.AdResponse
import io.bidmachine.AdView
import io.bidmachine.AdsType
import io.bidmachine.ApiRequest
import io.bidmachine.IAd
import io.bidmachine.InternalNetworkInitializationCallback
import io.bidmachine.NetworkAdUnitManager
import io.bidmachine.NetworkAdapter
import io.bidmachine.NetworkInitializationCallback
import io.bidmachine.TrackEventType
import io.bidmachine.ViewAd
import io.bidmachine.k1
import io.bidmachine.l1_2
import io.bidmachine.w_2
import io.bidmachine.z1_2
import io.bidmachine.protobuf.AdCachePlacementControl
import io.bidmachine.protobuf.AdExtension
import io.bidmachine.protobuf.InitResponse
import io.bidmachine.protobuf.analytics.events.SDKEvent
import io.sentry.android.core.h0_2
import io.sentry.e6_2
import io.sentry.m0_2
import io.sentry.r0_2
import io.sentry.r6_2
import io.sentry.transport.h
import io.sentry.transport.q_2
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import java.security.MessageDigest
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import org.zaldetra.sdk.logs.logging.impl.logError

/**
 * Shared callback adapter; [type] selects which role an instance plays and what [target] holds.
 */
open class TypedAdapter :
    MainViewModel,
    CompletionListener,
    Mapper,
    HeaderReader,
    KeyUpdater,
    VisibilityTrackerListener,
    AdListener,
    NetworkInitializationCallback,
    w_2,
    RequestCallback,
    h,
    e6_2,
    ViewabilityListener,
    ModuleCollector,
    AnimationStateProvider,
    InitCallback,
    org.chromium.net.c,
    Cancellable
{
    // Role selector fixed at construction. onSuccess branches on it, with 9 meaning the
    // network-adapter path, and toString branches on it, with 21 meaning the header-array path.
    val type: Int
    // Role-specific object that the interface methods cast before use; no method in this class
    // reassigns it after construction.
    var target: Any?

    constructor(kind: Int) {
        type = kind
        // Kinds 4, 16, 17 and 22 each get a new object: kind 4 a four-byte buffer used by update,
        // kind 16 a main-looper Handler, kind 17 a new q_2, and kind 22 a map with initial
        // capacity 16. Any other kind falls back to a MultiCallbackAdapter built with 28, which
        // createEntry wraps.
        target = when (kind) {
            4 -> ByteBuffer.allocate(4)
            16 -> Handler(Looper.getMainLooper())
            17 -> q_2()
            22 -> ConcurrentHashMap<Any, Any>(16)
            else -> MultiCallbackAdapter(28)
        }
    }

    // Kind 21 copies the builder's alternating names and values into an array, which toString
    // later prints as name: value lines.
    constructor(headers: HeadersBuilder) {
        type = 21
        target = (headers.namesAndValues as List<String>).toTypedArray()
    }

    // Kind 25 keeps the slot config, whose per-event trackers getShowAnimator and getHideAnimator
    // read.
    constructor(config: AdSlotConfig) {
        type = 25
        target = config
    }

    // Kind 5 builds AudioAttributes with content type 0, flags 0 and usage 1, then lets the
    // version helpers adjust the builder. On an API 33 device both the API 29 and the API 32
    // helper run, in that order.
    constructor(options: AudioOptions) {
        type = 5
        val builder = AudioAttributes.Builder().setContentType(0).setFlags(0).setUsage(1)
        val sdkInt = DeviceInfo.SDK_INT
        if (sdkInt >= 29) {
            AudioAttributesApi29.configure(builder)
        }
        if (sdkInt >= 32) {
            AudioAttributesApi32.configure(builder)
        }
        target = builder.build()
    }

    constructor(c: WorkDownloadManager) {
        type = 28
        // The value read here is discarded.
        CoreSingleton.instance
        target = c
    }

    constructor(configuration: AdExtension.EventConfiguration?) {
        type = 6
        // Identity comparison against the shared default instance: an unset configuration is kept
        // as null so later null checks treat it as absent, while any other instance is stored as
        // given.
        target = if (configuration === AdExtension.EventConfiguration.getDefaultInstance()) null else configuration
    }

    // Kind 15 ignores the replay options and keeps only the breadcrumb callback, which n consults
    // first.
    constructor(replayOptions: io.sentry.android.replay.d?, callback: e6_2?) {
        type = 15
        target = callback
    }

    // Generic form in which the caller picks both the role number and an object that the matching
    // methods can cast.
    constructor(l: Any?, kind: Int) {
        type = kind
        target = l
    }

    // Reports readiness as an OnComplete event with an empty argument array to the install
    // callbacks' listener.
    override fun onAdReady() {
        val listener = (target as InstallCallbacks).listener
        val os = arrayOfNulls<Any>(0)
        listener.a(EventName.OnComplete, *os)
    }

    // Registers a default polymorphic serializer function for base class kc. The other
    // registration methods below forward the same way, each passing true to the registry.
    override fun polymorphicDefaultSerializer(kc: KClass<*>, function: Function1<*, *>) {
        (target as SerializerRegistry).registerDefaultPolymorphicSerializer(kc, function, true)
    }

    // Wraps the single input in a one-element array for the zipper and rejects a null result with
    // the zip-specific message instead of returning it.
    override fun apply(input: Any?): Any? {
        val result = ((target as ZipSingle).zipper as io.sentry.hints.j).apply(arrayOf<Any?>(input))
        NullChecks.requireNonNull(result, "The zipper returned a null value")
        return result
    }

    override fun polymorphicDefaultDeserializer(kc: KClass<*>, function: Function1<*, *>) {
        (target as SerializerRegistry).registerDefaultPolymorphicDeserializer(kc, function, true)
    }

    // Feeds the attachment bytes and then the four bytes of the int data into the digest. A null
    // data value returns before either update, so the digest is left untouched.
    override fun update(attachment: ByteArray, data: Any?, mdDigest: MessageDigest) {
        val value = data as Int? ?: return
        mdDigest.update(attachment)
        val buffer = target as ByteBuffer
        // The shared buffer is rewound and written under its own lock, so concurrent calls cannot
        // interleave the reset and the write. With the default big-endian order, value 1 adds
        // bytes 00 00 00 01.
        synchronized(buffer) {
            (buffer as Buffer).position(0)
            mdDigest.update(buffer.putInt(value).array())
        }
    }

    // Handles a failed initialization request. It always reposts b.d on the background handler and
    // finishes the InitLoading event with the error. It grows the delay in b.h and notifies b.g
    // only when b.f is empty; otherwise the retry is posted with zero delay.
    override fun scheduleRetry(error: Any?) {
        val cA = error as AdError?
        val b = (target as z1_2).b
        val empty = b.f.isEmpty()
        var delay = 0L
        if (empty) {
            // Doubles the retry delay, starting at 2 s and capped at 128 s.
            val previous = b.h
            // Worked sequence: 0 becomes 2000, then 4000, 8000 and so on up to 64000, and doubling
            // 64000 reaches the 128000 cap. Every later failure waits 128000 ms until onSuccess
            // resets the value to 0.
            if (previous <= 0L) {
                b.h = 2000L
            } else {
                b.h = previous * 2L
                if (b.h >= 128000L) {
                    b.h = 128000L
                }
            }
            delay = b.h
            ErrorLogger.log(s_2(delay, 4))
            b.g?.d(cA)
        }
        AppHandlers.backgroundHandler.postDelayed(b.d, delay)
        // The finish event carries the error as given, which may be null.
        b.c.eventFinish(TrackEventType.InitLoading, null, null, cA)
    }

    // For Appear, reads the slot's transition for that event. A missing transition gives kind 0
    // and no side, which buildAnimation turns into AnimationState(view), while a transition
    // without a side defaults to Left. Disappear returns AnimationState(view), and any other event
    // calls h0_2.p() and returns null.
    override fun getShowAnimator(view: View, b: VisibilityEvent): AnimationState? {
        val resultState = when (b) {
            VisibilityEvent.Appear -> {
                val enter = target as AdSlotConfig
                val temp = enter.trackers[b] as TimedTransition?
                val kind = if (temp == null) {
                    0
                } else {
                    temp.kind
                }
                val side: Side? = if (temp != null) temp.side ?: Side.Left else null
                buildAnimation(view, kind, side)
            }
            VisibilityEvent.Disappear -> AnimationState(view)
            else -> {
                h0_2.p()
                null
            }
        }
        return resultState
    }

    @Throws(IOException::class)
    override fun readUnsignedShort(): Int {
        // Combines two reads high byte first, so bytes 0x12 then 0x34 give 0x1234. An end of
        // stream on either read throws EndOfFileException from readByte.
        return readByte().toInt() shl 8 or readByte().toInt()
    }

    // Handles a failed auction. It clears the manager's auction result and auction, and reports
    // the error to the pending request when j() returns one. It always calls h() last.
    override fun g(error: errors.AdError2?) {
        val request = target as f
        val networkManager = request.e_3 as NetworkAdUnitManager
        networkManager.notifyNetworkAuctionResult(null)
        networkManager.notifyNetworkClearAuction()
        val auctionRequest = request.j()
        if (auctionRequest != null) {
            val auction = auctionRequest as io.bidmachine.g
            auction.c.processApiRequestLoadedFail(auction.b, error)
        }
        request.h()
    }

    @Throws(IOException::class)
    override fun getChannel(): FileChannel? {
        // Only a descriptor with a known size, meaning statSize other than -1, yields a channel.
        // Otherwise the descriptor is closed, passed with the message prefix to a_2.d, and null is
        // returned.
        val descriptor = target as ParcelFileDescriptor
        if (descriptor.statSize != -1L) {
            return ParcelFileDescriptor.AutoCloseInputStream(descriptor).channel
        }
        descriptor.close()
        com.google.android.gms.internal.measurement.a_2.d(descriptor, "Not a file: ")
        return null
    }

    // Mirrors getShowAnimator with the events swapped. Appear returns a fixed state built from
    // 1.0, 0.0 and 0.0. Disappear reads its own transition, and the side (Left when unset) is
    // replaced by its opposite() before buildAnimation runs.
    override fun getHideAnimator(view: View, b: VisibilityEvent): AnimationState? {
        val resultState = when (b) {
            VisibilityEvent.Appear -> AnimationState(1.0f, 0.0f, 0.0f)
            VisibilityEvent.Disappear -> {
                val enter = target as AdSlotConfig
                val temp = enter.trackers[b] as TimedTransition?
                val kind = if (temp == null) {
                    0
                } else {
                    temp.kind
                }
                val side: Side? = if (temp != null) (temp.side ?: Side.Left).opposite() else null
                buildAnimation(view, kind, side)
            }
            else -> {
                h0_2.p()
                null
            }
        }
        return resultState
    }

    // Registers serializer as the concrete serializer for subclass kc1 under base class kc.
    override fun polymorphic(kc: KClass<*>, kc1: KClass<*>, serializer: KSerializer<*>) {
        (target as SerializerRegistry).registerPolymorphicSerializer(kc, kc1, serializer, true)
    }

    // CONNECTED, UNKNOWN and NO_PERMISSION all count as connected; only the remaining statuses
    // return false.
    override fun isConnected(): Boolean {
        val options = target as r6_2
        return when (options.connectionStatusProvider.A()) {
            r0_2.CONNECTED, r0_2.UNKNOWN, r0_2.NO_PERMISSION -> true
            else -> false
        }
    }

    // Ignores the registry and wraps target in a new CacheLoader on each call.
    override fun createEntry(registry: LoaderRegistry?): Loader {
        return CacheLoader(target as MultiCallbackAdapter)
    }

    // Registers a contextual serializer for kc wrapped in ArglessProvider; contextualWithProvider
    // is the variant that takes a function instead.
    override fun contextual(kc: KClass<*>, serializer: KSerializer<*>) {
        (target as SerializerRegistry).registerSerializer(kc, ArglessProvider(serializer), true)
    }

    // Handles a successful auction response. It marks the response Busy or Idle and tries to add
    // it to the shared response cache. It then either releases the response, when the requester is
    // gone, or delivers it to the pending request.
    override fun l(response: AdResponse) {
        val request = target as f
        val finished = (request.g as AtomicBoolean).get()
        var maxCacheSize = 0
        // The response stays free for others when its requester is finished, destroyed or gone.
        val requesterGone = finished || (request.h_3 as AtomicBoolean).get() ||
            (request.f_3 as WeakReference<*>).get() == null
        response.setStatus(if (requesterGone) l1_2.Idle else l1_2.Busy)
        // The manager's a field serves as the lock and its b field as the list of cached
        // responses, both used below.
        val manager = k1.a()
        // The labelled run lets an underpriced response skip insertion through return@cache while
        // still reaching the release or delivery steps below.
        run cache@{
            if (response.canCache()) {
                ErrorLogger.logTagged("AdResponseManager", io.bidmachine.c(17, response))
                val lock = manager.a
                synchronized(lock) {
                    val adRequestParameters = response.adRequestParameters
                    var firstBusy: AdResponse? = null
                    var busyCount = 0
                    var matchedCount = 0
                    var cheapestIdle: AdResponse? = null
                    val cached = manager.b as ArrayList<AdResponse>
                    // Single pass over the cached list. It counts entries whose request parameters
                    // match, keeps the cheapest Idle one (on equal prices the earlier entry wins),
                    // and counts Busy ones while remembering the first.
                    for (candidate in cached) {
                        if (!adRequestParameters.isParametersMatched(candidate.adRequestParameters)) {
                            continue
                        }
                        matchedCount++
                        if (candidate.status == l1_2.Idle) {
                            if (cheapestIdle != null && !(cheapestIdle.price > candidate.price)) {
                                continue
                            }
                            cheapestIdle = candidate
                            continue
                        }
                        if (candidate.status == l1_2.Busy) {
                            busyCount++
                            if (firstBusy == null) {
                                firstBusy = candidate
                            }
                        }
                    }
                    val evictCandidate: AdResponse?
                    if (response.status == l1_2.Busy && firstBusy != null) {
                        val control = k1.d[adRequestParameters.adsType.getName()] as AdCachePlacementControl?
                        val maxRetainCount = control?.maxRetainCount ?: 0
                        if (busyCount >= (if (maxRetainCount <= 0) 2 else maxRetainCount)) {
                            firstBusy.setStatus(l1_2.Idle)
                            evictCandidate = if (cheapestIdle != null && !(cheapestIdle.price > firstBusy.price)) {
                                cheapestIdle
                            } else {
                                firstBusy
                            }
                        } else {
                            evictCandidate = cheapestIdle
                        }
                    } else {
                        evictCandidate = cheapestIdle
                    }
                    // The same placement control is looked up again, this time for maxCacheSize.
                    val control = k1.d[adRequestParameters.adsType.getName()] as AdCachePlacementControl?
                    if (control != null) {
                        maxCacheSize = control.maxCacheSize
                    }
                    // Eviction happens only when the matching entries already reach the limit
                    // (maxCacheSize, or 8 when unset or not positive). At that point a response
                    // priced below the candidate is not cached at all. An equal or higher price
                    // marks the candidate expired and removes it before the new response is
                    // appended.
                    if (matchedCount >= (if (maxCacheSize <= 0) 8 else maxCacheSize) && evictCandidate != null) {
                        if (!(response.price >= evictCandidate.price)) {
                            return@cache
                        }
                        evictCandidate.notifyExpired(true)
                        cached.remove(evictCandidate)
                    }
                    cached.add(response)
                }
            }
        }
        // When the requester is gone, the response is released here whether or not it was cached
        // above, and nothing is delivered.
        if (requesterGone) {
            response.release()
            return
        }
        ((target as f).e_3 as NetworkAdUnitManager).notifyNetworkAuctionResult(response.winnerNetworkAdUnit)
        val owner = target as f
        val auctionRequest = owner.j()
        if (auctionRequest != null) {
            val auction = auctionRequest as io.bidmachine.g
            val adRequest = auction.c
            adRequest.setAuctionUrl(auction.a)
            adRequest.processApiRequestSuccess(response)
        } else {
            response.setStatus(l1_2.Idle)
        }
        owner.h()
    }

    // Wraps the tracker failure as AdError code 108 with the failure's b value and forwards it
    // together with the viewability code.
    override fun reportViewabilityFailure(
        viewability: ActionCode?,
        adError: com.appodeal.ads.adapters.iab.utils.d
    ) {
        (target as AdObjectImpl).adProcessCallback.onVisibilityTrackerViewabilityEvent(
            viewability,
            AdError(108, adError.b)
        )
    }

    // Runs the wrapped callback first, if there is one, and returns its result. A null result
    // drops the breadcrumb and skips the check. A result whose f or h equals "http" also has
    // "sentry:replayNetworkDetails" passed to hint.b.
    override fun n(breadcrumb: io.sentry.g, hint: m0_2): io.sentry.g? {
        var result: io.sentry.g? = breadcrumb
        val callback = target as e6_2?
        if (callback != null) {
            result = callback.n(breadcrumb, hint)
        }
        if (result != null) {
            if (result.f != "http" && result.h != "http") {
                return result
            }
            hint.b("sentry:replayNetworkDetails")
        }
        return result
    }

    // Same forwarding as reportViewabilityFailure, with no error attached.
    override fun reportViewability(viewability: ActionCode?) {
        (target as AdObjectImpl).adProcessCallback.onVisibilityTrackerViewabilityEvent(viewability, null)
    }

    // Each ad event first casts the ad to ViewAd, throwing if it is another type. It then forwards
    // to the AdView's external listener when one is set, passing the AdView rather than the ad.
    override fun onAdClicked(ad: IAd) {
        ad as ViewAd
        val adView = target as AdView
        adView.externalListener?.onAdClicked(adView)
    }

    override fun onAdExpired(ad: IAd) {
        ad as ViewAd
        val adView = target as AdView
        adView.externalListener?.onAdExpired(adView)
    }

    override fun onAdImpression(ad: IAd) {
        ad as ViewAd
        val adView = target as AdView
        adView.externalListener?.onAdImpression(adView)
    }

    override fun onAdLoadFailed(ad: IAd, error: AdError?) {
        ad as ViewAd
        val adView = target as AdView
        adView.externalListener?.onAdLoadFailed(adView, error)
    }

    // Unlike the other events, a load also calls performShow, even when no external listener is
    // set.
    override fun onAdLoaded(ad: IAd) {
        ad as ViewAd
        val adView = target as AdView
        adView.externalListener?.onAdLoaded(adView)
        adView.performShow()
    }

    override fun onAdShowFailed(ad: IAd, error: AdError?) {
        ad as ViewAd
        val adView = target as AdView
        adView.externalListener?.onAdShowFailed(adView, error)
    }

    // Logs the failure and resumes the waiting coroutine with it. A Continuation accepts only one
    // resume, so this must not follow onSuccess on the same instance.
    override fun onError(error: ComponentError) {
        val failure: Throwable = Exception("Zmaticoo init failed: " + org.zaldetra.zmaticoo.ext.a_2.a(error))
        val message = failure.message
        logError("ZmaticooAdapter", message ?: "", failure)
        (target as Continuation<Unit>).resumeWith(Result.failure(failure))
    }

    // Clears both initialization flags and reports the failure to every queued callback. The set
    // is emptied afterwards so a later initialization starts with no leftover callbacks.
    override fun onFail(error: String?) {
        val failModel = target as NetworkAdapter
        failModel.isInitialized.set(false)
        failModel.isInitializing.set(false)
        val iterator = failModel.initializeCallbackSet.iterator()
        while (iterator.hasNext()) {
            val callback = iterator.next() as InternalNetworkInitializationCallback
            callback.onFail(failModel, error)
        }
        failModel.initializeCallbackSet.clear()
    }

    // Type 9 completes network initialization like onFail, but with isInitialized set to true. Any
    // other type casts target to a coroutine continuation and resumes it with Unit.
    override fun onSuccess() {
        when (type) {
            9 -> {
                val successModel = target as NetworkAdapter
                successModel.isInitialized.set(true)
                successModel.isInitializing.set(false)
                val iterator = successModel.initializeCallbackSet.iterator()
                while (iterator.hasNext()) {
                    val callback = iterator.next() as InternalNetworkInitializationCallback
                    callback.onSuccess(successModel)
                }
                successModel.initializeCallbackSet.clear()
            }
            else -> (target as Continuation<Unit>).resumeWith(Result.success(Unit))
        }
    }

    // Resets b.h to 0 so the next failure in scheduleRetry starts again at 2000 ms. It also
    // removes any pending post of b.d before notifying b.g and finishing InitLoading with no
    // error.
    override fun onSuccess(result: Any?) {
        val response = result as InitResponse?
        val b = (target as z1_2).b
        b.h = 0L
        AppHandlers.backgroundHandler.removeCallbacks(b.d)
        b.g?.onSuccess(response)
        b.c.eventFinish(TrackEventType.InitLoading, null, null, null)
        val startupStore = b.i
        try {
            // Creates the directory path under the app's files directory and passes it to e0_2.k.
            // Any throwable here is swallowed, so a storage problem does not affect the success
            // handling above.
            val file = File(startupStore.context.filesDir, "bm/quality/startup")
            file.mkdirs()
            e0_2.k(file)
        } catch (ignored: Throwable) {
            // Failures while writing the startup marker are ignored.
        }
    }

    // Passes each viewability change straight to the unified ad's e method.
    override fun onViewabilityChanged(viewable: Boolean) {
        (target as AdObjectImpl).unifiedAd.e(viewable)
    }

    @Throws(IOException::class)
    override fun readFully(b: ByteArray, byteCount: Int): Int {
        var totalRead = 0
        var bytesRead = 0
        while (totalRead < byteCount) {
            bytesRead = (target as InputStream).read(b, totalRead, byteCount - totalRead)
            if (bytesRead == -1) {
                break
            }
            totalRead += bytesRead
        }
        if (totalRead == 0 && bytesRead == -1) {
            throw EndOfFileException()
        }
        return totalRead
    }

    @Throws(IOException::class)
    override fun readByte(): Short {
        // Returns the next byte as an unsigned value from 0 to 255; end of stream throws instead
        // of returning -1.
        val read = (target as InputStream).read()
        if (read == -1) throw EndOfFileException()
        return read.toShort()
    }

    // Like contextual, but registers a provider function wrapped in TypeArgumentsProvider.
    override fun contextualWithProvider(kc: KClass<*>, function: Function1<*, *>) {
        (target as SerializerRegistry).registerSerializer(kc, TypeArgumentsProvider(function), true)
    }

    // Does nothing for any role.
    override fun cancel() {
    }

    @Throws(IOException::class)
    override fun skip(totalBytesToSkip: Long): Long {
        val target = target as InputStream
        // A negative count skips nothing and returns 0. When InputStream.skip makes no progress,
        // one byte is read to tell a stalled stream from its end, and the end stops the loop
        // early. Example: asking for 10 on a stream with 6 bytes left returns 6.
        if (totalBytesToSkip < 0L) return 0L
        var toSkip = totalBytesToSkip
        while (toSkip > 0) {
            val skipped = target.skip(toSkip)
            if (skipped > 0) {
                toSkip -= skipped
            } else {
                val testEofb = target.read()
                if (testEofb == -1) break
                toSkip -= 1
            }
        }
        return totalBytesToSkip - toSkip
    }

    override fun toString(): String {
        when (type) {
            21 -> {
                // Names and values are stored alternately.
                val builder = StringBuilder()
                val namesAndValues = target as Array<String>
                // Pair count rounds down, so an odd-length array drops its last unpaired name; for
                // example, 5 entries print 2 lines.
                val pairCount = namesAndValues.size / 2
                for (index in 0 until pairCount) {
                    var position = index * 2
                    builder.append(if (position >= 0 && position < namesAndValues.size) namesAndValues[position] else null)
                    builder.append(": ")
                    position++
                    var value: String? = null
                    if (position >= 0 && position < namesAndValues.size) {
                        value = namesAndValues[position]
                    }
                    builder.append(value)
                    builder.append("\n")
                }
                return builder.toString()
            }
            else -> return super.toString()
        }
    }

    companion object {
        @JvmStatic
        fun buildAnimation(view: View, i4: Int, side: Side?): AnimationState {
            // Kind 0 becomes -1 and falls to the else branch; other kinds go through
            // EnumOrdinals.ordinal into AnimationWhenMappings.types. Mapped value 1 keeps the
            // current translation with a first component of 0. Mapped value 2 offsets the view by
            // its measured size for the given side. Every other value returns
            // AnimationState(view).
            val result = when (if (i4 == 0) -1 else AnimationWhenMappings.types[EnumOrdinals.ordinal(i4)]) {
                1 -> {
                    AnimationState(0.0f, view.translationX, view.translationY)
                }
                2 -> {
                    // Without a side there is nothing to offset, so AnimationState(view) is
                    // returned.
                    if (side == null) return AnimationState(view)
                    val sideX = view.measuredWidth
                    val sideXF = sideX.toFloat()
                    // Left and Right set only the X offset (plus width for Left, minus width for
                    // Right), and Top and Bottom set only Y (plus or minus height). The other axis
                    // keeps its current translation. Example: a 300 by 100 view with side Left
                    // gives X 300.0 and its current Y.
                    val value = (when (side) {
                        Side.Left -> sideXF
                        Side.Right -> -sideXF
                        else -> view.translationX
                    })
                    val sideY = view.measuredHeight
                    val sideYF = sideY.toFloat()
                    val newValue = when (side) {
                        Side.Top -> sideYF
                        Side.Bottom -> -sideYF
                        else -> view.translationY
                    }

                    return AnimationState(view.alpha, value, newValue)
                }
                else -> AnimationState(view)
            }
            return result
        }

        @JvmStatic
        fun reportEvent(
            eventConfig: AdExtension.EventConfiguration?,
            eventAction: Int,
            eventVendorId: Boolean,
            eventStartTime: Long,
            eventFinishTime: Long,
            eventAdType: AdsType?,
            eventNetwork: String?,
            eventPrice: Double?,
            eventParams: Struct?,
            eventError: AdError?
        ): Boolean {
            // Sends one SDK event only when the configuration lists this action and has a
            // non-empty URL. It returns true once request() has been called without throwing. It
            // returns false when the event is filtered out, or when any step throws, in which case
            // the throwable is logged instead of propagated.
            try {
                val configuration = eventConfig
                if (configuration == null || !configuration.actionsList.contains(eventAction)) {
                    return false
                }
                val url = configuration.url
                if (url == null || url.length == 0) {
                    return false
                }

                // The local log records the action, plus the error when present, before the event
                // is built.
                if (eventError == null) {
                    ErrorLogger.log(ActionLogMessage(eventAction, 0))
                } else {
                    ErrorLogger.log(ActionErrorLogMessage(eventAction, eventError, 0))
                }

                val builder = SDKEvent.newBuilder()
                    .setAction(eventAction)
                    .setBillable(eventVendorId)
                    .setContext(configuration.context)
                    .setStartTime(NativeAdParser.toTimestamp(eventStartTime))
                    .setFinishTime(NativeAdParser.toTimestamp(eventFinishTime))
                // Optional fields are set only when present, and an empty network string counts as
                // absent.
                if (eventAdType != null) {
                    builder.setAdType(with(AdHelpers) { eventAdType.name.toStringValue() })
                }
                if (!eventNetwork.isNullOrEmpty()) {
                    builder.setNetwork(with(AdHelpers) { eventNetwork.toStringValue() })
                }
                if (eventPrice != null) {
                    builder.setPrice(eventPrice)
                }
                if (eventParams != null) {
                    builder.setCustomParams(eventParams)
                }

                // Errors are nested: the error's code and message form the main data block, and
                // its reason, if any, is attached as a second block.
                if (eventError != null) {
                    val errorBuilder = io.bidmachine.protobuf.sdk.Error.newBuilder()
                    val error = io.bidmachine.protobuf.sdk.Error.Data
                        .newBuilder()
                        .setCode(eventError.code)
                        .setDescription(eventError.message)
                        .build()

                    val withError = errorBuilder.setError(error)

                    val reason = eventError.reason
                    if (reason != null) {
                        val reasonData = io.bidmachine.protobuf.sdk.Error.Data
                            .newBuilder()
                            .setCode(reason.code)
                            .setDescription(reason.message)
                            .build()
                        withError.setReason(reasonData)
                    }
                    builder.setError(withError)
                }

                ApiRequest.Builder<Any, Any>()
                    .url(url)
                    .setMethod(HttpMethod.Post)
                    .setDataBinder(ApiRequest.ApiEventDataBinder())
                    .setRequestData(builder.build())
                    .request()
                return true
            } catch (me: Throwable) {
                ErrorLogger.logError(me)
            }
            return false
        }
    }
}
