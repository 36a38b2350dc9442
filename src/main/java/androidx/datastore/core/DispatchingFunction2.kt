/*
 * Packs many unrelated two-argument callbacks into one class. The kind given at construction is
 * the only stored state, and it picks the branch that invoke runs on every call. Each branch casts
 * both arguments to the types it expects, so wrong types fail at the cast. The branches range from
 * forwarding calls and fixed results, through comparators, retry logging and back-off delays, to
 * character access, serializer lookup, and fold steps that combine and print coroutine contexts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.datastore.core

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle

import androidx.datastore.core.okio.OkioStorage

import com.appodeal.ads.AdObject
import com.inmobi.media.ci_2
import com.inmobi.media.zc_2
import com.inmobi.unification.sdk.model.initialization.TimeoutConfigurations
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.publisher.InterstitialAd
import com.moloco.sdk.publisher.MolocoAdError
import com.moloco.sdk.publisher.NativeAd
import com.moloco.sdk.publisher.RewardedInterstitialAd
import com.moloco.sdk.publisher.c
import com.moloco.sdk.publisher.e
import com.moloco.sdk.publisher.h
import com.startapp.sdk.components.a_2

import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.o_2
import kotlin.math.min
import kotlin.math.pow
import kotlin.reflect.KClass
import kotlin.reflect.KType

import kotlinx.serialization.KSerializer

import modules.EmptyModule

import no.RequestInfo
import no.StorageFileSystem

import org.zaldetra.sdk.ads.banner.refresh.BannersCacheImpl
import org.json.JSONObject

import protocol.TextHolder

import random.RandomSource

import retry.RetryRequestContext

import typeargs.ClassifierProvider

/**
 * Two-argument function that runs one of several small callbacks, chosen by [kind].
 */
class DispatchingFunction2(val kind: Int) : (Any?, Any?) -> Any? {

    /**
     * The first argument is discarded; only the kind is kept.
     */
    constructor(ignored: Any?, kind: Int) : this(kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        return when (kind) {
            0 -> DataStoreImpl.c(p1 as Message.Update<Any?>, p2 as Throwable?)
            1 -> OkioStorage.c(p1 as RequestInfo, p2 as StorageFileSystem)
            // Kind 2 compares two ads. If the first's value is 3 and the second's is 5, the result
            // is positive, so the first sorts after the second.
            2 -> {
                val first = p1 as AdObject<*, *>
                val second = p2 as AdObject<*, *>
                // Descending order by the ad's value
                second.c_3.f.compareTo(first.c_3.f)
            }
            3 -> h(p1 as RewardedInterstitialAd?, p2 as MolocoAdError.AdCreateError?)
            4 -> e(p1 as NativeAd?, p2 as MolocoAdError.AdCreateError?)
            5 -> c(p1 as InterstitialAd?, p2 as MolocoAdError.AdCreateError?)
            // Kinds 6 and 8 ignore their arguments and always return 100.
            6 -> 100L
            // Kinds 7 and 9 log the retry count and request URL under a tag for one of two
            // downloaders, then return Unit.
            7 -> {
                val context = p1 as RetryRequestContext
                MolocoLogger.info(
                    "ChunkedMediaDownloader",
                    "Retry attempt #${context.retryCount} for ${context.request.url}"
                )
                Unit
            }
            8 -> 100L
            9 -> {
                val context = p1 as RetryRequestContext
                MolocoLogger.info(
                    "LegacyMediaDownloader",
                    "Retry attempt #${context.retryCount} for ${context.request.url}"
                )
                Unit
            }
            // True when some activity can handle the intent, and false when none resolves.
            10 -> {
                val manager = p1 as PackageManager
                val intent = p2 as Intent
                intent.resolveActivity(manager) != null
            }
            11 -> a_2.a(p1 as String, p2 as String)
            12 -> Unit
            // Kinds 13 and 14 return the character at the given index and throw when the index is
            // out of range.
            13 -> {
                val sequence = p1 as CharSequence
                val index = p2 as Int
                sequence[index]
            }
            14 -> {
                val holder = p1 as TextHolder
                val index = p2 as Int
                holder.text[index]
            }
            // Kinds 15 and 16 look up serializers for the type arguments and then build one for
            // the class. They differ in the provider's second value, and kind 16 returns null when
            // no serializer is found.
            15 -> {
                val kClass = p1 as KClass<Any>
                val types = p2 as List<KType>
                // The !! turns a null list of serializers into a NullPointerException.
                val serializers = io.sentry.config.a_2.x(EmptyModule.INSTANCE, types, true)!!
                io.sentry.config.a_2.u(kClass, serializers, ClassifierProvider(types, 0))
            }
            16 -> {
                val kClass = p1 as KClass<Any>
                val types = p2 as List<KType>
                val serializers = io.sentry.config.a_2.x(EmptyModule.INSTANCE, types, true)!!
                val serializer: KSerializer<Any>? =
                    io.sentry.config.a_2.u(kClass, serializers, ClassifierProvider(types, 1))
                if (serializer != null) com.bumptech.glide.e.n(serializer) else null
            }
            17 -> BannersCacheImpl.d(p1 as Pair<*, *>, p2 as Pair<*, *>)
            // Kind 18 returns the first argument as a Boolean and ignores the second.
            18 -> p1 as Boolean
            19 -> (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
            20 -> (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
            21 -> ci_2.a(p1 as String, p2 as Map<*, *>)
            22 -> zc_2.a(p1 as Bundle, p2 as String)
            23 -> o_2.c(p1, p2)
            24 -> TimeoutConfigurations.a(p1 as JSONObject, p2 as Int)
            // Kind 25 ignores the second argument, so as a fold step it counts elements: starting
            // at 0, three elements give 3.
            25 -> (p1 as Int) + 1
            26 -> Unit
            27 -> {
                // Only the second argument is used. Retry 0 gives 500 ms, retry 1 gives 1000 and
                // retry 3 gives 4000. From retry 7 on, 64000 and above is held at 60000. Up to one
                // second of jitter is added.
                val retry = p2 as Int
                // Exponential back-off capped at one minute
                val delay = min((2.0.pow(retry - 1) * 1000L).toLong(), 60000L)
                RandomSource.DEFAULT.nextLong(1000L) + delay
            }
            // Kind 28 is a fold step for printing a context. Starting from an empty string,
            // elements A and B give "A, B".
            28 -> {
                val text = p1 as String
                val element = p2 as CoroutineContext.Element
                if (text.length == 0) element.toString() else "$text, $element"
            }
            else -> {
                // The remaining kind adds one element to a context as a fold step. Any element
                // with the same key is removed first, so the new element replaces it. For a
                // context of Job and Dispatcher plus a name element, the result is ((Job, name),
                // Dispatcher); for a context holding only Dispatcher, it is (name, Dispatcher).
                val context = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                var result: CoroutineContext = element
                val removed = context.minusKey(element.key)
                val empty = EmptyCoroutineContext
                // When nothing else is left, the element alone is returned.
                if (removed !== empty) {
                    // Keep the interceptor last in the combined context
                    val interceptorKey = ContinuationInterceptor.Key
                    val interceptor = removed[interceptorKey] as ContinuationInterceptor?
                    if (interceptor == null) {
                        result = CombinedContext(removed, element)
                    } else {
                        val rest = removed.minusKey(interceptorKey)
                        result = if (rest === empty) {
                            CombinedContext(result, interceptor)
                        } else {
                            CombinedContext(CombinedContext(rest, element), interceptor)
                        }
                    }
                }
                result
            }
        }
    }
}
