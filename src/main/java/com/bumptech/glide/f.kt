/*
 * Provides an abstract base class and a companion of independent static helpers. The base class's
 * F calls G so that a failed Reactive Streams subscription surfaces only as a
 * NullPointerException. The helpers cover several areas: building Ktor URLs (i writes the whole
 * URL and calls s for the authority and v for the path, while D splits a path back into segments),
 * probing WAV headers for ExoPlayer extractors (o checks the container and E seeks a chunk),
 * mapping ad results into ImpressionLevelData and LoadingError, a Compose image entry point backed
 * by a lazily created Coil ImageLoader, view and theme utilities, lenient UTF-8 decoding, and
 * logging. Apart from the loader in ImageServices.instance, which b creates once under
 * ImageServices.lock, the helpers keep no state of their own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bumptech.glide

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.util.TypedValue
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import bindings.BindingDelegate
import bindings.BindingFactory
import bindings.BindingModes
import bindings.DialogBindingDelegate
import bindings.FragmentBindingDelegate
import io.ktor.client.engine.KtorCallContextElement
import kotlinx.coroutines.CoroutineName
import com.appodeal.ads.R
import com.appodeal.ads.ext.jsonObject
import com.appodeal.ads.modules.common.internal.adunit.ImpressionLevelData
import com.appodeal.ads.nativead.NativeAdView
import com.appodeal.ads.networking.LoadingError
import com.appodeal.ads.revenue.RevenuePrecision
import com.appodeal.ads.utils.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.common.ErrorLogger
import io.ktor.client.engine.HttpClientEngine
import io.ktor.util.InternalAPI
import kotlin.enums.EnumEntries
import kotlin.enums.enumEntries
import com.google.android.exoplayer2.extractor.ExtractorInput
import imagecompose.ImageLoaderLocals
import images.ImageLoadState
import coil.ImageLoader
import imaging.ImageServices
import com.google.android.exoplayer2.ParserException
import io.sentry.android.core.h0_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import logging.FileLogger
import com.google.android.exoplayer2.util.Log as MediaLog
import com.google.android.exoplayer2.util.ParsableByteArray
import org.zaldetra.sdk.ads.Ad
import org.zaldetra.sdk.ads.AuctionInfo
import org.zaldetra.sdk.config.BidonError
import org.zaldetra.sdk.logs.analytic.AdValue
import org.zaldetra.sdk.logs.analytic.Precision
import io.ktor.client.request.HttpRequestData
import state.StateFlowHolder
import org.reactivestreams.Subscriber
import threading.BackgroundExecutor
import io.ktor.http.URLBuilder
import wav.WavChunk
import kotlin.coroutines.coroutineContext
import kotlin.math.roundToInt

/**
 * Subclasses supply G, w and x. The base versions throw AbstractMethodError, so calling one that
 * is not overridden fails at run time.
 */
abstract class f {

    /**
     * Calls G and turns any other failure into a NullPointerException, because Reactive Streams
     * allows subscribe to throw only that type. Before wrapping, the original error is passed to
     * io.sentry.config.a_2.z and com.bumptech.glide.d.A, and it is kept as the cause.
     */
    open fun F(subscriber: Subscriber<*>) {
        try {
            G(subscriber)
        } catch (e: NullPointerException) {
            // A NullPointerException from G already meets the contract, so it is rethrown
            // unchanged and is neither reported nor wrapped.
            throw e
        } catch (e: Throwable) {
            io.sentry.config.a_2.z(e)
            com.bumptech.glide.d.A(e)
            val npe = NullPointerException("Actually not, but can't throw other exceptions due to RS")
            npe.initCause(e)
            throw npe
        }
    }

    open fun G(subscriber: Subscriber<*>): Unit = throw AbstractMethodError()

    open fun w(): Int = throw AbstractMethodError()

    open fun x(): Boolean = throw AbstractMethodError()

    companion object {

        // Writes one line of the form first:second to the file logger, so A("Ads", "loaded") logs
        // Ads:loaded.
        @JvmStatic
        fun A(first: String, second: String) {
            val logger = FileLogger.LOCK.getLogger()
            val message = buildString {
                append(first)
                append(':')
                append(second)
            }
            logger.log(message)
        }

        // Picks a uniformly random value from the inclusive range with the default Random. An
        // empty range such as 5..4 makes random() throw NoSuchElementException.
        @JvmStatic
        fun B(range: IntRange): Int =
            range.random()

        // Resolves a theme attribute into a new TypedValue, with resolveRefs set so that
        // references are followed to the final value. The Boolean result of resolveAttribute is
        // ignored, so an attribute missing from the theme returns an unfilled TypedValue.
        @JvmStatic
        fun C(attr: Int, ctx: Context): TypedValue {
            val value = TypedValue()
            val theme = ctx.theme
            theme.resolveAttribute(attr, value, true)
            return value
        }

        // Replaces the builder's path segments with segments parsed from path, which is the
        // inverse of v.
        @JvmStatic
        fun D(requestLine: URLBuilder, path: String) {
            // A blank path gives no segments, and a lone slash gives one empty segment, which v
            // turns back into "/". Any other path is split at every slash, so "/a/b" becomes ["",
            // "a", "b"], and the leading empty segment restores the leading slash when v joins
            // them.
            val segments: List<String> = when {
                path.isBlank() -> emptyList()
                path == "/" -> listOf("")
                else -> path.split('/').toMutableList()
            }
            requestLine.pathSegments = segments
        }

        /**
         * Skips chunks until the one with [chunkId] is found and returns its header.
         */
        @Throws(ParserException::class)
        @JvmStatic
        fun E(chunkId: Int, input: ExtractorInput, scratch: ParsableByteArray): WavChunk {
            // Chunk headers are only peeked, so a matching chunk is returned with the input still
            // at its start, while each non-matching chunk is skipped whole, header included.
            var chunk = WavChunk.peek(input, scratch)
            var id: Int
            while (true) {
                id = chunk.id
                if (id == chunkId) {
                    return chunk
                }
                MediaLog.w("WavHeaderReader", "Ignoring unknown WAV chunk: $id")
                val size = chunk.size
                // Header plus payload, padded to an even length.
                var bytesToSkip = 8L + size
                // An odd size needs one pad byte, so a 13-byte chunk skips 8 + 13 + 1 = 22 bytes
                // and a 12-byte chunk skips 20.
                if (size % 2L != 0L) {
                    bytesToSkip = 9L + size
                }
                // skipFully takes an Int, so a skip above Int.MAX_VALUE leaves the loop and raises
                // the malformed-container ParserException instead of overflowing the conversion.
                if (bytesToSkip > 2147483647L) {
                    break
                }
                input.skipFully(bytesToSkip.toInt())
                chunk = WavChunk.peek(input, scratch)
            }
            throw ParserException.createForMalformedContainer("Chunk is too large (~2GB+) to skip; id: $id", null)
        }

        // Chooses a view-binding delegate for the fragment. The ordinal from BindingModes selects
        // one of two branches, and a DialogFragment gets a DialogBindingDelegate instead of a
        // FragmentBindingDelegate.
        @JvmStatic
        fun <T : ViewBinding> H(mode: Int, fragment: Fragment, bindingClass: Class<T>): BindingDelegate<T> {
            // A mode of zero is rejected with NullPointerException before BindingModes.ordinal is
            // called.
            if (mode == 0) {
                throw NullPointerException()
            }
            when (BindingModes.ordinal(mode)) {
                // Ordinal 0 uses factory kind 0 for both fragment types and passes true to the
                // delegate.
                0 -> {
                    val factory = BindingFactory(0, fragment, bindingClass)
                    if (fragment is DialogFragment) {
                        return DialogBindingDelegate(true, factory)
                    }
                    return FragmentBindingDelegate(true, factory)
                }
                // Ordinal 1 passes false and uses factory kind 1 for dialogs and kind 2 for other
                // fragments.
                1 -> {
                    if (fragment is DialogFragment) {
                        val factory = BindingFactory(1, fragment, bindingClass)
                        return DialogBindingDelegate(false, factory)
                    }
                    val factory = BindingFactory(2, fragment, bindingClass)
                    return FragmentBindingDelegate(false, factory)
                }
                else -> {
                    // Any other ordinal calls h0_2.p() and then throws IllegalStateException.
                    h0_2.p()
                    throw IllegalStateException()
                }
            }
        }

        /**
         * Composable image that uses the shared image service when none is provided by the composition.
         */
        @OptIn(InternalComposeApi::class)
        @JvmStatic
        fun b(model: Any?, modifier: Modifier, scale: ContentScale, composer: Composer, changed: Int, defaults: Int) {
            // The restart group opened here must be closed by endRestartGroup on every path
            // through the body, and each traceEventStart is matched by a traceEventEnd when
            // tracing is active.
            val restartComposer = composer.startRestartGroup(-941517612)
            val alignment = Alignment.Center
            // When bit 0x40 of defaults is set, the scale argument is ignored and ContentScale.Fit
            // is used.
            val contentScale = if ((defaults and 0x40) != 0) ContentScale.Fit else scale
            val filterQuality = DrawScope.DefaultFilterQuality
            // dirty is changed with some bits cleared, and its shifted bits are what gets
            // forwarded to AsyncImage below.
            val dirty = changed and 0x8fffe3ff.toInt()
            if (isTraceInProgress()) {
                traceEventStart(-941517612, dirty, -1, "coil.compose.AsyncImage (SingletonAsyncImage.kt:99)")
            }
            val localImageLoader = ImageLoaderLocals.LocalImageLoader
            // This inner trace section covers only the loader lookup and is closed by the first
            // traceEventEnd.
            if (isTraceInProgress()) {
                traceEventStart(
                    -617597678, 6, -1,
                    "coil.compose.ImageLoaderProvidableCompositionLocal.<get-current> (LocalImageLoader.kt:49)"
                )
            }
            // A loader provided through the composition local takes priority over the shared one.
            var loader = restartComposer.consume(localImageLoader) as ImageLoader?
            if (loader == null) {
                val context = restartComposer.consume(LocalContext)
                // Double-checked creation: the first read avoids taking the lock once
                // ImageServices.instance is set, and the second read under the lock stops two
                // compositions from each building a loader with h.l.
                loader = ImageServices.instance
                if (loader == null) {
                    synchronized(ImageServices.lock) {
                        loader = ImageServices.instance
                        if (loader == null) {
                            context.applicationContext
                            loader = h.l(context)
                            ImageServices.instance = loader
                        }
                    }
                }
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            // Compose packs three change bits per parameter, so shifting dirty by three moves each
            // flag along by one parameter slot before the per-slot masks pick them out.
            val shifted = dirty shl 3
            coil.compose.AsyncImage(
                model, loader, modifier, alignment, contentScale, filterQuality, restartComposer,
                (changed and 0x70) or 0x208 or (shifted and 0x1c00) or (0x70000 and shifted) or
                    (0x380000 and shifted) or (0x1c00000 and shifted) or (0xe000000 and shifted) or
                    (shifted and 0x70000000),
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            // A null scope means nothing in this group read observable state, so no restart lambda
            // is registered. Otherwise recomposition calls b again with the same arguments and the
            // lowest bit of changed set, which forces the group to run.
            val endRestartGroup = restartComposer.endRestartGroup() ?: return
            endRestartGroup.updateScope { nextComposer: Composer, _: Int ->
                b(model, modifier, contentScale, nextComposer, changed or 1, defaults)
            }
        }

        // Converts an ad and an optional reported value into ImpressionLevelData, preferring the
        // reported AdValue and falling back to the ad's own price and currency code.
        @JvmStatic
        fun c(
            ad: Ad,
            value: AdValue?,
            z: Boolean
        ): ImpressionLevelData? {
            return try {
                // With a value, revenue is adRevenue times 1000 and ecpm is adRevenue itself.
                // Without one, revenue is the price and ecpm is the price divided by 1000. For
                // example, adRevenue 0.002 gives revenue 2.0 and ecpm 0.002, and price 2.0 gives
                // the same pair.
                val adRevenue = (value?.adRevenue?.times(1000)) ?: ad.price
                val ecpm = value?.adRevenue ?: (ad.price / 1000)
                val currency = value?.currency ?: ad.currencyCode
                // A missing value leaves precision null, while a Precision other than Precise or
                // Estimated maps to Undefined.
                val precision = when (value?.precision) {
                    null -> null
                    Precision.Precise -> RevenuePrecision.Exact
                    Precision.Estimated -> RevenuePrecision.Estimated
                    else -> RevenuePrecision.Undefined
                }
                ImpressionLevelData(
                    revenue = adRevenue,
                    ecpm = ecpm,
                    currency = currency,
                    precision = precision,
                    networkName = ad.networkName,
                    adapterInfo = jsonObject(androidx.compose.runtime.snapshots.i(ad, 26)),
                    editable = z,
                )
            } catch (e: Exception) {
                // Any exception while building is logged and turns into a null result, so callers
                // must handle null.
                Log.log(e)
                null
            }
        }

        @JvmStatic
        fun d(error: BidonError): LoadingError? {
            // Objects are matched by equality and classes with is, so subclasses of the listed
            // classes also match. Several errors share one result: the no-fill, no-bid and
            // empty-round or empty-auction cases become NoFill, both timeouts become TimeoutError,
            // and an invalid app key or an unsuitable or incorrect ad unit becomes
            // IncorrectAdunit.
            return when (error) {
                is BidonError.NoFill,
                BidonError.NoRoundResults,
                BidonError.NoAuctionResults,
                is BidonError.NoBid,
                -> LoadingError.NoFill

                is BidonError.NetworkError -> LoadingError.ConnectionError
                BidonError.NoContextFound -> LoadingError.InternalError
                is BidonError.FillTimedOut,
                is BidonError.BidTimedOut,
                -> LoadingError.TimeoutError

                is BidonError.Expired -> LoadingError.RequestVerificationFailed
                BidonError.NoAppropriateAdUnitId -> LoadingError.IncorrectAdunit
                is BidonError.AdFormatIsNotSupported -> LoadingError.AdTypeNotSupportedInAdapter
                BidonError.AppKeyIsInvalid -> LoadingError.IncorrectAdunit
                is BidonError.InternalServerSdkError -> LoadingError.ServerError
                BidonError.AuctionInProgress,
                BidonError.SdkNotInitialized,
                BidonError.AdNotReady,
                is BidonError.Unspecified,
                -> LoadingError.InternalError

                BidonError.AuctionCancelled -> LoadingError.Canceled
                is BidonError.IncorrectAdUnit -> LoadingError.IncorrectAdunit

                else -> {
                    // An error not listed above calls h0_2.p() and yields null, so callers must
                    // handle a null LoadingError.
                    h0_2.p()
                    null
                }
            }
        }

        @JvmStatic
        fun e(key: com.moloco.sdk.acm.f): String {
            return "${key.a}:${key.b}"
        }

        @JvmStatic
        fun f(authInfo: AuctionInfo): String {
            return jsonObject(com.appodeal.ads.adapters.bidon.ext.b_2(authInfo, 0)).toString()
        }

        /**
         * Fills empty views with placeholder content while the view is shown in edit mode.
         */
        @JvmStatic
        fun g(view: NativeAdView) {
            // Outside the layout editor the function returns at once, so views of real ads are
            // left untouched.
            if (!view.isInEditMode) return
            (view.titleView as? TextView)?.run {
                // Only empty texts are replaced, so sample text already set in the layout is kept.
                if (text.isEmpty()) {
                    text = "Appodeal"
                }
            }
            (view.callToActionView as? Button)?.run {
                if (text.isEmpty()) {
                    text = "open"
                }
            }
            (view.descriptionView as? TextView)?.run {
                if (text.isEmpty()) {
                    text = "This is Appodeal demo ad."
                }
            }
            (view.ratingView as? RatingBar)?.run {
                // The rating bar is set to five stars with 0.1 steps, even if the layout gave it a
                // rating.
                stepSize = 0.1f
                rating = 5f
            }
            // The icon and media placeholders are applied as backgrounds rather than as view
            // content.
            view.iconView?.setBackgroundResource(R.drawable.apd_icon_preview)
            view.mediaView?.setBackgroundResource(R.drawable.apd_media_preview)
            view.adAttributionView?.run {
                if (text.isEmpty()) {
                    text = "Ad"
                }
                if (background == null) {
                    setBackgroundColor(Color.RED)
                }
            }
            // A new ImageView is added on each call, so calling g twice puts two placeholder icons
            // in the ad choice container.
            view.adChoiceView?.let { adChoiceView ->
                val imageView = ImageView(view.context)
                imageView.setBackgroundResource(R.drawable.apd_ad_choice_preview)
                adChoiceView.addView(imageView)
            }
        }

        /**
         * Determines if the integer color is valid.
         *
         * @param color The integer color to evaluate.
         * @return `true` if the color is valid; otherwise, `false`.
         */
        @JvmStatic
        fun h(color: Int): Boolean {
            val alpha = Color.alpha(color)
            val red = Color.red(color)
            val green = Color.green(color)
            val blue = Color.blue(color)
            return alpha in 0..255 &&
                    red in 0..255 &&
                    green in 0..255 &&
                    blue in 0..255
        }

        /**
         * Appends the full URL described by [builder] to [uri].
         */
        @JvmStatic
        fun i(builder: URLBuilder, uri: StringBuilder) {
            uri.append(builder.protocol.name)
            // Schemes without an authority are written as scheme:rest. mailto adds optional user
            // info before the host, while tel, data and about write only the host, and each of
            // these returns before the path, query and fragment handling below.
            when (builder.protocol.name) {
                "mailto" -> {
                    val buffer = StringBuilder()
                    val encodedUsername = builder.user
                    val encodedPassword = builder.password
                    if (encodedUsername != null) {
                        buffer.append(encodedUsername)
                        if (encodedPassword != null) {
                            buffer.append(':')
                            buffer.append(encodedPassword)
                        }
                        buffer.append("@")
                    }
                    val userInfo = buffer.toString()
                    val host = builder.host
                    uri.append(":")
                    uri.append(userInfo)
                    uri.append(host)
                    return
                }
                "tel", "data", "about" -> {
                    val host = builder.host
                    uri.append(":")
                    uri.append(host)
                    return
                }
                "file" -> {
                    val host = builder.host
                    val path = v(builder)
                    uri.append("://")
                    uri.append(host)
                    if (!path.startsWith('/')) {
                        uri.append('/')
                    }
                    uri.append(path)
                    return
                }
            }
            uri.append("://")
            uri.append(s(builder))
            val encodedPath = v(builder)
            val queryPairs = builder.parameters
            val hasQuery = builder.trailingQuery
            // A slash is added only when the path is non-blank and lacks one, so host h with
            // segments [a] gives h/a, and an empty path adds nothing.
            if (!encodedPath.isBlank() && !encodedPath.startsWith("/")) {
                uri.append('/')
            }
            uri.append(encodedPath)
            // A question mark is written when there are parameters or trailingQuery is set, so a
            // URL can end in a bare "?".
            if (!queryPairs.isEmpty() || hasQuery) {
                uri.append("?")
            }
            // A name with no values becomes one pair with a null value, and a name with several
            // values gives one pair per value, so a=[1,2] and b=[] give (a,1), (a,2), (b,null).
            val namesAndValues: List<Pair<String, String?>> = queryPairs.entries().flatMap { (key, values) ->
                if (values.isEmpty()) {
                    listOf(key to null)
                } else {
                    values.map { value -> key to value }
                }
            }
            // Each pair is rendered by the transform from el_2(4), and pairs are separated by &.
            namesAndValues.joinTo(uri, "&", transform = com.startapp.sdk.internal.el_2(4))
            // The fragment is written after the query, and only when it is non-empty.
            if (builder.fragment.length > 0) {
                uri.append('#')
                uri.append(builder.fragment)
            }
        }

        /**
         * Runs the request in a call context whose job follows the request's execution job
         * and is cancelled together with the caller's job.
         */
        @OptIn(InternalCoroutinesApi::class, InternalAPI::class)
        @JvmStatic
        suspend fun j(client: HttpClientEngine, request: HttpRequestData): Any? {
            // callJob is a child of the request's execution context, so cancelling that context
            // also cancels the call.
            val callJob = Job(request.executionContext)
            val callContext = client.coroutineContext + callJob + CoroutineName("call-context")
            // The caller's Job comes from this suspending function's own context, not from the
            // engine's.
            val userJob = coroutineContext[Job]
            if (userJob != null) {
                // invokeOnCompletion with onCancelling set runs the CancelHandler holding callJob
                // as soon as the caller starts cancelling, and invokeImmediately makes it run at
                // once if the caller is already cancelling.
                val cleanupHandle = userJob.invokeOnCompletion(
                    onCancelling = true,
                    invokeImmediately = true,
                    handler = com.appodeal.ads.network.httpclients.CancelHandler(callJob, 2)
                )
                // The handle from that registration is given to a handler on callJob, so the
                // caller's listener is tied to the lifetime of the call.
                callJob.invokeOnCompletion(com.appodeal.ads.network.httpclients.CancelHandler(cleanupHandle, 1))
            }
            // The engine runs the request in callContext, KtorCallContextElement makes that
            // context visible inside execute, and await rethrows any failure of the call.
            return client.async(callContext + KtorCallContextElement(callContext)) {
                client.execute(request)
            }.await()
        }

        @JvmStatic
        fun k(pricePerMilleForUsd: Double?): AdValue {
            return AdValue(
                adRevenue = (pricePerMilleForUsd ?: 0.0) / 1000,
                currency = "USD",
                precision = Precision.Estimated
            )
        }

        @JvmStatic
        fun <T> l(flow: Flow<T>): Flow<T> {
            // CONFLATED buffering lets a slow collector see only the latest value,
            // distinctUntilChanged drops repeats of the previous value, and flowOn moves the
            // upstream and these operators onto Dispatchers.Main.
            return flow.buffer(Channel.CONFLATED).distinctUntilChanged().flowOn(Dispatchers.Main)
        }

        @JvmStatic
        fun m(number: Number, number1: Number): String {
            val message = "Random range is empty: [" + number + ", " + number1 + ")."
            return message
        }

        @JvmStatic
        fun n(holder: StateFlowHolder<Unit>) {
            holder.update(Unit)
        }

        /**
         * Checks for a RIFF/RF64 container with the WAVE form type.
         */
        @JvmStatic
        fun o(input: ExtractorInput): Boolean {
            val scratch = ParsableByteArray(8)
            // Only the header is peeked, so the extractor's read position is left unchanged.
            val id = WavChunk.peek(input, scratch).id
            // "RIFF" or "RF64"
            if (id != 1380533830 && id != 1380333108) {
                return false
            }
            // This peek continues from where WavChunk.peek stopped and reads the four bytes after
            // the container header.
            input.peekFully(scratch.data, 0, 4)
            // The scratch buffer is rewound because readInt reads from its current position.
            scratch.setPosition(0)
            val formType = scratch.readInt()
            // "WAVE"
            if (formType != 1463899717) {
                MediaLog.w("WavHeaderReader", "Unsupported form type: $formType")
                return false
            }
            return true
        }

        /**
         * Decodes UTF-8 bytes in `[beginIndex, endIndex)`, replacing malformed sequences with U+FFFD.
         */
        @JvmStatic
        fun p(bytes: ByteArray, beginIndex: Int, endIndex: Int): String? {
            if (beginIndex >= 0 && endIndex <= bytes.size && beginIndex <= endIndex) {
                // One char per input byte is enough, because no branch writes more chars than the
                // bytes it consumes. concatToString trims the array to the chars actually written.
                val chars = CharArray(endIndex - beginIndex)
                var index = beginIndex
                var length = 0
                while (index < endIndex) {
                    val b0 = bytes[index].toInt()
                    // Non-negative signed bytes are ASCII. The inner loop copies further ASCII
                    // bytes without returning to the outer lead-byte checks.
                    if (b0 >= 0) {
                        // Run of single-byte characters.
                        chars[length++] = b0.toChar()
                        index++
                        while (index < endIndex) {
                            val next = bytes[index].toInt()
                            if (next < 0) {
                                break
                            }
                            index++
                            chars[length++] = next.toChar()
                        }
                    } else if ((b0 shr 5) == -2) {
                        // Two-byte sequence.
                        if (endIndex <= index + 1) {
                            chars[length++] = '\ufffd'
                            index += 1
                        } else {
                            // A bad continuation byte replaces only the lead byte, and decoding
                            // resumes at that continuation byte, so C3 41 decodes to U+FFFD
                            // followed by A.
                            val b1 = bytes[index + 1].toInt()
                            if ((b1 and 0xc0) != 0x80) {
                                chars[length++] = '\ufffd'
                                index += 1
                            } else {
                                // XOR with 0xf80 cancels the sign extension and the 110 and 10
                                // marker bits in one step. C3 A9 gives 0xE9, while an overlong
                                // form such as C1 81 gives 0x41, which is below 0x80 and becomes
                                // U+FFFD.
                                val codePoint = (b0 shl 6) xor (b1 xor 0xf80)
                                chars[length++] = if (codePoint < 0x80) '\ufffd' else codePoint.toChar()
                                index += 2
                            }
                        }
                    } else if ((b0 shr 4) == -2) {
                        // Three-byte sequence.
                        if (endIndex <= index + 2) {
                            chars[length++] = '\ufffd'
                            // When endIndex cuts the sequence short, one U+FFFD stands for the
                            // lead byte plus a valid second byte if one follows, so one or two
                            // bytes are consumed.
                            index += if (endIndex <= index + 1 || (bytes[index + 1].toInt() and 0xc0) != 0x80) 1 else 2
                        } else {
                            val b1 = bytes[index + 1].toInt()
                            if ((b1 and 0xc0) != 0x80) {
                                chars[length++] = '\ufffd'
                                index += 1
                            } else {
                                val b2 = bytes[index + 2].toInt()
                                if ((b2 and 0xc0) == 0x80) {
                                    // As in the two-byte case, the constant cancels sign extension
                                    // and marker bits, so E2 82 AC gives 0x20AC. Values below
                                    // 0x800 are overlong and values from D800 to DFFF are
                                    // surrogates, and both become U+FFFD.
                                    val codePoint = (b0 shl 12) xor (b2 xor 0xfffe1f80.toInt() xor (b1 shl 6))
                                    chars[length++] = if (codePoint < 0x800) {
                                        '\ufffd'
                                    } else if (codePoint in 0xd800 until 0xe000) {
                                        '\ufffd'
                                    } else {
                                        codePoint.toChar()
                                    }
                                    index += 3
                                } else {
                                    // A bad third byte consumes the lead byte and the valid second
                                    // byte together as one U+FFFD.
                                    chars[length++] = '\ufffd'
                                    index += 2
                                }
                            }
                        }
                    } else if ((b0 shr 3) == -2) {
                        // Four-byte sequence, written as a surrogate pair.
                        if (endIndex <= index + 3) {
                            chars[length++] = '\ufffd'
                            // A truncated four-byte sequence yields one U+FFFD covering the lead
                            // byte and each valid continuation byte that follows it, up to three
                            // bytes in all.
                            index += if (endIndex <= index + 1 || (bytes[index + 1].toInt() and 0xc0) != 0x80) {
                                1
                            } else if (endIndex <= index + 2 || (bytes[index + 2].toInt() and 0xc0) != 0x80) {
                                2
                            } else {
                                3
                            }
                        } else {
                            val b1 = bytes[index + 1].toInt()
                            if ((b1 and 0xc0) != 0x80) {
                                chars[length++] = '\ufffd'
                                index += 1
                            } else {
                                val b2 = bytes[index + 2].toInt()
                                if ((b2 and 0xc0) != 0x80) {
                                    chars[length++] = '\ufffd'
                                    index += 2
                                } else {
                                    val b3 = bytes[index + 3].toInt()
                                    if ((b3 and 0xc0) == 0x80) {
                                        // F0 9F 98 80 decodes to 0x1F600, which is written as the
                                        // surrogate pair D83D DE00.
                                        val codePoint = (b0 shl 18) xor (b3 xor 0x381f80 xor (b2 shl 6) xor (b1 shl 12))
                                        when {
                                            // Values above U+10FFFF, surrogate values and overlong
                                            // forms below U+10000 each become a single U+FFFD.
                                            codePoint > 0x10ffff -> chars[length++] = '\ufffd'
                                            codePoint in 0xd800 until 0xe000 -> chars[length++] = '\ufffd'
                                            codePoint < 0x10000 -> chars[length++] = '\ufffd'
                                            codePoint != 0xfffd -> {
                                                // Adding 0xd7c0 is 0xD800 minus 0x40, which folds
                                                // the 0x10000 offset into the high-surrogate
                                                // formula: 0x1F600 ushr 10 is 0x7D, and 0x7D plus
                                                // 0xd7c0 gives 0xD83D.
                                                chars[length++] = ((codePoint ushr 10) + 0xd7c0).toChar()
                                                chars[length++] = ((codePoint and 0x3ff) + 0xdc00).toChar()
                                            }
                                            else -> chars[length++] = '\ufffd'
                                        }
                                        index += 4
                                    } else {
                                        chars[length++] = '\ufffd'
                                        index += 3
                                    }
                                }
                            }
                        }
                    } else {
                        // Stray continuation bytes with no lead byte, and lead bytes F8 and above,
                        // each become one U+FFFD and consume one byte.
                        chars[length++] = '\ufffd'
                        index++
                    }
                }
                return chars.concatToString(0, length)
            }
            // For an out-of-range index pair, the bounds error is raised with size, beginIndex and
            // endIndex.
            val message = StringBuilder("size=")
            message.append(bytes.size).append(" beginIndex=").append(beginIndex).append(" endIndex=")
            throw IndexOutOfBoundsException(message.append(endIndex).toString())
            return null
        }

        @JvmStatic
        fun <E : Enum<E>> q(entries: Array<E>): EnumEntries<E> = enumEntries(entries)

        @JvmStatic
        fun r(context: Context?, view: ImageView?, uri: Uri?, drawable: Drawable?) {
            if (drawable != null) {
                view!!.setImageDrawable(drawable)
                return
            }
            val loadState = ImageLoadState()
            // A null uri or one with an empty path is only reported through ErrorLogger and leaves
            // the view unchanged.
            if (uri != null && !TextUtils.isEmpty(uri.path)) {
                if (view == null) {
                    ErrorLogger.report("Target ImageView is null")
                    return
                }
                // The task is only queued here, so the image appears after r returns.
                BackgroundExecutor.get().execute(com.appodeal.ads.f(context, uri, view, loadState))
                return
            }
            ErrorLogger.report("ImagePath is invalid")
        }

        /**
         * Builds the authority part: optional user info, host and a non-default port.
         */
        @JvmStatic
        fun s(builder: URLBuilder): String {
            val authority = StringBuilder()
            val userInfo = StringBuilder()
            val encodedUsername = builder.user
            val encodedPassword = builder.password
            // User info is written only when a user name exists, so a password without a user name
            // is dropped, and user u with password p becomes u:p@.
            if (encodedUsername != null) {
                userInfo.append(encodedUsername)
                if (encodedPassword != null) {
                    userInfo.append(':')
                    userInfo.append(encodedPassword)
                }
                userInfo.append("@")
            }
            authority.append(userInfo.toString())
            authority.append(builder.host)
            val port = builder.port
            // The port is written only when it is non-zero and differs from the scheme's default,
            // so 443 on https is left out and 8080 gives host:8080.
            if (port != 0 && port != builder.protocol.defaultPort) {
                authority.append(":")
                authority.append(builder.port.toString())
            }
            return authority.toString()
        }

        @JvmStatic
        fun t(attr: Int, context: Context): Int {
            return try {
                // An attribute that does not resolve to a color resource, such as one that leaves
                // resourceId at 0, makes getColor throw. The function then returns -1, which is
                // the same int as opaque white.
                ContextCompat.getColor(context, C(attr, context).resourceId)
            } catch (e: Exception) {
                e.printStackTrace()
                -1
            }
        }

        @JvmStatic
        fun u(dp: Int): Int {
            // Uses the system density, not that of any particular Context, so at density 2.75, 10
            // dp is 27.5 and rounds to 28 px.
            return (dp * Resources.getSystem().displayMetrics.density).roundToInt()
        }

        @JvmStatic
        fun v(builder: URLBuilder): String {
            // Reverses D: no segments give an empty path, a single empty segment gives "/", a
            // single segment is used as is, and several are joined with slashes, so ["", "a", "b"]
            // gives "/a/b".
            val segments = builder.pathSegments
            if (segments.isEmpty()) {
                return ""
            }
            if (segments.size == 1) {
                if (segments.first().length == 0) {
                    return "/"
                }
                return segments.first()
            }
            return segments.joinToString("/")
        }

        @JvmStatic
        fun y(message: String) {
            FileLogger.LOCK.getLogger()
            // The same prefixed line goes to logcat under the tag FirebaseLogger and to the
            // Crashlytics log, which is attached to later crash reports.
            val line = "AdsManager:" + message
            android.util.Log.d("FirebaseLogger", line)
            FirebaseCrashlytics.getInstance().log(line)
        }

        @JvmStatic
        fun z(exception: Exception) {
            FileLogger.LOCK.getLogger()
            // Records the exception in Crashlytics as a non-fatal event, without rethrowing it.
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }
}
