/*
 * Adapts one object to many unrelated roles: ad-network callbacks, RxJava observers, an HTTP
 * callback, a JSON writer, serializer caches, feature-flag checks and a socket stream pair. Each
 * constructor fixes `kind` and fills two untyped slots, `target` and `helper`, and each method
 * casts these to the types its role needs. Calling a method on an instance built for another role
 * fails with a ClassCastException. Observer methods branch on `kind` to pick the slot that gets
 * the event. The JSON methods return `this`, so one chain of calls writes a whole document.
 */
package app.bridge2

import android.graphics.Bitmap

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool

import io.ktor.client.call.HttpClientCall

import io.ktor.client.utils.unwrapCancellationException

import com.appodeal.ads.AdNetworkInitializationListener
import com.appodeal.ads.ShowError
import com.appodeal.ads.networking.LoadingError
import com.appodeal.ads.unified.UnifiedBannerCallback
import com.appodeal.ads.unified.UnifiedInterstitialCallback
import com.google.common.base.Preconditions
import com.mobilefuse.sdk.AdError
import com.mobilefuse.sdk.MobileFuseInterstitialAd
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.publisher.d1_2
import com.moloco.sdk.internal.publisher.e1_2
import com.moloco.sdk.internal.publisher.f0_2
import com.moloco.sdk.internal.publisher.u0_2
import com.moloco.sdk.internal.services.q_2
import com.moloco.sdk.publisher.AdFormatType
import com.moloco.sdk.publisher.BannerAdShowListener
import com.moloco.sdk.publisher.MolocoAd
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.m0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.n0_2
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.LevelPlayAdSize
import com.unity3d.mediation.banner.LevelPlayBannerAdView
import com.unity3d.mediation.banner.LevelPlayBannerAdViewListener
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.interstitial.InterstitialAd
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader

import io.ktor.client.call.save
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.Job

import com.bumptech.glide.load.resource.bitmap.Downsampler.DecodeCallbacks
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream

import kotlinx.coroutines.Dispatchers

import io.reactivex.disposables.Disposable as SubscriptionHandle

import io.reactivex.internal.disposables.DisposableHelper as DisposableSlots

import app.errorcodes.SaveErrorCode

import errorhooks.ErrorHookedObserver

import errormapping.LoadErrorMapper

import exchange.ConnectionExchange
import exchange.ExchangeRequestSink
import exchange.ExchangeResponseSource

import app.remoteconfig.RemoteConfigManager as RemoteFeatureFlags

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response as HttpResponse

import com.bumptech.glide.util.ExceptionPassthroughInputStream

import io.bidmachine.w1
import io.ktor.utils.io.cancel
import io.ktor.util.InternalAPI
import io.reactivex.exceptions.CompositeException
import io.sentry.ILogger
import io.sentry.h2_2
import io.sentry.l3_2

import java.io.IOException
import java.io.Writer
import java.util.Arrays
import java.util.HashMap
import java.util.IdentityHashMap
import java.util.Objects
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

import com.fasterxml.jackson.databind.JavaType

import kotlin.coroutines.Continuation
import kotlin.reflect.KClass

import kotlinx.serialization.KSerializer

import mediaload.SuspendBlock

import io.reactivex.CompletableObserver as CompletionObserver
import io.reactivex.MaybeObserver as MaybeResultObserver
import io.reactivex.SingleObserver as SingleResultObserver

import io.ktor.client.request.HttpRequestBuilder

import io.ktor.client.statement.HttpResponse as ClientResponse

import io.reactivex.exceptions.Exceptions as FatalErrors
import restcall.HttpServiceCall
import restcall.ServiceCallback

import rpcattrs.AttributeKey
import rpcattrs.AttributeSet
import rpcattrs.CancellableTask

import ru.zendetec.pinterest.downloader.core.data.database.AppDatabase

import serializercache.CachedSerializer
import serializercache.SerializerLookup

import com.fasterxml.jackson.databind.JsonSerializer

import io.reactivex.internal.disposables.SequentialDisposable as SwappableSlot

import okio.Sink
import okio.Source
import sockets.DuplexStream

import com.fasterxml.jackson.databind.util.TypeKey

import io.ktor.client.HttpClient

/**
 * State lives only in the three fields. Only getSerializer, onObtainBounds, the two factory
 * lookups and the initialization callbacks use locks, a concurrent map or atomics.
 */
class Wrapper : DuplexStream, Callback, SingleResultObserver<Any?>, AdNetworkInitializationListener,
    LevelPlayBannerAdViewListener, MobileFuseInterstitialAd.Listener, InterstitialAdLoadListener, d1_2,
    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.j, CompletionObserver, MaybeResultObserver<Any?>,
    DecodeCallbacks, l3_2, SerializerLookup {
    // Selects which of the merged roles this instance plays; each constructor sets its own value.
    @JvmField
    public val kind: Int
    /**
     * Primary slot. Most methods cast it; getBytes and buildMap also replace it with a cached or
     * merged result.
     */
    @JvmField
    public var target: Any?
    @JvmField
    public var helper: Any?

    constructor() {
        // Role 2: target is the map that getFactoryFor and getFactoryForClass read under a lock on
        // this instance.
        this.kind = 2
        this.target = HashMap<Any?, Any?>(64)
        this.helper = AtomicReference<Any?>()
    }

    /**
     * Role 24: target is the JSON writer over `out`, and helper, built from `expectedSize`, is
     * what z uses to write arbitrary values.
     */
    constructor(expectedSize: Int, out: Writer) {
        this.kind = 24
        this.target = io.sentry.vendor.gson.stream.c(out)
        this.helper = h2_2(expectedSize)
    }

    /**
     * The caller chooses the role; helper is given before target here, unlike the four-argument
     * form.
     */
    constructor(type: Int, helperValue: Any?, targetValue: Any?) {
        this.kind = type
        this.helper = helperValue
        this.target = targetValue
    }

    /**
     * Same as the three-argument form but with target first; `flag` is not stored.
     */
    constructor(type: Int, targetValue: Any?, flag: Boolean, helperValue: Any?) {
        this.kind = type
        this.target = targetValue
        this.helper = helperValue
    }

    /**
     * Role 3: the request template and the client used by downloadWithRetry; toString prints the
     * template's URL.
     */
    constructor(requestBuilder: HttpRequestBuilder?, client: HttpClient) {
        this.kind = 3
        this.target = requestBuilder
        this.helper = client
    }

    /**
     * Role 1: sink and source both wrap the one socket of the exchange's codec, returned by
     * getSink and getSource.
     */
    constructor(exchange: ConnectionExchange) {
        this.kind = 1
        val codec = exchange.codec
        this.target = ExchangeRequestSink(exchange, codec.socket().getSink(), -1L, true)
        this.helper = ExchangeResponseSource(exchange, codec.socket().getSource(), -1L, true)
    }

    /**
     * Role 8: onAdLoaded reads the ad from helper to build bid data; the other interstitial events
     * go to the callback in target.
     */
    constructor(interstitialAd: com.appodeal.ads.adapters.mobilefuse.interstitial.b_2?, callback: UnifiedInterstitialCallback) {
        this.kind = 8
        this.helper = interstitialAd
        this.target = callback
    }

    /**
     * Role 7: banner events go to the callback, and onAdLoaded reads the view's size from helper.
     */
    constructor(callback: UnifiedBannerCallback, bannerView: LevelPlayBannerAdView?) {
        this.kind = 7
        this.target = callback
        this.helper = bannerView
    }

    /**
     * Role 11: the state flow starts with an empty list.
     */
    constructor(session: com.appodeal.ads.utils.session.j) {
        this.kind = 11
        this.target = session
        this.helper = MutableStateFlow(emptyList<Any?>())
    }

    /**
     * Role 13: the flag starts false.
     */
    constructor(recorder: com.moloco.sdk.acm.recorder.b_2) {
        this.kind = 13
        this.target = recorder
        this.helper = AtomicBoolean(false)
    }

    /**
     * Role 14: target is built from every argument, and helper keeps the listener.
     */
    constructor(
        listener: BannerAdShowListener?,
        service: q_2,
        events: com.moloco.sdk.internal.services.events.c,
        first: f0_2?,
        second: f0_2?,
        formatType: AdFormatType,
        recorder: com.moloco.sdk.acm.recorder.c
    ) {
        this.kind = 14
        this.target = io.sentry.config.a_2.e(listener, service, events, first, second, formatType, recorder)
        this.helper = listener
    }

    /**
     * Role chosen by the caller, with only helper set.
     */
    constructor(helperValue: Any?, type: Int) {
        this.kind = type
        this.target = null
        this.helper = helperValue
    }

    constructor(name: String, values: List<*>) {
        this.kind = 17
        this.target = name
        this.helper = values
    }

    /**
     * Role 27: helper stays null until putEntry adds the first override.
     */
    constructor(attributes: AttributeSet?) {
        this.kind = 27
        this.target = attributes
        this.helper = null
    }

    /**
     * Role 28: null arguments are rejected at once with a NullPointerException whose message is
     * "runnable" or "future".
     */
    constructor(task: CancellableTask?, future: ScheduledFuture<*>?) {
        this.kind = 28
        this.target = Preconditions.checkNotNull(task, "runnable")
        this.helper = Preconditions.checkNotNull(future, "future")
    }

    /**
     * Role 29: the factory builds serializers on a cache miss; the concurrent map caches them per
     * class.
     */
    constructor(factory: Function1<*, *>?) {
        this.kind = 29
        this.target = factory
        this.helper = ConcurrentHashMap<Any?, Any?>()
    }

    /**
     * Role 0: the helper gets a reference to this instance while it is still being constructed.
     */
    constructor(database: AppDatabase?) {
        this.kind = 0
        this.target = database
        this.helper = RecordInsertAdapter(this, 2)
    }

    /**
     * Runs only when the stream in helper has recorded an exception. The decoded bitmap goes back
     * to the pool before the exception is rethrown, so a failed decode does not keep the bitmap.
     * With no exception, nothing happens.
     */
    override fun onDecodeComplete(listener: BitmapPool, bm: Bitmap?) {
        val exc = (this.helper as ExceptionPassthroughInputStream).exception
        if (exc != null) {
            if (bm != null) {
                listener.put(bm)
            }
            throw exc
        }
    }

    /**
     * A null value goes entirely through r(). A non-null one calls N() then m() before writing the
     * literal, the same prefix every value writer here uses.
     */
    @Throws(IOException::class)
    override fun B(nullableBoolean: Boolean?): Wrapper? {
        val writer = this.target as io.sentry.vendor.gson.stream.c
        if (nullableBoolean == null) {
            writer.r()
        } else {
            writer.N()
            writer.m()
            writer.b.write(if (nullableBoolean) "true" else "false")
        }
        return this
    }

    /**
     * The check runs on the string form after N(). Unless writer.g is set, Double.NaN gives "NaN"
     * and throws, while 1.5 gives "1.5" and is appended as is.
     */
    @Throws(IOException::class)
    override fun C(numberValue: Number?): Wrapper? {
        val writer = this.target as io.sentry.vendor.gson.stream.c
        if (numberValue == null) {
            writer.r()
            return this
        }
        writer.N()
        val numberString = numberValue.toString()
        if (!writer.g) {
            if (numberString == "-Infinity" || numberString == "Infinity" || numberString == "NaN") {
                throw IllegalArgumentException("Numeric values must be finite, but was " + numberValue)
                return null
            }
        }
        writer.m()
        writer.b.append(numberString as CharSequence)
        return this
    }

    /**
     * A non-null string goes through H after the usual N() and m() prefix, not straight to the
     * underlying writer.
     */
    @Throws(IOException::class)
    override fun D(strValue: String?): Wrapper? {
        val writer = this.target as io.sentry.vendor.gson.stream.c
        if (strValue == null) {
            writer.r()
            return this
        } else {
            writer.N()
            writer.m()
            writer.H(strValue)
            return this
        }
    }

    /**
     * Takes a primitive, so it has no null path, unlike B.
     */
    @Throws(IOException::class)
    override fun E(boolValue: Boolean): Wrapper? {
        val writer = this.target as io.sentry.vendor.gson.stream.c
        writer.N()
        writer.m()
        writer.b.write(if (boolValue) "true" else "false")
        return this
    }

    override fun a() {
        (this.target as u0_2).a()
    }

    /**
     * Roles 5 and 18 store the handle once in the AtomicReference in target; RxJava's setOnce
     * disposes a second handle and reports it instead of replacing the first. Role 20 swaps it
     * into helper's slot without disposing the old one. Every other role passes it to the observer
     * in target.
     */
    override fun onSubscribe(handle: SubscriptionHandle) {
        val tag = this.kind
        if (tag != 5 && tag != 18) {
            if (tag == 20) {
                DisposableSlots.replace(this.helper as SwappableSlot, handle)
            } else {
                (this.target as SingleResultObserver<Any?>).onSubscribe(handle)
            }
        } else {
            DisposableSlots.setOnce(this.target as AtomicReference<SubscriptionHandle>, handle)
        }
    }

    /**
     * The error is passed on before the object in helper is destroyed.
     */
    override fun c(error: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.c) {
        (this.target as u0_2).c(error)
        (this.helper as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.h).destroy()
    }

    /**
     * Cache keyed by the Java class. On a miss the factory runs and the result is wrapped, then
     * putIfAbsent decides the winner. If two threads miss together, both run the factory, but both
     * return the instance stored first.
     */
    override fun getSerializer(kClass: KClass<*>): KSerializer<*>? {
        val map = this.helper as ConcurrentHashMap<Any?, Any?>
        val classKey = kClass.java
        var value = map[classKey]
        if (value == null) {
            value = CachedSerializer((this.target as Function1<KClass<*>, Any?>).invoke(kClass) as KSerializer<*>)
            val previous = map.putIfAbsent(classKey, value)
            if (previous != null) {
                value = previous
            }
        }
        return (value as CachedSerializer).serializer
    }

    /**
     * Takes the stream's own lock so the change to the mark limit does not interleave with other
     * synchronized work on that stream.
     */
    override fun onObtainBounds() {
        val stream = this.target as RecyclableBufferedInputStream
        synchronized(stream) {
            stream.fixMarkLimit()
        }
    }

    /**
     * Copies the template into a fresh builder so the stored one stays reusable, and executes it
     * once. save() gives a call whose response can be read after the original one is released by
     * waitForScope. A CancellationException is unwrapped before it is rethrown.
     */
    @OptIn(InternalAPI::class) @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    public suspend fun downloadWithRetry(): ClientResponse {
        try {
            val newRequestBuilder = HttpRequestBuilder()
            val builder = this.target as HttpRequestBuilder
            newRequestBuilder.takeFromWithExecutionContext(builder)
            val call = (this.helper as HttpClient).execute(newRequestBuilder) as HttpClientCall
            val savedCall = call.save()
            val savedResponse = savedCall.response
            waitForScope(call.response)
            return savedResponse
        } catch (e: CancellationException) {
            throw e.unwrapCancellationException()
        }
    }

    /**
     * Computes the bytes lazily through the Callable in helper and caches them in target. If the
     * Callable returns null, an empty array is returned but nothing is cached, so the next call
     * runs the Callable again.
     */
    @Throws(Exception::class)
    public fun getBytes(): ByteArray {
        if (this.target as ByteArray? == null) {
            this.target = (this.helper as Callable<*>).call() as ByteArray?
        }
        var arr = this.target as ByteArray?
        if (arr == null) {
            arr = ByteArray(0)
        }
        return arr
    }

    /**
     * Blocks the calling thread until the database work, built from this instance and `key`,
     * finishes.
     */
    public fun loadRecords(key: Long): List<*> {
        return performBlocking(this.target as RoomDatabase, true, false, androidx.room.support.c(this, key)) as List<*>
    }

    /**
     * Free use is allowed when the remote flag is set. Otherwise the answer is true only when
     * premium purchase is unavailable: flag false and premium available gives false.
     */
    public suspend fun canDownloadMedia(): Boolean {
        if ((this.helper as RemoteFeatureFlags).remoteConfig.getBoolean("CHECK_DOWNLOAD_MEDIA_AVAILABLE_FOR_FREE")) {
            return true
        }
        return !this.isPremiumAvailable()
    }

    /**
     * No null or finiteness checks are needed for a long; it always writes its decimal digits.
     */
    @Throws(IOException::class)
    override fun y(longValue: Long): Wrapper? {
        val writer = this.target as io.sentry.vendor.gson.stream.c
        writer.N()
        writer.m()
        writer.b.write(longValue.toString())
        return this
    }

    /**
     * Passes this writer to the helper, so nested values are written through the same writer
     * chain.
     */
    @Throws(IOException::class)
    override fun z(log: ILogger, value: Any?): Wrapper? {
        (this.helper as h2_2).a(this, log, value)
        return this
    }

    /**
     * The interstitial and Moloco click events are passed on unchanged to the callback in target.
     */
    override fun onAdClicked() {
        (this.target as UnifiedInterstitialCallback).onAdClicked()
    }

    override fun onAdClicked(ad: MolocoAd) {
        (this.target as e1_2).onAdClicked(ad)
    }

    override fun onAdClicked(adInfo: LevelPlayAdInfo) {
        (this.target as UnifiedBannerCallback).onAdClicked()
    }

    override fun onAdClosed() {
        (this.target as UnifiedInterstitialCallback).onAdClosed()
    }

    /**
     * The error is logged before the failure is reported. requireNonNull throws if the error has
     * no message, so the failure is not reported in that case.
     */
    override fun onAdDisplayFailed(adInfo: LevelPlayAdInfo, error: LevelPlayAdError) {
        val callback = this.target as UnifiedBannerCallback
        callback.printError(error.errorMessage, error.errorCode)
        callback.onAdShowFailed(ShowError.NetworkShowError.ErrorOnCallback(Objects.requireNonNull(error.errorMessage), error.errorCode))
    }

    /**
     * Revenue is reported when the banner is displayed, using data taken from the ad info.
     */
    override fun onAdDisplayed(adInfo: LevelPlayAdInfo) {
        (this.target as UnifiedBannerCallback).onAdRevenueReceived(w1.d(adInfo))
    }

    /**
     * Maps the error once. A ShowFailed result goes to onAdShowFailed with the raw message and
     * code; any other result is reported as a load failure.
     */
    override fun onAdError(error: AdError) {
        val callback = this.target as UnifiedInterstitialCallback
        callback.printError(error.errorMessage, error.errorCode)
        val payload = io.sentry.config.a_2.c(error)
        if (payload == LoadingError.ShowFailed) {
            callback.onAdShowFailed(ShowError.NetworkShowError.ErrorOnCallback(Objects.requireNonNull(error.errorMessage), error.errorCode))
        } else {
            callback.onAdLoadFailed(payload)
        }
    }

    override fun onAdExpired() {
        (this.target as UnifiedInterstitialCallback).onAdExpired()
    }

    /**
     * Role 9 forwards to the inner wrapper and then clears the loader's listener, so the loader
     * sends no further events here. Other roles log the error and report it as a mapped loading
     * error.
     */
    override fun onAdFailedToLoad(error: AdRequestError) {
        val tag = this.kind
        if (tag == 9) {
            (this.target as Wrapper).onAdFailedToLoad(error)
            (this.helper as InterstitialAdLoader).setAdLoadListener(null)
        } else {
            val callback = this.helper as UnifiedInterstitialCallback
            callback.printError(error.getDescription(), error.getCode())
            callback.onAdLoadFailed(LoadErrorMapper.toLoadingError(error))
        }
    }

    override fun onAdHidden(ad: MolocoAd) {
        (this.target as e1_2).onAdHidden(ad)
    }

    override fun onAdLoadFailed(error: LevelPlayAdError) {
        val callback = this.target as UnifiedBannerCallback
        callback.printError(error.errorMessage, error.errorCode)
        callback.onAdLoadFailed(w1.e(error))
    }

    /**
     * Revenue and loaded events carry the same bid data, and revenue is reported first.
     */
    override fun onAdLoaded() {
        val bidData = io.sentry.config.a_2.b((this.helper as com.appodeal.ads.adapters.mobilefuse.interstitial.b_2).a)
        val callback = this.target as UnifiedInterstitialCallback
        callback.onAdRevenueReceived(bidData)
        callback.onAdLoaded(bidData)
    }

    /**
     * The banner's height from the view's ad size goes with the load event.
     */
    override fun onAdLoaded(adInfo: LevelPlayAdInfo) {
        val size: LevelPlayAdSize = (this.helper as LevelPlayBannerAdView).adSize
        val bidData = w1.d(adInfo)
        val callback = this.target as UnifiedBannerCallback
        callback.onAdRevenueReceived(bidData)
        callback.onAdLoaded(this.helper as LevelPlayBannerAdView, size.height, bidData)
    }

    /**
     * Role 9 passes the ad on and then detaches from the loader. Other roles store the ad on
     * target before telling the callback it loaded, so the ad is already set when the callback
     * runs.
     */
    override fun onAdLoaded(ad: InterstitialAd) {
        val tag = this.kind
        if (tag == 9) {
            (this.target as Wrapper).onAdLoaded(ad)
            (this.helper as InterstitialAdLoader).setAdLoadListener(null)
        } else {
            (this.target as com.appodeal.ads.adapters.yandex.interstitial.b_2).b = ad
            (this.helper as UnifiedInterstitialCallback).onAdLoaded()
        }
    }

    /**
     * No fill is reported as a load failure, not as a separate event.
     */
    override fun onAdNotFilled() {
        (this.target as UnifiedInterstitialCallback).onAdLoadFailed(LoadingError.NoFill)
    }

    /**
     * Rendering is the point at which the callback is told the ad was shown.
     */
    override fun onAdRendered() {
        (this.target as UnifiedInterstitialCallback).onAdShown()
    }

    override fun onAdShowSuccess(ad: MolocoAd) {
        (this.target as e1_2).onAdShowSuccess(ad)
    }

    /**
     * Role 18 completes the observer in helper; all other roles complete the Maybe observer in
     * target.
     */
    override fun onComplete() {
        if (this.kind != 18) {
            (this.target as MaybeResultObserver<Any?>).onComplete()
        } else {
            (this.helper as CompletionObserver).onComplete()
        }
    }

    /**
     * Role 5 sends the error to helper, 18 to helper's Completable observer and 20 to target's
     * Maybe observer. Any other role first passes the error to the consumer in helper. If the
     * consumer throws, that error goes to a_2.z and the observer in target gets a
     * CompositeException of both. The observer is notified even when the consumer fails.
     */
    override fun onError(error: Throwable) {
        val tag = this.kind
        if (tag != 5) {
            if (tag == 18) {
                (this.helper as CompletionObserver).onError(error)
            } else if (tag == 20) {
                (this.target as MaybeResultObserver<Any?>).onError(error)
            } else {
                var throwableToUse = error
                try {
                    ((this.helper as ErrorHookedObserver).errorConsumer as io.reactivex.functions.Consumer<Throwable>).accept(error)
                } catch (err: Throwable) {
                    io.sentry.config.a_2.z(err)
                    throwableToUse = CompositeException(error, err)
                }
                (this.target as SingleResultObserver<Any?>).onError(throwableToUse)
            }
        } else {
            (this.helper as SingleResultObserver<Any?>).onError(error)
        }
    }

    /**
     * Exceptions from the callback are caught; fatal ones are rethrown and others only printed, so
     * they do not escape into the HTTP client's thread.
     */
    override fun onFailure(call: Call, e: IOException) {
        try {
            (this.target as ServiceCallback<Any?>).onCallFailed(this.helper as HttpServiceCall<Any?>, e)
        } catch (t: Throwable) {
            FatalErrors.throwIfFatal(t)
            t.printStackTrace()
        }
    }

    /**
     * The compareAndSet makes sure the continuation resumes at most once across both
     * initialization callbacks. If finished fires first, a later failure is ignored, and the
     * reverse holds too.
     */
    override fun onInitializationFailed(error: LoadingError?) {
        val isInited = this.target as AtomicBoolean
        if (isInited.compareAndSet(false, true)) {
            (this.helper as Continuation<Any?>).resumeWith(Result.failure(IllegalStateException(error.toString())))
        }
    }

    override fun onInitializationFinished() {
        val isInited = this.target as AtomicBoolean
        if (isInited.compareAndSet(false, true)) {
            (this.helper as Continuation<Any?>).resumeWith(Result.success(Unit))
        }
    }

    /**
     * A parse failure is reported through onCallFailed. An exception thrown by onCallResponse is
     * only printed and never becomes a failure callback, because the inner catch returns.
     */
    override fun onResponse(call: Call, response: HttpResponse) {
        val callback = this.target as ServiceCallback<Any?>
        val call = this.helper as HttpServiceCall<Any?>
        try {
            val tmp = call.parseResponse(response)
            try {
                callback.onCallResponse(call, tmp)
                return
            } catch (err: Throwable) {
                FatalErrors.throwIfFatal(err)
                err.printStackTrace()
                return
            }
        } catch (e: Throwable) {
            FatalErrors.throwIfFatal(e)
            try {
                callback.onCallFailed(call, e)
            } catch (err: Throwable) {
                FatalErrors.throwIfFatal(err)
                err.printStackTrace()
            }
            return
        }
    }

    /**
     * Role 5 delivers to helper, role 20 to target as a Maybe observer, and every other role to
     * target as a Single observer.
     */
    public override fun onSuccess(result: Any) {
        val tag = this.kind
        if (tag != 5) {
            if (tag == 20) {
                (this.target as MaybeResultObserver<Any?>).onSuccess(result)
            } else {
                (this.target as SingleResultObserver<Any?>).onSuccess(result)
            }
        } else {
            (this.helper as SingleResultObserver<Any?>).onSuccess(result)
        }
    }

    /**
     * Same rule as canDownloadMedia, under its own flag.
     */
    public suspend fun canChooseDownloadLocation(): Boolean {
        if ((this.helper as RemoteFeatureFlags).remoteConfig.getBoolean("CHOOSE_DOWNLOAD_LOCATION_AVAILABLE_FOR_FREE")) {
            return true
        }
        return !this.isPremiumAvailable()
    }

    /**
     * Same rule as canDownloadMedia, under its own flag.
     */
    public suspend fun canCollectionDownload(): Boolean {
        if ((this.helper as RemoteFeatureFlags).remoteConfig.getBoolean("COLLECTION_DOWNLOAD_MODE_AVAILABLE_FOR_FREE")) {
            return true
        }
        return !this.isPremiumAvailable()
    }

    /**
     * Reads the flag directly and does not suspend, unlike the checks that call it.
     */
    public fun isPremiumAvailable(): Boolean {
        return (this.helper as RemoteFeatureFlags).remoteConfig.getBoolean("PREMIUM_PURCHASE_AVAILABLE")
    }

    /**
     * Tests the double itself rather than its string. Unless writer.g is set, NaN and both
     * infinities throw after N() has already run.
     */
    @Throws(IOException::class)
    override fun x(doubleValue: Double): Wrapper? {
        val writer = this.target as io.sentry.vendor.gson.stream.c
        writer.N()
        if (!writer.g && (doubleValue.isNaN() || doubleValue.isInfinite())) {
            throw IllegalArgumentException("Numeric values must be finite, but was " + doubleValue)
            return null
        }
        writer.m()
        writer.b.append(doubleValue.toString() as CharSequence)
        return this
    }

    /**
     * Overrides added through putEntry win, because original entries are copied only for keys the
     * map lacks. Keys are compared by identity. After a merge, target holds the new set and helper
     * is cleared, so later calls return that set until putEntry runs again.
     */
    public fun buildMap(): AttributeSet {
        val map = this.helper as IdentityHashMap<AttributeKey, Any?>?
        if (map != null) {
            for (nextEntry in (this.target as AttributeSet).data.entries) {
                if (!map.containsKey(nextEntry.key)) {
                    map.put(nextEntry.key as AttributeKey, nextEntry.value)
                }
            }
            this.target = AttributeSet(map)
            this.helper = null
        }
        return this.target as AttributeSet
    }

    /**
     * Returns the sink created in the exchange constructor; every call gives the same object.
     */
    override fun getSink(): Sink {
        return this.target as ExchangeRequestSink
    }

    override fun getSource(): Source {
        return this.helper as ExchangeResponseSource
    }

    /**
     * The flag is set before the future is cancelled without interrupting, so a task that is
     * already running can still see it.
     */
    public fun cancel2() {
        (this.target as CancellableTask).cancelled = true
        (this.helper as ScheduledFuture<*>).cancel(false)
    }

    /**
     * Lookups hold the lock on this instance. A miss returns null, because nothing here adds
     * entries.
     */
    public fun getFactoryFor(type: JavaType?): JsonSerializer<*>? {
        val cacheKey = TypeKey(type, false)
        synchronized(this) {
            return (this.target as HashMap<Any?, Any?>).get(cacheKey) as JsonSerializer<*>?
        }
    }

    /**
     * Same locked lookup as getFactoryFor, but keyed by a raw class.
     */
    public fun getFactoryForClass(Clazz: Class<*>?): JsonSerializer<*>? {
        val cacheKey = TypeKey(Clazz, false)
        synchronized(this) {
            return (this.target as HashMap<Any?, Any?>).get(cacheKey) as JsonSerializer<*>?
        }
    }

    /**
     * Closes the current object with '}' through n, using the two codes passed with it.
     */
    @Throws(IOException::class)
    override fun k(): Wrapper? {
        (this.target as io.sentry.vendor.gson.stream.c).n(3, 5, '}')
        return this
    }

    /**
     * Pushes 3 onto the writer's stack, doubling the array when it is full. For example, with d
     * equal to 8 and an array of length 8, it grows to 16 before slot 8 gets 3 and d becomes 9.
     * Then the character code 123, the opening brace, is written.
     */
    @Throws(IOException::class)
    override fun f(): Wrapper? {
        val writer = this.target as io.sentry.vendor.gson.stream.c
        writer.N()
        writer.m()
        val index = writer.d
        var array = writer.c
        if (index == array.size) {
            writer.c = Arrays.copyOf(array, index * 2)
        }
        val copy = writer.c
        var s = writer.d
        copy[s] = 3
        writer.d = ++s
        writer.b.write(123)
        return this
    }

    /**
     * Keeps the name pending in writer.h for the next value. It throws if a name is already
     * pending, if d is 0 (reported as a closed writer), or if the name is null.
     */
    override fun s(str: String?): Wrapper? {
        val writer = this.target as io.sentry.vendor.gson.stream.c
        if (str != null) {
            if (writer.h == null) {
                if (writer.d != 0) {
                    writer.h = str
                    return this
                } else {
                    throw IllegalStateException("JsonWriter is closed.")
                }
            } else {
                throw IllegalStateException()
            }
        } else {
            throw NullPointerException("name == null")
        }
        return null
    }

    /**
     * The identity map is created on first use with capacity 1. A second put for the same key
     * object replaces the first value.
     */
    public fun putEntry(key: AttributeKey?, value: Any?) {
        if (this.helper == null) {
            this.helper = IdentityHashMap<AttributeKey, Any?>(1)
        }
        val map = this.helper as IdentityHashMap<AttributeKey?, Any?>
        map.put(key, value)
    }

    /**
     * A null or empty separator clears e_3 and sets the separator after names to ":". Any other
     * string is stored and the separator becomes ": ".
     */
    override fun u(separator: String?) {
        val writer = this.target as io.sentry.vendor.gson.stream.c
        if (separator == null || separator.length == 0) {
            writer.e_3 = null
            writer.f = ":"
        } else {
            writer.e_3 = separator
            writer.f = ": "
        }
    }

    /**
     * Only role 3 has its own text, for example "HttpStatement[" plus the request URL plus "]".
     */
    public override fun toString(): String {
        return if (this.kind != 3) super.toString() else "HttpStatement[" + (this.target as HttpRequestBuilder).url + "]"
    }

    @OptIn(InternalAPI::class)
    public suspend fun waitForScope(response: ClientResponse) {
        // The response context must hold a Job, or the !! throws. The job is marked finished
        // first, then the raw content is consumed with any failure ignored, and only then is
        // completion awaited.
        val element = response.coroutineContext[Job]!!
        // The cast fails if the response's job is not completable.
        val job = element as CompletableJob
        job.complete()
        try {
            response.content.cancel()
        } catch (ignored: Throwable) {
        }
        job.join()
    }

    /**
     * The app icon is cached only when the icon and its URI are both present. The fetch runs on
     * the IO dispatcher.
     */
    public suspend fun precacheDec(baseDec: m0_2, str: String?): m0_2 {
        val baseAppIcon = baseDec.h
        val appIconUri = baseAppIcon?.b
        if (baseAppIcon != null && appIconUri != null) {
            val mediaRepository = this.target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.i
            val result = withContext(Dispatchers.IO, SuspendBlock(appIconUri, mediaRepository, null, 7))
                as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.h
            var finalDec = baseDec
            // On success the copy keeps every field but swaps in an icon pointing at the local
            // file's absolute path. Any other result keeps baseDec and reports the failure.
            if (result is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.g) {
                val appIcon = n0_2(baseAppIcon.a, result.a.absolutePath, baseAppIcon.c)
                finalDec = m0_2(baseDec.a, baseDec.b, baseDec.c, baseDec.d, baseDec.e, baseDec.f, baseDec.g, appIcon, baseDec.i)
            } else {
                (this.helper as com.moloco.sdk.internal.error.b_2).a(
                    "DEC_FAILED_TO_LOAD",
                    if (str != null) com.moloco.sdk.internal.error.a_2(str) else com.moloco.sdk.internal.error.a_2("UNKNOWN_MTID")
                )
                // The message includes the fetch result and the URI that could not be loaded.
                val error = StringBuilder("dec loading error: ").append(result).append(": `Not found` for ").append(appIconUri).toString()
                MolocoLogger.debug("DECLoaderImpl", error)
            }
            return finalDec
        }
        (this.helper as com.moloco.sdk.internal.error.b_2).a(
            "DEC_LOADED_WITH_NO_APP_ICON",
            if (str != null) com.moloco.sdk.internal.error.a_2(str) else com.moloco.sdk.internal.error.a_2("UNKNOWN_MTID")
        )
        // The missing-icon case is reported under its own event name, with "UNKNOWN_MTID" when no
        // id is given, just like a failed fetch.
        MolocoLogger.debug("DECLoaderImpl", "can't precache DEC: appIconUri is null")
        return baseDec
    }

    companion object {
        @JvmStatic
        public fun parseSaveErrorCode(str: String): SaveErrorCode? {
            when (str) {
                "NO_DISC_SPACE_ERROR" -> {
                    return SaveErrorCode.NO_DISC_SPACE_ERROR
                }
                "OUT_OF_MEMORY_ERROR" -> {
                    return SaveErrorCode.OUT_OF_MEMORY_ERROR
                }
                "NO_MEDIA_ERROR" -> {
                    return SaveErrorCode.NO_MEDIA_ERROR
                }
                "DOWNLOAD_LOCATION_NOT_FOUND_ERROR" -> {
                    return SaveErrorCode.DOWNLOAD_LOCATION_NOT_FOUND_ERROR
                }
                "SERVER_ERROR" -> {
                    return SaveErrorCode.SERVER_ERROR
                }
                "UNKNOWN_ERROR" -> {
                    return SaveErrorCode.UNKNOWN_ERROR
                }
                else -> {
                    throw IllegalArgumentException("Can't convert value to enum, unknown value: $str")
                }
            }
            return null
        }
    }
}
