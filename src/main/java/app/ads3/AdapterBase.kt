/*
 * Multiplexes many unrelated roles over one untyped `target` whose kind is fixed at construction
 * by `mode`. The roles are a string multimap, an identity set that signals first and last
 * tracking, a bounded queue, a keyframe list, ad-network listener callbacks forwarded to a unified
 * callback, ad-form status logging, shimmer gradient setup and a suspending HTTP request pipeline.
 * Every role method casts `target` to the type it needs, so calling a method that does not match
 * the object the constructor stored fails with ClassCastException. Requests flow from request
 * through executeQuery, which decodes the response into an AdapterResult. performCall turns such
 * results into success or error results through the subclass hooks createSuccess and createError.
 */
package app.ads3

import adcallbacks.AdCallback
import android.content.res.TypedArray
import animation.keyframe.KeyframeValue
import calls.RequestCall
import com.appodeal.ads.ShowError
import com.appodeal.ads.networking.LoadingError
import com.appodeal.ads.unified.UnifiedAdCallback
import com.bytedance.sdk.openadsdk.api.PAGAdListener
import com.facebook.shimmer.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.startapp.sdk.internal.el_2
import com.vungle.ads.AdCantPlayWithoutWebView
import com.vungle.ads.AdExpiredError
import com.vungle.ads.AdExpiredOnPlayError
import com.vungle.ads.AssetRequestError
import com.vungle.ads.BaseAd
import com.vungle.ads.BaseAdListener
import com.vungle.ads.NetworkTimeoutError
import com.vungle.ads.NetworkUnreachable
import com.vungle.ads.SdkVersionTooLow
import com.vungle.ads.VungleError
import com.vungle.ads.WebViewRenderProcessUnresponsive
import com.vungle.ads.WebViewRenderingProcessGone
import logging.FileLogger
import ads.element.AdElement as AdsElement
import app.dispatch2.ThrowingHelper
import events.EventDispatcher
import events.EventObserver
import events.EventSource
import errors.AdError as FormError
import hashing.QueryHasher
import holders.ResponseHolder
import org.jsoup.Connection.Method
import com.airbnb.lottie.value.Keyframe
import app.compose.Dispatcher
import loaders.DispatcherFlow
import loaders.FlowResult
import loaders.MainViewModel
import loaders.RequestInfo
import org.jsoup.Connection
import org.jsoup.helper.Validate
import java.nio.ByteBuffer
import coroutines.suppliers.ValueProvider
import requests.ApiRequest
import responses.AdapterResult
import result.Result as ApiResult
import result.ErrorResult
import result.ErrorType2
import result.SuccessResult
import shimmer.ShimmerState
import showing.ShowCallbackWrapper
import request.RequestSource
import state.AdsState
import stores.RequestStore
import java.io.IOException
import java.io.UncheckedIOException
import java.nio.charset.Charset
import java.util.ArrayDeque
import java.util.Collections
import java.util.IdentityHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.jsoup.HttpStatusException

abstract class AdapterBase : BaseAdListener,MainViewModel,EventObserver,PAGAdListener,KeyframeValue {
    /**
     * Chosen by the constructor and read back only by toString, where 10 is the one value with its
     * own output.
     */
    val mode: Int
    // Backing object; its type depends on mode
    val target: Any?



    constructor(callback: UnifiedAdCallback) {
        // Mode 2 holds the unified callback that the Vungle listener methods cast `target` to.
        this.mode = 2
        this.target = callback
    }

    /**
     * Mode 5 holds the provider that performCall reads a code, an id and a context from.
     */
    constructor(params: ValueProvider) {
        this.mode = 5
        this.target = params
    }

    /**
     * Creates a default target for the mode: 4, 6, 7 and 9 get their own types, and every other
     * value gets an ArrayDeque with initial capacity 20.
     */
    constructor(mode: Int)   {
        this.mode = mode
        this.target = when (mode) {
            4 -> RequestStore(14)

            6 ->{
                ShimmerState()
            }
            7 -> {
                EventDispatcher()
            }

            9 ->{
                // Membership is decided by reference rather than equals, so two equal but distinct
                // items are tracked as two entries by updateTracked.
                Collections.newSetFromMap<Any>(IdentityHashMap<Any,Boolean>())
            }

            else -> ArrayDeque<Any>(20)
        }
    }

    /**
     * Accepts any target with any mode; nothing checks that the two agree.
     */
    constructor(target: Any?, mode: Int)   {
        this.mode = mode
        this.target = target
    }



    /**
     * Validation hooks that do nothing by default. getOrCreateList calls checkKey before storing a
     * new name, and addValue and putAll call checkValue, so a subclass can throw here to reject
     * input.
     */
    open fun checkKey(key: String){

    }
    open fun checkValue(value: String){

    }
    /**
     * This and the multimap methods below assume `target` is a map from a name to its list of
     * values.
     */
    override fun isEmpty(): Boolean {
        return (target as Map<String, List<String>>).isEmpty()
    }

    override fun getList(key: String): List<String>? {
        return (target as Map<String, List<String>>)[key]
    }

    /**
     * An empty keyframe list counts as static, a single keyframe is static when it says so, and
     * two or more keyframes are never static.
     */
    override fun isStatic(): Boolean {
        return if (((target as List<*>).isEmpty())) true
        else target.size == 1 && (target[0] as Keyframe<*>).isStatic()
    }


    override fun names(): Set<String> {
        return (target as Map<String, List<String>>).keys
    }

    /**
     * The set is read-only, so entries cannot be removed through it, but each value list inside is
     * still the live stored list.
     */
    override fun entries(): Set<Map.Entry<String, List<String>>> {
        return Collections.unmodifiableSet((target as Map<String, List<String>>).entries)
    }

    override fun clear() {
        (target as MutableMap<String, MutableList<String>>).clear()
    }

    override fun contains(name: String): Boolean {
        return (target as Map<*, *>).containsKey(name)

    }

    /**
     * checkValue runs before the list lookup, so a value it rejects by throwing leaves no new name
     * behind.
     */
    fun addValue(name: String, value: String) {
        checkValue(value)
        getOrCreateList(name).add(value)
    }

    /**
     * Creates the list lazily, and checkKey runs only on the first insertion of a name; repeated
     * names are not checked again.
     */
    fun getOrCreateList(name: String): MutableList<String> {
        val target = (target as MutableMap<String, MutableList<String>>)
        var values = target[name]
        if (values == null) {
            values = ArrayList()
            checkKey(name)
            target[name] = values
        }
        return values
    }

    /**
     * The name and its list are stored before any value is checked. Every value is then validated
     * before addAll, so one rejected value adds none of them. The Iterable is traversed twice.
     */
    override fun putAll(name: String, values: Iterable<String>) {
        val list = getOrCreateList(name)
        for (value in values) {
            checkValue(value)
        }
        list.addAll(values)
    }

    /**
     * The size is read before the change, so callbacks fire on the edges. Add A to an empty set:
     * size was 0, so onFirstTracked runs. Add B: size was 1, nothing. Remove B: size was 2,
     * nothing. Remove A: size was 1 and it was removed, so onLastUntracked runs. Removing an
     * absent item fires nothing.
     */
    fun updateTracked(item: Any?, tracked: Boolean) {
        val items = target as MutableSet<Any?>
        val size = items.size
        if (tracked) {
            items.add(item)
            if (size == 0) {
                onFirstTracked()
                return
            }
        } else if (items.remove(item) && size == 1) {
            onLastUntracked()
        }
    }

    abstract fun setEnabled(adEnabled: Boolean)

    override fun isAvailable(): Boolean {
        return true
    }

    abstract fun setSessionId(sessionId: String)

    abstract fun onSessionReset()

    abstract fun onFirstTracked()

    abstract fun onLastUntracked()

    /**
     * Subclass hooks that performCall uses to build its final result from a decoded response.
     */
    abstract fun createError(query: String, path: String, body: Any?, error: Throwable): ErrorResult

    abstract fun createSuccess(request: RequestSource, body: Any?, query: String, path: String): SuccessResult


    override fun onAdLeftApplication(baseAd: BaseAd) {
    }

    override fun onAdStart(baseAd: BaseAd) {
    }

    /**
     * The error is printed first. Expiry errors go to onAdExpired, and every other play failure is
     * reported as a generic error during show.
     */
    override fun onAdFailedToPlay(baseAd: BaseAd, vungleError: VungleError) {
        val adCallback: UnifiedAdCallback = (target as UnifiedAdCallback)
        adCallback.printError(vungleError.errorMessage, vungleError.code)
        if (vungleError is AdExpiredError || vungleError is AdExpiredOnPlayError) {
            adCallback.onAdExpired()
        } else {
            adCallback.onAdShowFailed(ShowError.NetworkShowError.ErrorDuringShow)
        }
    }

    /**
     * Expiry goes to onAdExpired. The three WebView failures count as show failures and carry the
     * message and code. Everything else becomes a load failure: unreachable network maps to
     * ConnectionError, timeout to TimeoutError, asset errors to InvalidAssets, an old SDK to
     * SdkVersionNotSupported and any other error to NoFill.
     */
    override fun onAdFailedToLoad(baseAd: BaseAd, vungleError: VungleError) {


        val adCallback: UnifiedAdCallback = target as UnifiedAdCallback
        adCallback.printError(vungleError.errorMessage, vungleError.code)
        if (vungleError is AdExpiredError || vungleError is AdExpiredOnPlayError) {
            adCallback.onAdExpired()
        } else if (vungleError is AdCantPlayWithoutWebView || vungleError is WebViewRenderingProcessGone || vungleError is WebViewRenderProcessUnresponsive) {
            adCallback.onAdShowFailed(ShowError.NetworkShowError.ErrorOnCallback(vungleError.errorMessage,vungleError.code))
        } else {
            adCallback.onAdLoadFailed(
                when (vungleError) {
                    is NetworkUnreachable -> {
                        LoadingError.ConnectionError
                    }

                    is NetworkTimeoutError -> LoadingError.TimeoutError
                    is AssetRequestError -> LoadingError.InvalidAssets
                    is SdkVersionTooLow -> LoadingError.SdkVersionNotSupported
                    else -> {
                        LoadingError.NoFill
                    }
                }
            )
        }
    }

    /**
     * Needs the mode 2 unified callback, while the no-argument overload below needs an AdCallback
     * target.
     */
    override fun onAdClicked(baseAd: BaseAd) {
        (target as UnifiedAdCallback).onAdClicked()

    }

    override fun onAdClicked() {
        (target as AdCallback).onAdClicked()




    }


    /**
     * Needs a ShowCallbackWrapper target.
     */
    override fun onAdShowed() {
        (target as ShowCallbackWrapper).notifyShown()
    }


    /**
     * For mode 10 this yields "values=[...]" when the list has items and an empty string when it
     * is empty. Other modes use the default Object text.
     */
    override fun toString(): String {
        return when (mode) {
            10 -> {
                return buildString {
                    if ((target as List<*>).isNotEmpty()) {
                        (append("values="))
                        (append(target.toTypedArray().contentToString()))
                    }
                }

            } else -> {
                super.toString()

            }
        }
    }




    /**
     * Returns null both when the name is absent and when its list is empty.
     */
    fun getFirstValue(name: String): String? {
        val values = getList(name)
        return if (values != null) values.firstOrNull() else null
    }


    /**
     * Packs the arguments, this adapter and a fresh ResponseHolder into a RequestCall, which
     * executeQuery runs as its suspending executor; method defaults to GET and flag to true.
     */
    suspend fun request(
        path: String,
        query: String,
        method: Method = Method.GET,
        params: Map<*, *>,
        extraParams: Map<*, *>? = null,
        label: String? = null,
        flag: Boolean = true,
    ): AdapterResult {
        return executeQuery(
            path,
            query,
            RequestCall(this, query, method, params, extraParams, label, flag, ResponseHolder(), null)
        )
    }

    companion object {
        @JvmStatic
        suspend fun performCall(
            api: AdapterBase,
            request: RequestSource,
            function: Function1<Any?, Any?>
        ): ApiResult {
            // The check throws IllegalStateException("Duplicate block") if the new request already
            // has a block set before the assignment below.
            val call = ApiRequest(com.appodeal.ads.regulator.usecases.c(2, function, null))
            check(call.block == null) { "Duplicate block" }
            call.block = el_2(6)
            // Needs `api` to hold a ValueProvider (mode 5); its three values are copied onto the
            // request before execute.
            val params = api.target as ValueProvider
            val code = params.provideInteger()
            val id = params.provideLong()
            val context = params.provideObject()
            call.code = code
            call.id = id
            call.context = context
            val result = call.execute()
            val unknownError = ErrorType2.UNKNOWN_ERROR
            // With a body, createSuccess builds the result unless the response also carries an
            // error. That error, or any exception from createSuccess, is passed with the body to
            // createError instead.
            if (result.isSuccess) {
                val response = result.getOrNull() as AdapterResult
                val body = response.body
                val path = response.path
                val query = response.query
                val error = response.error
                if (body != null) {
                    val outcome = runCatching {
                        if (error != null) {
                            throw error
                        }
                        if (body == null) {
                            throw Exception("Unknown Error")
                        }
                        api.createSuccess(request, body, query, path)
                    }
                    val failure = outcome.exceptionOrNull()
                    return (if (failure != null) api.createError(query, path, body, failure) else outcome.getOrNull()) as ApiResult
                }
                // A response without a body is expected to carry an error; `!!` throws
                // NullPointerException if neither is set.
                val cause = error!!
                // Errors accepted by this helper check are returned as NETWORK_ERROR without going
                // through createError.
                if (io.sentry.config.a_2.t(cause)) {
                    return ErrorResult(ErrorType2.NETWORK_ERROR, cause)
                }
                // Cancellation is recognised by the exception's text and reported as UNKNOWN_ERROR
                // rather than sent to createError.
                if (cause.toString().contains("JobCancellationException", false)) {
                    return ErrorResult(unknownError, cause)
                }
                return api.createError(query, path, body, cause)
            }
            // execute itself failed: the throwable is recorded with no URL and returned as
            // UNKNOWN_ERROR.
            val throwable = result.exceptionOrNull()!!
            reportUnknownError(throwable, unknownError, null)
            return ErrorResult(unknownError, throwable)
        }

        @JvmStatic
        fun getStatusCode(result: Result<Connection.Response?>): Int? {
            val response = result.getOrNull()
            if (response != null) {
                return response.statusCode()
            }
            val throwable = result.exceptionOrNull()
            if (throwable != null && throwable is HttpStatusException) {
                return throwable.statusCode
            }
            return null
        }

        @JvmStatic
        fun getErrorMessage(result: Result<Connection.Response?>): String? {
            val response = result.getOrNull()
            if (response != null) {
                val message = response.statusMessage()
                if (message != null) {
                    return message
                }
            }
            val throwable = result.exceptionOrNull()
            if (throwable != null && throwable is HttpStatusException) {
                return throwable.message
            }
            return null
        }

        @JvmStatic
        fun reportUnknownError(throwable: Throwable, type: ErrorType2, urlOrAdType: String?) {
            when (type) {
                ErrorType2.UNKNOWN_ERROR -> {
                    FileLogger.LOCK.getLogger()
                    val cause = Throwable("Url=$urlOrAdType OriginalThrowable=$throwable",throwable)

                    FirebaseCrashlytics.getInstance()
                        .recordException(cause)


                }
                else -> {

                }

            }

        }

    }



    suspend fun executeQuery(
        path: String, query: String, executor: Function1<Continuation<Any?>, Any?>
    ): AdapterResult {
        // Logs a hash of the query rather than the query text.
        FileLogger.LOCK.getLogger().log("BaseApiImpl:" + path + ":query_hash=" + QueryHasher.hash(query))
        val result: Result<Connection.Response?> = try {
            // The executor either returns the response directly or suspends and resumes later.
            // Anything it throws, cancellation included, becomes a failed Result here instead of
            // propagating.
            Result.success(suspendCoroutineUninterceptedOrReturn<Any?> { executor.invoke(it) } as Connection.Response?)
        } catch (cause: Throwable) {
            Result.failure(cause)
        }
        var body: String? = null
        val response = result.getOrNull()
        if (response != null) {
            try {
                // bufferUp reads the whole body into memory so that bodyAsBytes can be read twice
                // below. Its IOException is rethrown unchecked, so it escapes executeQuery instead
                // of landing in the result's error.
                response.bufferUp()
            } catch (e: IOException) {
                throw UncheckedIOException(e)
            }
            Validate.notNull(response.bodyAsBytes())
            // Charset.forName throws on names it does not recognise, and that exception also
            // escapes this method.
            val charsetName = response.charset()
            // Falls back to UTF-8 when the response names no charset.
            // Charset.forName throws on a name it does not support.
            body = (if (charsetName == null) Charsets.UTF_8 else Charset.forName(charsetName))
                .decode(ByteBuffer.wrap(response.bodyAsBytes())).toString()
        }
        val error = result.exceptionOrNull()
        getStatusCode(result)
        getErrorMessage(result)
        // On success the body is filled and error is null; on failure body stays null and error
        // holds the cause.
        return AdapterResult(body, query, path, error)
    }



    /**
     * Bounded at 20 entries; further offers are dropped silently until the deque shrinks.
     */
    fun offerLimited(dispatchItem: PoolEntry) {
        val dispatchList =
            (target as ArrayDeque<PoolEntry>)
           if (dispatchList.size < 20) {
                dispatchList.offer(dispatchItem)
            }


    }




    /**
     * These form reports need an AdsState target. The failure reports pass true as the second
     * logging argument and successes pass false. Only loaded and failed-to-load remove the element
     * from loadingElements; shown and expired only log.
     */
    fun reportFormLoaded(adsElement: AdsElement) {
        (target as AdsState)
        io.sentry.config.a_2.h(target.debugLogging, false, "AdsElement ($adsElement) - onAdFormLoaded")
        target.loadingElements.remove(adsElement)

    }

    fun reportFormShown(adsElement: AdsElement) {
        io.sentry.config.a_2.h((target as AdsState).debugLogging, false, "AdsElement ($adsElement) - onAdFormShown")

    }

    fun reportFormFailToLoad(adsElement: AdsElement, errorResult: FormError) {
        (target as AdsState)
        io.sentry.config.a_2.h(
            target.debugLogging,
            true,
            "AdsElement ($adsElement) - onAdFormFailToLoad - $errorResult"
        )
        target.loadingElements.remove(adsElement)

    }

    fun reportFormFailToShow(adsElement: AdsElement, errorResult: FormError) {
        io.sentry.config.a_2.h(
            (target as AdsState).debugLogging,
            true,
            "AdsElement ($adsElement) - onAdFormFailToShow - $errorResult"
        )

    }

    fun reportFormExpired(adsElement: AdsElement, errorResult: FormError) {
        io.sentry.config.a_2.h(
            (target as AdsState).debugLogging,
            true,
            "AdsElement ($adsElement) - onAdFormExpired - $errorResult"
        )

    }

    fun observe(source: EventSource) {
        source.subscribe(androidx.compose.runtime.snapshots.h(this, 6))
    }


    /**
     * Ignores the request and needs a Dispatcher target.
     */
    override fun createFlow(request: RequestInfo): FlowResult {
        return DispatcherFlow(target as Dispatcher, 2)
    }

    override fun getKeyframes(): List<*> {
        return  (target as List<*>)
    }




    /**
     * Rewrites the state's color and stop arrays in place and returns the same state. With shape
     * other than 1, the highlight sits in the middle, symmetric around 0.5. For intensity 0 and
     * dropoff 0.5 the stops are 0.25, 0.4995, 0.5005 and 0.75; the 0.001 keeps the two inner stops
     * apart when intensity is 0.
     */
    fun updateGradient(): ShimmerState {
        val gradientColors = (target as ShimmerState).colors
        if (target.shape != 1) {
            gradientColors[0] = target.baseColor
            gradientColors[1] = target.highlightColor
            gradientColors[2] = target.highlightColor
            gradientColors[3] = target.baseColor
        } else {
            gradientColors[0] = target.highlightColor
            gradientColors[1] = target.highlightColor
            gradientColors[2] = target.baseColor
            gradientColors[3] = target.baseColor
        }
        val retStops: FloatArray =target.positions
        if (target.shape != 1) {
            // The clamps keep every stop inside 0..1 even when intensity plus dropoff exceeds 1.
            retStops[0] = Math.max((1.0f - target.intensity - target.dropoff) / 2.0f, 0.0f)
            retStops[1] = Math.max((1.0f - target.intensity - 0.001f) / 2.0f, 0.0f)
            retStops[2] = Math.min((1.0f + target.intensity + 0.001f) / 2.0f, 1.0f)
            retStops[3] = Math.min((1.0f + target.intensity + target.dropoff) / 2.0f, 1.0f)
        } else {
            retStops[0] = 0.0f
            retStops[1] = Math.min(target.intensity, 1.0f)
            retStops[2] = Math.min(target.intensity + target.dropoff, 1.0f)
            retStops[3] = 1.0f
        }

    return target
    }



    /**
     * Each attribute is read only when the array holds it, and missing ones keep the state's
     * current values. The method returns null as soon as a validation branch does not throw.
     */
    fun applyAttributes( array: TypedArray): AdapterBase? {
        val builder = target as ShimmerState

        if (array.hasValue(R.styleable.ShimmerFrameLayout_shimmer_clip_to_children)) {
            builder.clipToChildren = array.getBoolean(
                R.styleable.ShimmerFrameLayout_shimmer_clip_to_children,
                builder.clipToChildren
            )
        }

        if (array.hasValue(R.styleable.ShimmerFrameLayout_shimmer_auto_start)) {
            builder.autoStart = array.getBoolean(
                R.styleable.ShimmerFrameLayout_shimmer_auto_start,
                builder.autoStart
            )
        }

        if (array.hasValue(R.styleable.ShimmerFrameLayout_shimmer_base_alpha)) {
            val baseAlpha = array.getFloat(
                R.styleable.ShimmerFrameLayout_shimmer_base_alpha,
                0.3f
            )

            // The alpha is clamped to 0..1 and scaled to 0..255. For example, 0.3 gives 76.5,
            // which truncates to 76 (0x4C).
            val alphaInInt = (Math.min(1.0f, Math.max(0.0f, baseAlpha)) * 255.0f).toInt()

            // Replaces only the top byte of the color and keeps its RGB bits.
            builder.baseColor = (alphaInInt shl 24) or (builder.baseColor and 0x00FFFFFF)
        }

        if (array.hasValue(R.styleable.ShimmerFrameLayout_shimmer_highlight_alpha)) {
            val highlightAlpha = array.getFloat(
                R.styleable.ShimmerFrameLayout_shimmer_highlight_alpha,
                1.0f
            )

            val alphaInInt = (Math.min(1.0f, Math.max(0.0f, highlightAlpha)) * 255.0f).toInt()

            builder.highlightColor = (alphaInInt shl 24) or (builder.highlightColor and 0x00FFFFFF)
        }

        if (array.hasValue(R.styleable.ShimmerFrameLayout_shimmer_duration)) {
            val durationInInt = array.getInt(
                R.styleable.ShimmerFrameLayout_shimmer_duration,
                builder.animationDuration.toInt()
            )

            val duration = durationInInt.toLong()

            if (duration < 0) {
                // The helper is expected to throw; the return null is reached only if it does not.
                ThrowingHelper.throwIllegalArgumentMessage("Given a negative duration: $duration")

                return null
            }

            builder.animationDuration = duration
        }

        if (array.hasValue(R.styleable.ShimmerFrameLayout_shimmer_repeat_count)) {
            builder.repeatCount = array.getInt(
                R.styleable.ShimmerFrameLayout_shimmer_repeat_count,
                builder.repeatCount
            )
        }

        if (array.hasValue(R.styleable.ShimmerFrameLayout_shimmer_repeat_delay)) {
            val repeatDelayInInt = array.getInt(
                R.styleable.ShimmerFrameLayout_shimmer_repeat_delay,
                builder.repeatDelay.toInt()
            )

            val repeatDelay = repeatDelayInInt.toLong()

            if (repeatDelay < 0) {
                ThrowingHelper.throwIllegalArgumentMessage("Given a negative repeat delay: $repeatDelay")

                return null
            }

            builder.repeatDelay = repeatDelay
        }

        if (array.hasValue(R.styleable.ShimmerFrameLayout_shimmer_repeat_mode)) {
            builder.repeatMode = array.getInt(
                R.styleable.ShimmerFrameLayout_shimmer_repeat_mode,
                builder.repeatMode
            )
        }

        if (array.hasValue(R.styleable.ShimmerFrameLayout_shimmer_direction)) {
            // Direction values other than 1, 2 and 3 collapse to 0.
            builder.direction = array.getInt(
                R.styleable.ShimmerFrameLayout_shimmer_direction,
                builder.direction
            ).let { shimmerDirection ->
                when (shimmerDirection) {
                    1 -> 1

                    2 -> 2

                    3 -> 3

                    else -> 0
                }
            }
        }

        if (array.hasValue(R.styleable.ShimmerFrameLayout_shimmer_shape)) {
            // Any shape other than 1 is stored as 0, and updateGradient treats it as the
            // middle-band layout.
            builder.shape = array.getInt(
                R.styleable.ShimmerFrameLayout_shimmer_shape,
                builder.shape
            ).let { shimmerShape ->
                when (shimmerShape) {
                    1 -> 1

                    else -> 0
                }
            }
        }

        if (array.hasValue(R.styleable.ShimmerFrameLayout_shimmer_dropoff)) {
            val dropOff = array.getFloat(
                R.styleable.ShimmerFrameLayout_shimmer_dropoff,
                builder.dropoff
            )

            // Negative values here and for intensity and the ratios below are rejected; zero is
            // accepted.
            if (dropOff < 0) {
                com.google.android.gms.internal.measurement.a_2.f("Given invalid dropoff value: ", dropOff)

                return null
            }

            builder.dropoff = dropOff
        }

        if (array.hasValue(R.styleable.ShimmerFrameLayout_shimmer_fixed_width)) {
            val fixedWidth = array.getDimensionPixelSize(
                R.styleable.ShimmerFrameLayout_shimmer_fixed_width,
                builder.fixedWidth
            )

            if (fixedWidth < 0) {
                ThrowingHelper.throwIllegalArgumentMessage("Given invalid width: $fixedWidth")

                return null
            }

            builder.fixedWidth = fixedWidth
        }

        if (array.hasValue(R.styleable.ShimmerFrameLayout_shimmer_fixed_height)) {
            val fixedHeight = array.getDimensionPixelSize(
                R.styleable.ShimmerFrameLayout_shimmer_fixed_height,
                builder.fixedHeight
            )

            if (fixedHeight < 0) {
                ThrowingHelper.throwIllegalArgumentMessage("Given invalid height: $fixedHeight")

                return null
            }

            builder.fixedHeight = fixedHeight
        }

        if (array.hasValue(R.styleable.ShimmerFrameLayout_shimmer_intensity)) {
            val intensity = array.getFloat(
                R.styleable.ShimmerFrameLayout_shimmer_intensity,
                builder.intensity
            )

            if (intensity < 0) {
                com.google.android.gms.internal.measurement.a_2.f("Given invalid intensity value: ", intensity)

                return null
            }

            builder.intensity = intensity
        }

        if (array.hasValue(R.styleable.ShimmerFrameLayout_shimmer_width_ratio)) {
            val widthRatio = array.getFloat(
                R.styleable.ShimmerFrameLayout_shimmer_width_ratio,
                builder.widthRatio
            )

            if (widthRatio < 0) {
                com.google.android.gms.internal.measurement.a_2.f("Given invalid width ratio: ", widthRatio)

                return null
            }

            builder.widthRatio = widthRatio
        }

        if (array.hasValue(R.styleable.ShimmerFrameLayout_shimmer_height_ratio)) {
            val heightRatio = array.getFloat(
                R.styleable.ShimmerFrameLayout_shimmer_height_ratio,
                builder.heightRatio
            )

            if (heightRatio < 0) {
                com.google.android.gms.internal.measurement.a_2.f("Given invalid height ratio: ", heightRatio)

                return null
            }

            builder.heightRatio = heightRatio
        }

        if (array.hasValue(R.styleable.ShimmerFrameLayout_shimmer_tilt)) {
            builder.tilt = array.getFloat(
                R.styleable.ShimmerFrameLayout_shimmer_tilt,
                builder.tilt
            )
        }

        // The subclass's build result becomes the return value once every present attribute has
        // been applied.
        return build()
    }


    abstract fun build(): AdapterBase




}
