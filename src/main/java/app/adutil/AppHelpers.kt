/*
 * Holds static helpers behind an abstract lookup class. They cover insertion-ordered set
 * arithmetic, request counters updated with compare-and-set loops, subtitle cue spans, JSON
 * request execution with retry or fallback, manual redirect following over HttpURLConnection,
 * themed drawable loading, and parsing of pin JSON into media records. The only shared mutable
 * state is the companion's weakReference and the volatile appCompatAvailable flag; loadDrawable
 * clears that flag after its first NoClassDefFoundError, so later calls go straight to the
 * framework loader. Several helpers call each other: outputCues drives outputEventAt, addRequested
 * uses addCapped, readBytes uses copyTo, both pin parsers use parseMediaList, loadDrawable uses
 * getThemedDrawable, and retryOrFallback reruns executeWhenOnline.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.adutil

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Pair
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import com.appodeal.ads.ext.asFailure
import com.appodeal.ads.ext.asSuccess
import com.appodeal.ads.ext.logInternal
import com.appodeal.ads.network.HttpError
import com.appodeal.ads.network.NetworkStatus
import com.appodeal.ads.network.retry.Retriable
import com.appodeal.ads.networking.LoadingError
import com.appodeal.ads.utils.Log
import io.ktor.util.StringValues
import app.cache.key.RequestSource
import app.dispatch2.ThrowingHelper
import app.error.AppError
import app.media.MediaTypes
import app.media3.Dimensions
import app.media3.NetworkMedia
import app.media3.NetworkMediaResource
import appcore.LifecycleStartObserver
import ads.mraid.ErrorParams
import com.google.android.exoplayer2.text.Subtitle
import gg.CueRange
import gg.CueSpan
import android.util.Patterns
import ke.CueConsumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import ru.zendetec.pinterest.downloader.core.data.response.exceptions.NoMediaException
import kotlin.collections.builders.SetBuilder
import kotlin.collections.mapCapacity
import z1.LogLevel
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.util.AbstractSet
import java.util.Collections
import java.util.Objects
import java.util.concurrent.atomic.AtomicLong
import kotlin.reflect.KClass

/**
 * Subclasses supply a keyed variant, error reporting, item filtering and service lookup by class,
 * and the companion object holds the static helpers that callers use without an instance.
 */
abstract class AppHelpers : RequestSource {

    abstract fun withKeyed(serviceClass: KClass<*>, key: Any?): AppHelpers

    abstract fun error(message: String)

    abstract fun filterItems(nodes: List<*>, prefix: String): List<*>

    /**
     * The default answers true for every level, so a subclass that does not override this treats
     * all levels as enabled.
     */
    open fun isEnabledFor(logLevel: LogLevel): Boolean {
        return true
    }

    abstract fun getService(serviceClass: KClass<*>): Any?

    companion object {

        /** Android 10 (Q) and later read media through content URIs rather than file paths. */
        @JvmStatic
        fun isAndroidQOrLater(): Boolean = Build.VERSION.SDK_INT >= 29

        @JvmField
        var weakReference: WeakReference<*>? = null

        // Cleared once AppCompat turns out to be unavailable at runtime
        @Volatile
        @JvmField
        var appCompatAvailable: Boolean = true

        // Always returns a new set, even when nothing is removed. An empty elements argument
        // yields a plain copy of set, so {1,2,3} minus an empty set gives {1,2,3}.
        @JvmStatic
        fun <T> minusAll(set: Set<T>, elements: AbstractSet<T>): Set<T> {
            val other: Collection<T> = elements
            if (other.isEmpty()) {
                return set.toSet()
            }
            // When elements is itself a Set, membership is tested through its own contains for
            // each source item, keeping the source order; other collections go through
            // LinkedHashSet.removeAll instead, e.g. {1,2,3} minus [2,2] gives {1,3}.
            if (other is Set) {
                return set.filterNotTo(LinkedHashSet<T>()) { it in other }
            }
            val result = LinkedHashSet<T>(set)
            result.removeAll(other)
            return result
        }

        @JvmStatic
        fun <T> linkedSetOf(vararg elements: T): Set<T> {
            // mapCapacity sizes the table so every element fits without a rehash. Duplicates
            // collapse and keep the position of their first occurrence, so linkedSetOf(a, b, a)
            // gives {a, b}.
            val set = LinkedHashSet<T>(mapCapacity(elements.size))
            elements.toCollection(set)
            return set
        }

        // Emits the cues active at event index as one span that lasts until the next event time.
        // An empty cue list emits nothing, and a duration of zero or less is dropped. Example:
        // event times 0, 2000, 5000 and index 1 give a span starting at 2000 with duration 3000.
        @JvmStatic
        fun outputEventAt(events: Subtitle, index: Int, output: CueConsumer) {
            val eventTime = events.getEventTime(index)
            val cues = events.getCues(eventTime)
            if (!cues.isEmpty()) {
                // The last event has no following time to measure a duration against, so non-empty
                // cues there go to ThrowingHelper.throwIllegalState instead of being emitted; the
                // return runs only if that call comes back.
                if (index == events.getEventTimeCount() - 1) {
                    ThrowingHelper.throwIllegalState()
                    return
                }
                val duration = events.getEventTime(index + 1) - events.getEventTime(index)
                if (duration > 0L) {
                    output.accept(CueSpan(cues, eventTime, duration))
                }
            }
        }

        @JvmStatic
        fun <T> plusAll(set: Set<T>, elements: Iterable<T>): LinkedHashSet<T> {
            val size: Int? = if (elements is Collection<*>) elements.size else null
            val capacity = if (size != null) set.size + size else set.size * 2
            val result = LinkedHashSet<T>(mapCapacity(capacity))
            result.addAll(set)
            result.addAll(elements)
            return result
        }

        @JvmStatic
        fun <T> plusElement(set: Set<T>, element: T): LinkedHashSet<T> {
            // Room is made for one extra entry. Adding an element already present leaves the size
            // unchanged and keeps its original position.
            val result = LinkedHashSet<T>(mapCapacity(set.size + 1))
            result.addAll(set)
            result.add(element)
            return result
        }

        // Subtracts count from the outstanding request counter and retries until compareAndSet
        // wins against concurrent updates. A counter at Long.MAX_VALUE means unbounded and is
        // never decremented.
        @JvmStatic
        fun produced(requested: AtomicLong, count: Long) {
            var current: Long
            var next: Long
            do {
                current = requested.get()
                if (current == Long.MAX_VALUE) {
                    return
                }
                next = current - count
                // A negative result means more items were produced than requested. The exception
                // is handed to com.bumptech.glide.d.A and the counter is clamped to zero, e.g.
                // requested 3 and count 5 give -2, which is stored as 0.
                if (next < 0L) {
                    com.bumptech.glide.d.A(IllegalStateException("More produced than requested: $next"))
                    next = 0L
                }
            } while (!requested.compareAndSet(current, next))
        }

        @JvmStatic
        fun readBytes(stream: InputStream): ByteArray {
            // The buffer starts at 8192 bytes, or at the stream's available() estimate when that
            // is larger; copyTo then drains the stream until read() returns -1.
            val buffer = ByteArrayOutputStream(Math.max(8192, stream.available()))
            copyTo(stream, buffer, 8192)
            return buffer.toByteArray()
        }

        @JvmStatic
        fun <T> singletonSet(element: T): Set<T> {
            // Returns an immutable one-element set, so callers cannot add to it.
            return Collections.singleton(element)
        }

        // Emits spans for every event at or after range.startTimeUs. When range.outputAllCues is
        // set, it also emits the earlier events after those, wrapping around. A start in the
        // middle of an active interval splits that interval into two spans.
        @JvmStatic
        fun outputCues(events: Subtitle, range: CueRange, output: CueConsumer) {
            val startTimeUs = range.startTimeUs
            var index = 0
            var startIndex: Int
            // -9223372036854775807L marks an unset start time
            if (startTimeUs == -9223372036854775807L) {
                startIndex = 0
            } else {
                // getNextEventTimeIndex returns the first event after the start, or -1 when none
                // exists, which moves the index past the end. An event exactly at the start is
                // stepped back to so it is included. Example: times 0, 1000, 3000 and start 1000
                // give next index 2; time 1 equals 1000, so startIndex becomes 1.
                startIndex = events.getNextEventTimeIndex(startTimeUs)
                if (startIndex == -1) {
                    startIndex = events.getEventTimeCount()
                }
                if (startIndex > 0 && events.getEventTime(startIndex - 1) == startTimeUs) {
                    startIndex--
                }
            }
            var splitFirst = false
            // If the start falls between events while cues are active, the piece from the start to
            // the next event is emitted first. Example: times 0, 1000, 3000 and start 1500 give
            // startIndex 2 and a span at 1500 lasting 1500, with splitFirst set.
            if (startTimeUs != -9223372036854775807L && startIndex < events.getEventTimeCount()) {
                val cues = events.getCues(startTimeUs)
                val eventTime = events.getEventTime(startIndex)
                if (!cues.isEmpty()) {
                    val start = range.startTimeUs
                    if (start < eventTime) {
                        output.accept(CueSpan(cues, start, eventTime - start))
                        splitFirst = true
                    }
                }
            }
            // Every event from startIndex to the end is emitted through outputEventAt, each
            // measured to its successor.
            for (i in startIndex until events.getEventTimeCount()) {
                outputEventAt(events, i, output)
            }
            // Earlier events come out after the later ones. With splitFirst, startIndex is lowered
            // so the loop stops before the split interval, whose leading part is emitted last.
            // Continuing the example, startIndex becomes 1, index 0 is emitted, and then a span at
            // 1000 lasting 1500 - 1000 = 500.
            if (range.outputAllCues) {
                if (splitFirst) {
                    startIndex--
                }
                while (index < startIndex) {
                    outputEventAt(events, index, output)
                    index++
                }
                if (splitFirst) {
                    output.accept(
                        CueSpan(
                            events.getCues(startTimeUs),
                            events.getEventTime(startIndex),
                            startTimeUs - events.getEventTime(startIndex)
                        )
                    )
                }
            }
        }

        @JvmStatic
        fun wrapInScriptTag(script: String): String {
            // The script text is inserted verbatim between the tags, with nothing escaped.
            return "<script type='application/javascript'>$script</script>"
        }

        @JvmStatic
        fun toLoadingError(error: AppError): LoadingError {
            // Codes 0 and 6 both map to InternalError. Code 4 and any unlisted code fall to
            // NoFill, e.g. code 9 gives NoFill.
            return when (error.code) {
                0 -> LoadingError.InternalError
                1 -> LoadingError.ConnectionError
                2 -> LoadingError.IncorrectAdunit
                3 -> LoadingError.IncorrectCreative
                5 -> LoadingError.TimeoutError
                6 -> LoadingError.InternalError
                else -> LoadingError.NoFill
            }
        }

        @JvmStatic
        fun errorTypeOf(name: String): com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.s_2 {
            // The name is looked up in the map held by s_2.e. A name that is absent, or maps to
            // null, yields r_2.f instead, so a null is never returned.
            val type = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.s_2.e.value as Map<*, *>)[name]
                as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.s_2?
            return type ?: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.r_2.f
        }

        @JvmStatic
        suspend fun executeWhenOnline(
            request: com.appodeal.ads.adapters.applovin_max.f,
            processor: com.appodeal.ads.networking.processors.a_2,
        ): Result<JSONObject> {
            // Requests of type b_2 first suspend until the session flow emits a non-null value,
            // and then every request waits for a connected network state, so this can suspend
            // indefinitely while offline.
            if (request is com.appodeal.ads.networking.b_2) {
                // Wait until the session is available
                com.appodeal.ads.utils.session.j.b.a.j.first { it != null }
            }
            // Wait for a network connection
            NetworkStatus.networkStateFlow.first { it.isConnected() }
            // The timeout is 10000 ms when the request's a() returns non-null and 20000 ms
            // otherwise. The blocking execute call then runs on the IO dispatcher so the caller's
            // thread is not held.
            val timeout = if ((request as? com.appodeal.ads.networking.c)?.a() != null) 10000L else 20000L
            return withContext(Dispatchers.IO) {
                request.execute(timeout, processor)
            }
        }

        @JvmStatic
        suspend fun retryOrFallback(
            url: String,
            request: com.appodeal.ads.adapters.applovin_max.f,
            error: HttpError,
        ): Result<JSONObject> {
            // Falls back without retrying when the request's b() returns non-null or retry is not
            // enabled. Otherwise it makes exactly one more attempt through executeWhenOnline with
            // processor c.b, which again waits for connectivity.
            Log.log(error)
            val retryEnabled = (request as? Retriable)?.isRetryEnabled() == true
            if ((request as? com.appodeal.ads.networking.a_2)?.b() != null || !retryEnabled) {
                logInternal("JsonRequest", "Request failed: $url", error)
                // A non-null result from a() replaces the error as a success. Only when a() gives
                // null does the HttpError come back as a failure.
                val cached = (request as? com.appodeal.ads.networking.c)?.a()
                if (cached != null) {
                    val result = cached.asSuccess()
                    logInternal("JsonRequest", "Using cached result: ${result.getOrNull()}")
                    return result
                }
                return error.asFailure()
            }
            logInternal("JsonRequest", "Applying retry logic (Failed at $url)", error)
            return executeWhenOnline(request, com.appodeal.ads.networking.processors.c.b)
        }

        @JvmStatic
        fun reportError(sink: com.moloco.sdk.internal.error.b_2, message: String) {
            sink.a(message, com.moloco.sdk.internal.error.a_2(null))
        }

        @JvmStatic
        fun isNotBlank(value: String?): Boolean {
            // Null, empty and whitespace-only strings all give false.
            return !(value == null || value.isBlank())
        }

        @JvmStatic
        fun buildErrorParams(error: Throwable, params: ErrorParams?): Array<Any?> {
            // The list starts with room for 3 entries but may hold 4. The stack trace is left out
            // only when it prints empty, and error_code is added only when params is non-null.
            val list = ArrayList<Pair<String, Any?>>(3)
            list.add(Pair("exception_name", error.javaClass.simpleName))
            list.add(Pair("description", error.message))
            val writer = StringWriter()
            error.printStackTrace(PrintWriter(writer))
            val stackTrace = writer.buffer.toString()
            if (!TextUtils.isEmpty(stackTrace)) {
                list.add(Pair("stack_trace", stackTrace))
            }
            if (params != null) {
                list.add(Pair("error_code", params.errorCode))
            }
            // Flattened as key, value, key, value, ...
            val result = arrayOfNulls<Any>(list.size * 2)
            var valueIndex = 1
            var keyIndex = 0
            for (i in 0 until list.size) {
                val pair = list[i]
                result[keyIndex] = pair.first
                result[valueIndex] = pair.second
                keyIndex += 2
                valueIndex += 2
            }
            return result
        }

        @JvmStatic
        fun addRequested(requested: AtomicLong, count: Long): Long {
            var current: Long
            do {
                current = requested.get()
                if (current == Long.MAX_VALUE) {
                    return Long.MAX_VALUE
                }
            } while (!requested.compareAndSet(current, addCapped(current, count)))
            return current
        }

        @JvmStatic
        fun addCapped(first: Long, second: Long): Long {
            // Overflow wraps to a negative sum, which is read as saturation. For example,
            // Long.MAX_VALUE - 1 plus 5 goes negative and returns Long.MAX_VALUE.
            val sum = first + second
            return if (sum < 0L) Long.MAX_VALUE else sum
        }

        @JvmStatic
        fun appendQueryParameters(url: String, params: Map<String, String>): String {
            // An empty map returns the input string untouched. Otherwise each pair is appended and
            // encoded by Uri.Builder after any query already in the URL.
            if (params.isEmpty()) {
                return url
            }
            val builder = Uri.parse(url).buildUpon()
            for ((key, value) in params) {
                builder.appendQueryParameter(key, value)
            }
            return builder.build().toString()
        }

        @JvmStatic
        suspend fun awaitStarted(lifecycle: Lifecycle) {
            // Returns at once when the lifecycle is STARTED or RESUMED. Otherwise it suspends
            // until the continuation given to LifecycleStartObserver is resumed, and the finally
            // block removes the observer on resume, cancellation or failure alike.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                return
            }
            var observer: LifecycleObserver? = null
            try {
                suspendCancellableCoroutine<Unit> { continuation ->
                    val startObserver = LifecycleStartObserver(continuation)
                    observer = startObserver
                    lifecycle.addObserver(startObserver)
                }
            } finally {
                observer?.let { lifecycle.removeObserver(it) }
            }
        }

        @JvmStatic
        fun build(builder: SetBuilder<*>): SetBuilder<*> {
            // Builds the set; an empty one is replaced by the shared empty instance.
            return builder.build() as SetBuilder<*>
        }

        @JvmStatic
        @Throws(IOException::class)
        fun copyTo(input: InputStream, output: OutputStream, bufferSize: Int): Long {
            // Each chunk is written as soon as it is read, and the running byte count is returned.
            // IOExceptions from either stream propagate, and neither stream is closed here.
            val buffer = ByteArray(bufferSize)
            var read = input.read(buffer)
            var total = 0L
            while (read >= 0) {
                output.write(buffer, 0, read)
                total += read.toLong()
                read = input.read(buffer)
            }
            return total
        }

        // Follows redirects with 500 ms connect and read timeouts, and returns the original link
        // on any error. A non-redirect response yields the current URL, so the last hop is
        // returned. A redirect back to a URL of the chain ends there, at that URL.
        @JvmStatic
        fun resolveRedirects(link: String, visited: MutableSet<String> = HashSet()): String {
            // visited stops cycles: a link already seen is returned as it is without opening a
            // connection. For example, A redirecting to B and back to A returns A.
            if (!visited.add(link)) return link
            var connection: HttpURLConnection? = null
            val url: URL
            val opened: HttpURLConnection
            try {
                url = URL(link)
                opened = url.openConnection() as HttpURLConnection
                // Redirects are followed by hand so each hop's Location can be checked, resolved
                // and recorded in visited.
                opened.instanceFollowRedirects = false
                opened.connectTimeout = 500
                opened.readTimeout = 500
            } catch (e: Throwable) {
                with(AdUtils) { connection.disconnectQuietly() }
                return link
            }
            connection = opened
            val result: String
            try {
                // Only these status codes count as redirects; 304 and every other code return the
                // current URL.
                result = when (connection.responseCode) {
                    301, 302, 303, 305, 307, 308 -> {
                        val location = connection.getHeaderField("Location")
                        // A missing or empty Location header ends the chain at the current URL.
                        if (location == null || location.length == 0) {
                            url.toString()
                        } else if (Patterns.WEB_URL.matcher(location).matches()) {
                            with(AdUtils) { connection.disconnectQuietly() }
                            resolveRedirects(location, visited)
                        } else if (URI(location).scheme == null) {
                            // Relative location, resolve it against the current URL
                            val absolute = try {
                                URL(url, location).toString()
                            } catch (e: Exception) {
                                null
                            }
                            // If resolving against the current URL throws or gives a blank string,
                            // the raw Location is returned without being followed.
                            if (absolute == null || absolute.trim { it <= ' ' }.length == 0) {
                                location
                            } else {
                                with(AdUtils) { connection.disconnectQuietly() }
                                resolveRedirects(absolute, visited)
                            }
                        } else {
                            // A Location that has a scheme but fails Patterns.WEB_URL is returned
                            // as it is, without being followed.
                            location
                        }
                    }
                    else -> url.toString()
                }
            } catch (e: Throwable) {
                // Any throwable while reading the response, including one from URI parsing,
                // returns the link this call started with.
                with(AdUtils) { connection.disconnectQuietly() }
                return link
            }
            with(AdUtils) { connection.disconnectQuietly() }
            return result
        }

        @JvmStatic
        fun forEachEntry(values: StringValues, action: (String, List<String>) -> Unit) {
            // Calls action once per name, passing every value stored under that name.
            for ((key, value) in values.entries()) {
                action(key, value)
            }
        }

        @JvmStatic
        fun loadDrawable(context: Context, targetContext: Context, resId: Int, theme: Resources.Theme?): Drawable? {
            try {
                if (appCompatAvailable) {
                    return getThemedDrawable(targetContext, resId, theme)
                }
            } catch (e: NoClassDefFoundError) {
                appCompatAvailable = false
            } catch (e: IllegalStateException) {
                if (context.packageName == targetContext.packageName) {
                    throw e
                }
                return ContextCompat.getDrawable(targetContext, resId)
            } catch (e: Resources.NotFoundException) {
                // Fall back to the framework loader below
            }
            // A null theme falls back to the target context's own theme.
            val drawableTheme = theme ?: targetContext.theme
            return ResourcesCompat.getDrawable(targetContext.resources, resId, drawableTheme)
        }

        @JvmStatic
        @Throws(JSONException::class, NoMediaException::class)
        fun parseImagePin(pin: JSONObject, images: JSONObject, index: Int): NetworkMedia {
            // The preview URL comes from the middle resource, e.g. index 2 of 4 or index 1 of 3.
            // parseMediaList throws on an empty list, so the index always exists.
            val resources = parseMediaList(images, false)
            return NetworkMedia(
                Objects.requireNonNull(pin.getString("id")),
                resources,
                false,
                index,
                resources.getOrNull(resources.size / 2)?.url
            )
        }

        @JvmStatic
        @Throws(JSONException::class, NoMediaException::class)
        fun parseMediaList(json: JSONObject, isVideo: Boolean): ArrayList<NetworkMediaResource> {
            val list = ArrayList<NetworkMediaResource>()
            val keys = json.keys()
            while (keys.hasNext()) {
                val item = json.getJSONObject(keys.next())
                val url = item.getString("url")
                // The extension is the text after the last dot, or the whole URL when there is no
                // dot. A value not in MediaTypes.extensions is replaced by mp4 for video or jpg
                // otherwise.
                var extension = url.substringAfterLast(".", url)
                if (!MediaTypes.extensions.contains(extension)) {
                    extension = if (isVideo) "mp4" else "jpg"
                }
                list.add(
                    NetworkMediaResource(
                        url,
                        extension,
                        Dimensions(item.getInt("width"), item.getInt("height"))
                    )
                )
            }
            // A JSON object with no keys yields an empty list and is rejected here rather than
            // producing a media record with no resources.
            if (list.isEmpty()) {
                throw NoMediaException()
            }
            return list
        }

        @JvmStatic
        @Throws(JSONException::class, NoMediaException::class)
        fun parseVideoPin(pin: JSONObject, videos: JSONObject, index: Int): NetworkMedia {
            val videoList = videos.getJSONObject("video_list")
            val id = pin.getString("id")
            // The thumbnail comes from whichever entry keys() yields first. An empty video_list
            // makes next() throw NoSuchElementException before parseMediaList runs.
            val thumbnail = videoList.getJSONObject(videoList.keys().next()).getString("thumbnail")
            val list = parseMediaList(videoList, true)
            return NetworkMedia(id, list, true, index, thumbnail)
        }

        @JvmStatic
        fun isAtLeastQ(): Boolean {
            // Uses the same API 29 threshold as isAndroidQOrLater.
            return Build.VERSION.SDK_INT >= 29
        }

        @JvmStatic
        fun getThemedDrawable(context: Context, resId: Int, theme: Resources.Theme?): Drawable? {
            var themedContext = context
            if (theme != null) {
                // With a theme, the context is wrapped in that theme and the theme's resource
                // configuration is applied, so AppCompat resolves the drawable's attributes
                // against it.
                val wrapper = ContextThemeWrapper(context, theme)
                wrapper.applyOverrideConfiguration(theme.resources.configuration)
                themedContext = wrapper
            }
            return AppCompatResources.getDrawable(themedContext, resId)
        }

        @JvmStatic
        fun <T> minusElement(set: Set<T>, element: T): LinkedHashSet<T> {
            // The result is sized for the original count. Items compare with ==, so an element
            // absent from the set yields an unchanged copy, while {a,b,c} minus b gives {a,c}.
            val result = LinkedHashSet<T>(mapCapacity(set.size))
            var removed = false
            for (item in set) {
                var keep = true
                // Only the first matching element is dropped
                if (!removed && item == element) {
                    removed = true
                    keep = false
                }
                if (keep) {
                    result.add(item)
                }
            }
            return result
        }
    }
}
