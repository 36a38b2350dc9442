/*
 * Collects unrelated helpers behind an abstract base whose subclasses supply plugin configs and
 * loading entry points. The companion covers single-element coroutine context lookups, list and
 * map builders that give compact results for empty and one-element inputs, range checks and a
 * binary search, and reading of variable-length bit fields and coded structures from a
 * ParsableBitArray. It also handles Parcel presence markers, strict Json encoder and decoder
 * casts, URL host extraction, jsoup connection setup, and running a blocking function on a new
 * thread as a cancellable suspend call. The helpers share no state apart from the volatile Context
 * field a.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package com.bumptech.glide

import com.mikepenz.fastadapter.GenericItem
import com.mikepenz.fastadapter.listeners.EventHook
import com.mikepenz.fastadapter.utils.attachToView
import android.content.Context
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.google.android.exoplayer2.util.ParsableBitArray
import kotlin.collections.builders.ListBuilder
import app.bridge2.MultiCallbackHolder
import com.google.common.base.Preconditions
import kotlin.collections.EmptyList
import kotlin.collections.EmptyMap
import com.appodeal.ads.modules.common.internal.adunit.ImpressionLevelData
import com.appodeal.ads.utils.Log
import com.fyber.inneractive.sdk.external.ImpressionData
import com.google.common.math.IntMath
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.Result.Failure
import kotlin.coroutines.intrinsics.intercepted
import org.jsoup.helper.HttpConnection
import org.jsoup.helper.Validate
import app.dispatch2.ThrowingHelper
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlin.coroutines.Continuation
import io.ktor.http.Parameters
import io.ktor.http.decodeParameters
import io.ktor.util.StringValuesBuilder
import java.io.InputStream
import java.net.MalformedURLException
import java.net.URI
import java.net.URL
import java.util.Collections
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.JsonDecoder as JsonFormatDecoder
import kotlinx.serialization.json.JsonEncoder as JsonFormatEncoder
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref.IntRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import listeners.LoadListener
import coil.ImageLoader
import ad.phase.AdPhaseDelegate
import plugins.PluginConfig
import plugins.PluginOptions
import plugins.PluginParser
import app.download.MultiStepCoroutine
import kotlin.ranges.IntProgression
import render.ItemViewHolder
import kotlinx.coroutines.CancellableContinuationImpl
import tasks.TaskRunnable
import text.TextJoiner
import types.TypedKey

/**
 * Subclasses implement C, H, u and v, and p builds its result on top of C.
 */
abstract class h {

    abstract fun C(type: Class<*>?, config: PluginConfig?): h

    abstract fun H(type: Class<*>?): PluginConfig

    /**
     * Parses key and options into one config, then passes that config both directly and through C
     * into the MultiCallbackHolder. The key!! check runs only after parse has already received the
     * key, so a null key fails late with a NullPointerException.
     */
    open fun p(key: TypedKey?, parser: PluginParser, options: PluginOptions?): MultiCallbackHolder {
        val config: PluginConfig = parser.parse(key, options)
        return MultiCallbackHolder(5, config, false, C(key!!.type, config))
    }

    abstract fun u(context: Context?, name: String?, listener: LoadListener?)

    abstract fun v(
        context: Context?,
        listener: LoadListener?,
        adapter: com.unity3d.scar.adapter.common.a_2?,
        config: com.smaato.sdk.core.remoteconfig.publisher.d?
    )

    companion object {

        // Volatile, so a write on one thread is seen by reads on any other thread; nothing in this
        // code sets or reads it.
        @JvmField
        @Volatile
        var a: Context? = null

        // Removes a key from a one-element context: a matching element leaves nothing, so the
        // result is EmptyCoroutineContext, and a non-matching element is returned unchanged.
        @JvmStatic
        fun A(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext {
            return if (element.key == key) EmptyCoroutineContext else element
        }

        // Copies the arguments into a fresh mutable ArrayList, so later changes to the list do not
        // touch the vararg array. With zero arguments the result is an empty ArrayList; e behaves
        // the same way.
        @JvmStatic
        fun B(vararg os: Any?): ArrayList<Any?> {
            if (os.isEmpty()) {
                return ArrayList()
            }
            return ArrayList(os.asList())
        }

        // Chooses a result by size: an empty list gives the shared EmptyList and one element gives
        // an immutable singleton through x. Two or more elements return the same list object, not
        // a copy, so later changes to the input show through.
        @JvmStatic
        fun D(list: List<Any?>): List<Any?> {
            val size: Int = list.size
            if (size != 0) {
                if (size != 1) {
                    return list
                }
                return x(list[0])
            }
            return EmptyList
        }

        @JvmStatic
        fun E(context: CoroutineContext, element: CoroutineContext.Element?): CoroutineContext {
            // element!! throws a NullPointerException when no element is passed.
            return with(com.bumptech.glide.g) { element!!.I(context) }
        }

        // Checks the range from 0 to toIndex against size, e.g. with size 5 a toIndex of 5 passes,
        // 7 is reported as out of bounds and -1 as an illegal argument; both failures go through
        // ThrowingHelper.
        @JvmStatic
        fun F(size: Int, toIndex: Int) {
            if (toIndex >= 0) {
                if (toIndex <= size) {
                    return
                }
                ThrowingHelper.throwIndexOutOfBoundsMessage(androidx.compose.runtime.k.j(toIndex, size, "toIndex (", ") is greater than size (", ")."))
                return
            }
            ThrowingHelper.throwIllegalArgumentMessage("fromIndex (0) is greater than toIndex (" + toIndex + ").")
        }

        // Reads a value coded in up to three fields; a further field is read only while the previous one is all ones.
        @JvmStatic
        fun G(reader: ParsableBitArray, firstBits: Int, secondBits: Int, thirdBits: Int): Int {
            // Every width must be at most 31 so that 1 shl n stays a positive Int.
            Preconditions.checkArgument(Math.max(Math.max(firstBits, secondBits), thirdBits) <= 31)
            val firstMax = (1 shl firstBits) - 1
            val secondMax = (1 shl secondBits) - 1
            // The sum is discarded; the checked adds only guard that the largest possible result
            // does not overflow Int, and they throw ArithmeticException if it would.
            IntMath.checkedAdd(IntMath.checkedAdd(firstMax, secondMax), 1 shl thirdBits)
            if (reader.bitsLeft() >= firstBits) {
                // Example with widths 5, 8 and 16: first field 3 returns 3; first 31 and second 10
                // returns 41; first 31 and second 255 returns 286 plus the next 16 bits.
                var value = reader.readBits(firstBits)
                if (value == firstMax) {
                    if (reader.bitsLeft() < secondBits) {
                        // -1 signals that the data ran out; the bits already read are not
                        // restored.
                        return -1
                    }
                    val second = reader.readBits(secondBits)
                    value += second
                    if (second == secondMax) {
                        if (reader.bitsLeft() < thirdBits) {
                            return -1
                        }
                        return reader.readBits(thirdBits) + value
                    }
                }
                return value
            }
            return -1
        }

        @JvmStatic
        fun I(reader: ParsableBitArray) {
            // Skips a fixed 11 bits, then two flag bits decide whether an optional 5-bit and an
            // optional 6-bit field follow, so 13 to 24 bits are used in total.
            reader.skipBits(3)
            reader.skipBits(8)
            val first = reader.readBit()
            val second = reader.readBit()
            if (first) {
                reader.skipBits(5)
            }
            if (second) {
                reader.skipBits(6)
            }
        }

        // Skips a coded list of entries whose layout depends on the two-bit mode.
        @JvmStatic
        fun J(reader: ParsableBitArray) {
            // Mode 0 skips one 6-bit field, mode 1 skips count entries of 7 bits each, mode 2
            // walks the entries one by one, and mode 3 reads only the count.
            val mode = reader.readBits(2)
            var angleBits = 6
            if (mode == 0) {
                reader.skipBits(6)
                return
            }
            var typeBits = 5
            // G returns -1 when bits run out, which makes count 0, so nothing is skipped and the
            // loop does not run.
            val count = G(reader, 5, 8, 16) + 1
            if (mode == 1) {
                // For example, a count of 4 skips 28 bits.
                reader.skipBits(count * 7)
                return
            }
            if (mode == 2) {
                val extended = reader.readBit()
                // With the extended flag, values are taken as they are and the fields widen to 7
                // and 8 bits; without it, values are multiplied by 5, so a raw angle of 36 becomes
                // 180.
                val scale = if (extended) 1 else 5
                if (extended) {
                    typeBits = 7
                }
                if (extended) {
                    angleBits = 8
                }
                var index = 0
                while (index < count) {
                    val angle: Int
                    // A set leading bit marks a short entry of 7 bits whose angle counts as 0.
                    if (reader.readBit()) {
                        reader.skipBits(7)
                        angle = 0
                    } else {
                        // && short-circuits, so the type field is read only when the two-bit value
                        // is 3.
                        if (reader.readBits(2) == 3 && reader.readBits(typeBits) * scale != 0) {
                            reader.skipBit()
                        }
                        angle = reader.readBits(angleBits) * scale
                        // Entries whose angle is 0 or 180 carry no extra bit here.
                        if (angle != 0 && angle != 180) {
                            reader.skipBit()
                        }
                        reader.skipBit()
                    }
                    // For other angles a set bit advances index by two, so the entry counts as two
                    // of count.
                    if (angle != 0 && angle != 180 && reader.readBit()) {
                        index++
                    }
                    index++
                }
            }
        }

        @JvmStatic
        fun K() {
            // Always throws; it has no other effect.
            throw ArithmeticException("Count overflow has happened.")
        }

        @JvmStatic
        fun L() {
            // Always throws; it has no other effect.
            throw ArithmeticException("Index overflow has happened.")
        }

        // Unlike D, this always detaches from the input: two or more elements are copied into a
        // fresh ArrayList behind an unmodifiable view, so later changes to the argument do not
        // show through.
        @JvmStatic
        fun M(list: ArrayList<Any?>): List<Any?> {
            val size: Int = list.size
            if (size != 0) {
                if (size != 1) {
                    return Collections.unmodifiableList(ArrayList<Any?>(list))
                }
                return Collections.singletonList(list.single())
            }
            return EmptyList
        }

        @JvmStatic
        fun N(map: Map<Any?, Any?>): Map<Any?, Any?> {
            // Same rule as M for maps; the LinkedHashMap copy keeps the input's iteration order.
            val size: Int = map.size
            if (size != 0) {
                if (size != 1) {
                    return Collections.unmodifiableMap(LinkedHashMap<Any?, Any?>(map))
                }
                val entry = (map.entries as Iterable<*>).first() as Map.Entry<*, *>
                // The single entry's key and value are copied into an immutable singletonMap.
                return Collections.singletonMap(entry.key, entry.value)
            }
            return EmptyMap
        }

        @JvmStatic
        fun O(list: CopyOnWriteArrayList<*>?): CopyOnWriteArrayList<Any?> {
            // A null input yields an empty CopyOnWriteArrayList.
            val copy = ArrayList<Any?>()
            if (list != null) {
                val iterator = list.iterator()
                if (iterator.hasNext()) {
                    throw com.mbridge.msdk.video.bt.component.e.f(iterator)
                }
            }
            return CopyOnWriteArrayList(copy)
        }

        @JvmStatic
        fun P(parcel: Parcel, parcelable: Parcelable?, flags: Int) {
            // Writes a 1 marker before the parcelable's own data, or a lone 0 for null; d reads
            // the marker in the same order, so the two calls must be paired.
            if (parcelable != null) {
                parcel.writeInt(1)
                parcelable.writeToParcel(parcel, flags)
                return
            }
            parcel.writeInt(0)
        }

        @JvmStatic
        fun a(data: ImpressionData?): ImpressionLevelData? {
            if (data == null) {
                return null
            }
            return try {
                // Missing pricing gives a revenue of 0.0 while value stays null.
                val pricing = data.pricing
                val value: Double? = if (pricing != null) pricing.value else null
                // The price is scaled by 1000, e.g. 0.002 becomes 2.0; the Float literal is
                // widened to Double.
                val revenue: Double = (value ?: 0.0) * 1000.0f
                val pricing1 = data.pricing
                val currency: String? = if (pricing1 != null) pricing1.currency else null
                val demandSource: String? = data.demandSource
                ImpressionLevelData(null, revenue, value, currency, null, demandSource, null, false)
            } catch (e: Exception) {
                // Any exception while building the data is logged, and null is returned instead of
                // a partial result.
                Log.log(e)
                null
            }
        }

        @JvmStatic
        fun b(url: String?): String? {
            // A null, unparsable or host-less string yields null instead of an exception; any
            // Throwable from URI is caught.
            val host: Any? = try {
                URI(url).host
            } catch (e: Throwable) {
                Failure(e)
            }
            return (if (host is Failure) null else host) as String?
        }

        @JvmStatic
        fun c(count: Int, scope: CoroutineScope, flow: Flow<*>?): StateFlow<Int> {
            val first = IntRef()
            first.element = count
            val second = IntRef()
            second.element = count
            // Both counters start at count, and the StateFlow shows count until the upstream
            // emits. The Long.MAX_VALUE stop timeout keeps the upstream running after the last
            // subscriber leaves.
            return flow<Int>(MultiStepCoroutine(second, flow, first, null, 4)).stateIn(
                scope,
                SharingStarted.WhileSubscribed(Long.MAX_VALUE),
                count
            )
        }

        @JvmStatic
        fun d(parcel: Parcel, creator: Parcelable.Creator<*>?): Any? {
            // A 0 marker returns null without touching creator; any other marker needs a non-null
            // creator.
            if (parcel.readInt() != 0) {
                return creator!!.createFromParcel(parcel)
            }
            return null
        }

        @JvmStatic
        fun e(vararg os: Any?): ArrayList<Any?> {
            if (os.isEmpty()) {
                return ArrayList()
            }
            return ArrayList(os.asList())
        }

        @JvmStatic
        fun f(decoder: Decoder): JsonFormatDecoder? {
            // Returns the decoder itself when it is a JsonDecoder; any other decoder leads to an
            // IllegalStateException that names its class.
            val jsonDecoder: JsonFormatDecoder? = if (decoder is JsonFormatDecoder) decoder else null
            if (jsonDecoder != null) {
                return jsonDecoder
            }
            val builder = StringBuilder("This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got ")
            val type = decoder.javaClass
            throw IllegalStateException(builder.append(type.kotlin).toString())
            return null
        }

        @JvmStatic
        fun g(encoder: Encoder): JsonFormatEncoder? {
            // Same check as f for encoders; a non-Json encoder leads to an IllegalStateException
            // that names its class.
            val jsonEncoder: JsonFormatEncoder? = if (encoder is JsonFormatEncoder) encoder else null
            if (jsonEncoder != null) {
                return jsonEncoder
            }
            val builder = StringBuilder("This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got ")
            val type = encoder.javaClass
            throw IllegalStateException(builder.append(type.kotlin).toString())
            return null
        }

        @JvmStatic
        fun h(action: EventHook<GenericItem>, listener: ItemViewHolder, view: View) {
            action.attachToView(listener, view)
        }

        @JvmStatic
        fun i(list: List<*>, key: Comparable<*>?): Int {
            // Binary search over the whole list, which must be sorted in the order the comparison
            // uses. It returns the index of a match, or minus the insertion point minus one when
            // there is none: with [10, 20, 30] and 25 under a numeric order, low ends at 2 and the
            // result is -3.
            val size = list.size
            F(list.size, size)
            var high = size - 1
            var low = 0
            while (low <= high) {
                // ushr keeps mid non-negative even if low plus high overflows Int.
                val mid = (low + high) ushr 1
                @Suppress("UNCHECKED_CAST") val cmp = with(com.bumptech.glide.g) { (list[mid] as Comparable<Any>?).v(key as Comparable<Any>?) }
                if (cmp < 0) {
                    low = mid + 1
                    continue
                }
                if (cmp <= 0) {
                    return mid
                }
                high = mid - 1
            }
            low++
            return -low
        }

        @JvmStatic
        fun j(list: List<*>): ListBuilder<*> {
            // A list that is not a ListBuilder makes this cast throw a ClassCastException.
            val builder = list as ListBuilder<*>
            // The list is frozen; an empty one is replaced by the shared empty instance.
            return builder.build() as ListBuilder<*>
        }

        @JvmStatic
        fun k(url: String?): HttpConnection? {
            val document = HttpConnection()
            val request = document.request()
            // jsoup's Validate rejects a null or empty url before any parsing.
            Validate.notEmptyParam(url, "url")
            return try {
                // URL needs an absolute address with a known protocol; otherwise it throws
                // MalformedURLException, which the catch turns into an illegal-argument report
                // that includes the url.
                val parsed = URL(url)
                request.url(parsed)
                document
            } catch (e: MalformedURLException) {
                AdPhaseDelegate.throwIllegalArgument(
                    TextJoiner.concat(
                        "The supplied URL, '", url,
                        "', is malformed. Make sure it is an absolute URL, and starts with 'http://' or 'https://'. See https://jsoup.org/cookbook/extracting-data/working-with-urls"
                    ),
                    e
                )
                null
            }
        }

        @JvmStatic
        fun l(context: Context?): ImageLoader {
            // Builds a loader with default settings; a null context throws at context!!.
            return ImageLoader.Builder(context!!).build()
        }

        @JvmStatic
        fun m(): ListBuilder<Any?> {
            // The builder starts with room for 10 elements.
            return ListBuilder(10)
        }

        @JvmStatic
        fun n(source: StringValuesBuilder): Parameters {
            // Names and values are URL-decoded; in values '+' also stands for a space.
            return decodeParameters(source)
        }

        @JvmStatic
        fun o(function: Function0<*>?, continuation: Continuation<Any?>?): Any? {
            // Suspends the caller while a new thread runs the TaskRunnable, which holds the
            // continuation and the function.
            val call = CancellableContinuationImpl(continuation!!.intercepted(), 1)
            call.initCancellability()
            val thread = Thread(TaskRunnable(13, call, false, function))
            thread.start()
            // The handler is registered after the thread starts, so the thread may already be
            // running when the coroutine is cancelled.
            call.invokeOnCancellation(com.appodeal.ads.network.httpclients.CancelHandler(thread, 3))
            // Returns the value at once if the continuation was already resumed; otherwise the
            // caller stays suspended.
            return call.getResult()
        }

        @JvmStatic
        fun q(element: CoroutineContext.Element?, initial: Any?, operation: Function2<Any?, Any?, Any?>): Any? {
            // Folds a one-element context: operation is called once with the initial value and the
            // element.
            return operation.invoke(initial, element)
        }

        @JvmStatic
        fun r(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? {
            // Returns the element only when its key matches; otherwise null.
            if (element.key == key) {
                return element
            }
            return null
        }

        @JvmStatic
        fun s(collection: Collection<*>): IntProgression {
            // Covers 0 up to size minus 1 with step 1; an empty collection gives 0 to -1, which
            // contains nothing.
            return IntProgression(0, collection.size - 1, 1)
        }

        @JvmStatic
        fun t(list: List<*>): Int {
            // The last index, or -1 for an empty list.
            return list.size - 1
        }

        @JvmStatic
        fun w(context: Context, uri: Uri): Boolean {
            try {
                // Readability is tested by opening and closing a stream; a null stream or any
                // Throwable, such as a missing file or a refused permission, yields false.
                val stream: InputStream? = context.contentResolver.openInputStream(uri)
                if (stream != null) {
                    stream.close()
                    return true
                }
            } catch (e: Throwable) {
            }
            return false
        }

        @JvmStatic
        fun x(element: Any?): List<Any?> {
            // An immutable one-element list; a null element is kept as the single entry.
            return Collections.singletonList(element)
        }

        @JvmStatic
        fun y(vararg os: Any?): List<Any?> {
            // A non-empty array is wrapped without copying, so writes to the array show through
            // the list; an empty one gives EmptyList.
            if (os.size > 0) {
                return os.asList()
            }
            return EmptyList
        }

        @JvmStatic
        fun z(element: Any?): List<Any?> {
            // Unlike x, a null element gives an empty list rather than a list that holds null.
            if (element != null) {
                return x(element)
            }
            return EmptyList
        }
    }
}
