/*
 * Packs thirty separate bodies into one Function0, where caseId picks the body and each body reads
 * only the single captured value. Several cases return captured as is, and the case after each of
 * them unwraps another SwitchLambda held as captured and casts its result to ViewModelStoreOwner.
 * For example, a case-1 instance capturing an owner, when wrapped in a case-2 instance, yields
 * that owner. The other cases run or dismiss the captured object, build new objects on every call
 * (a coroutine scope, a cache store, replay executors, a scale matrix, a video format), or format
 * log text. No state is kept between calls.
 */
package app.ads2

import android.graphics.Matrix
import android.media.MediaCodec
import android.media.MediaFormat
import androidx.lifecycle.ViewModelStoreOwner
import cachestore.CacheParamsStore
import com.explorestack.protobuf.adcom.Context
import com.moloco.sdk.internal.services.bidtoken.s_2
import common.DecodedValue
import common.EncodedValue
import common.ScopeContextHolder
import decoding.ValueDecoder
import dialogs.SheetDialog
import io.bidmachine.AdResponseCacheParamsCollector
import io.sentry.android.replay.ReplayIntegration
import io.sentry.o0_2
import io.sentry.r6_2
import io.sentry.t5
import java.util.concurrent.Executors
import labels.LabeledObject
import reporting.ErrorReporter
import scopes.ScopeFactory
import storage.DiskSpaceStats
import kotlin.jvm.functions.Function0

class SwitchLambda(
    private val captured: Any?,
    private val caseId: Int
) : Function0<Any?> {
    /**
     * The else branch covers case 29 and any other value, including negative ones.
     */
    override fun invoke(): Any? = when (caseId) {
        0 -> invoke_1()
        1 -> invoke_2()
        2 -> invoke_3()
        3 -> invoke_4()
        4 -> invoke_5()
        5 -> invoke_6()
        6 -> invoke_7()
        7 -> invoke_8()
        8 -> invoke_9()
        9 -> invoke_10()
        10 -> invoke_11()
        11 -> invoke_12()
        12 -> invoke_13()
        13 -> invoke_14()
        14 -> invoke_15()
        15 -> invoke_16()
        16 -> invoke_17()
        17 -> invoke_18()
        18 -> invoke_19()
        19 -> invoke_20()
        20 -> invoke_21()
        21 -> invoke_22()
        22 -> invoke_23()
        23 -> invoke_24()
        24 -> invoke_25()
        25 -> invoke_26()
        26 -> invoke_27()
        27 -> invoke_28()
        28 -> invoke_29()
        else -> invoke_30()
    }

    private fun invoke_1() {
        (captured as PrivacyOverlayView).onCloseClickListener.invoke()
    }
    private fun invoke_2(): Any? { return captured }
    /**
     * This succeeds only when the inner lambda returns a ViewModelStoreOwner, otherwise it throws
     * ClassCastException.
     */
    private fun invoke_3(): ViewModelStoreOwner { return (captured as SwitchLambda).invoke() as ViewModelStoreOwner }
    private fun invoke_4(): Any? { return captured }
    private fun invoke_5(): ViewModelStoreOwner { return (captured as SwitchLambda).invoke() as ViewModelStoreOwner }
    private fun invoke_6(): Any? { return captured }
    private fun invoke_7(): ViewModelStoreOwner { return (captured as SwitchLambda).invoke() as ViewModelStoreOwner }
    private fun invoke_8(): Any? { return captured }
    private fun invoke_9(): ViewModelStoreOwner { return (captured as SwitchLambda).invoke() as ViewModelStoreOwner }
    private fun invoke_10(): Any {
        // Each call creates a new job, so every scope gets its own job combined with the captured
        // context.
        val job = ScopeFactory.newJob()
        return ScopeFactory.newScope(com.bumptech.glide.h.E((captured as ScopeContextHolder).context, job))
    }

    private fun invoke_11(): DecodedValue? { 
        val text = (captured as EncodedValue).text
        var decoded: DecodedValue? = null
        // Null or empty text skips decoding and returns null. A decoding failure is sent to
        // ErrorReporter and also returns null.
        if (text != null && text.length != 0) {
            try { decoded = ValueDecoder.decode(text) } catch (e: Throwable) { ErrorReporter.shared.report(e) }
        }
        return decoded
    }

    private fun invoke_12() { (captured as com.vungle.ads.internal.b_2).run() }
    private fun invoke_13() { (captured as io.bidmachine.ads.networks.gam.i).run() }
    private fun invoke_14() { (captured as SheetDialog).dismiss() }
    private fun invoke_15(): CacheParamsStore { 
        val dispatcher = (captured as AdResponseCacheParamsCollector).ioDispatcher
        return CacheParamsStore(dispatcher)
    }
    /**
     * Overwrites the builder's ifa with the same fixed constant on every call.
     */
    private fun invoke_16() { (captured as Context.Device.Builder).setIfa("00000000-0000-0000-0000-000000000000") }
    private fun invoke_17(): io.sentry.android.replay.util.e { 
        // Each call creates its own single-thread scheduled executor.
        val service = Executors.newSingleThreadScheduledExecutor(o0_2(2))
        val options = (captured as ReplayIntegration).e_3
            ?: throw UninitializedPropertyAccessException("lateinit property options has not been initialized")
        return io.sentry.android.replay.util.e(service, options)
    }
    private fun invoke_18(): io.sentry.android.replay.util.e { 
        val service = Executors.newSingleThreadScheduledExecutor(o0_2(3))
        val options = (captured as io.sentry.android.replay.capture.d).a
        return io.sentry.android.replay.util.e(service, options)
    }
    private fun invoke_19(): Matrix { 
        val matrix = Matrix()
        val config = (captured as io.sentry.android.replay.screenshot.c).d
        // The captured config's c is the x scale and d is the y scale, both applied to an identity
        // matrix.
        matrix.preScale(config.c, config.d)
        return matrix
    }
    private fun invoke_20(): MediaFormat { 
        val encoder = captured as s_2
        val config = encoder.d_3 as io.sentry.android.replay.video.a_2
        val options = encoder.c_3 as r6_2
        val mimeType = config.f
        var bitRate = config.e
        try {
            val videoCapabilities = (encoder.f_3 as MediaCodec).codecInfo.getCapabilitiesForType(mimeType).videoCapabilities
            // If the codec accepts 1,000,000 to 20,000,000 and 50,000,000 is requested, the rate
            // is logged and clamped to 20,000,000. If the lookup throws, the failure is logged and
            // the requested rate is kept.
            if (!videoCapabilities.bitrateRange.contains(bitRate)) {
                options.logger.g(t5.DEBUG, "Encoder doesn't support the provided bitRate: ${bitRate}, the value will be clamped to the closest one")
                bitRate = videoCapabilities.bitrateRange.clamp(bitRate)
            }
        } catch (t: Throwable) {
            options.logger.a(t5.DEBUG, "Could not retrieve MediaCodec info", t)
        }
        // createVideoFormat takes config.b as width and config.c as height. config.d becomes the
        // frame rate as a float.
        return MediaFormat.createVideoFormat(mimeType, config.b, config.c).apply {
            setInteger("color-format", 2130708361)
            setInteger("bitrate", bitRate)
            setFloat("frame-rate", config.d.toFloat())
            setInteger("i-frame-interval", 6)
        }
    }
    private fun invoke_21(): Any? { return captured }
    private fun invoke_22(): ViewModelStoreOwner { return (captured as SwitchLambda).invoke() as ViewModelStoreOwner }
    private fun invoke_23(): Any? { return captured }
    private fun invoke_24(): ViewModelStoreOwner { return (captured as SwitchLambda).invoke() as ViewModelStoreOwner }
    private fun invoke_25(): String { 
        val labeled = captured as LabeledObject
        val label = labeled.label as String?
        val hex = Integer.toHexString(labeled.hashCode())
        return "$label @$hex"
    }
    private fun invoke_26(): Any? { return captured }
    private fun invoke_27(): ViewModelStoreOwner { return (captured as SwitchLambda).invoke() as ViewModelStoreOwner }
    private fun invoke_28(): Any? {
        return StringBuilder()
            .append("Cleanup is skipped due not existing eviction policy (free space ")
            .append((captured as DiskSpaceStats?)?.freeSpacePercent)
            .append("%)")
            .toString()
    }
    private fun invoke_29(): Any? { 
        val dataResult = captured as Pair<*, *>
        // Only the pair's second element is shown, and a null one prints as "Return from cache:
        // null".
        return "Return from cache: ${dataResult.second as String?}"
    }
    private fun invoke_30(): Any? { 
        val scoreHistory = captured as ArrayList<*>
        // Each entry's toString fills one line. An empty list leaves only the header and a
        // trailing newline.
        return "Download and score stat:\n${scoreHistory.joinToString("\n")}"
    }
}
