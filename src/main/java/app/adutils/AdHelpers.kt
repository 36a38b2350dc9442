/*
 * Companion-level static helpers for ad SDK plumbing. They convert Kotlin maps, lists, numbers and
 * booleans into protobuf Struct and Value objects, turn a viewability protobuf into billing rules,
 * and build waterfall mediation events. They also render VAST creatives into either an image
 * renderer or a registered web view. Smaller utilities cover HTTP date parsing, EXIF-aware bitmap
 * decoding, debug-info parsing, label overlays and download error mapping. toStructBuilder and
 * toValueBuilder call each other recursively, parseHttpDate depends on findCharIndex to split its
 * input into tokens, and the only shared state here is the cached preferences and the renderer map
 * filled by renderVastCreative.
 */
package app.adutils

import app.ads.EventAdapter
import app.ads.ActionPayload as MeasurementConfig
import billing.ActionCode
import billing.ActionEntry
import billing.ViewabilityConfig
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.Typeface
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.exifinterface.media.ExifInterface
import adapter.SortComparator
import fullscreen.FullscreenAdHolder
import app.gallery.SelectionMediaItem
import app.download.TaskContinuation
import com.appodeal.ads.analytics.models.MediationEvent
import com.appodeal.ads.analytics.models.WaterfallType
import com.appodeal.ads.m0_2
import com.appodeal.ads.u5_2
import com.appodeal.ads.utils.Log
import com.appodeal.ads.w2_2
import com.google.protobuf.BoolValue
import com.google.protobuf.ListValue
import com.google.protobuf.StringValue
import com.google.protobuf.Struct
import com.google.protobuf.Value
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.publisher.a0_2
import com.moloco.sdk.internal.services.y_2
import com.moloco.sdk.publisher.MolocoInitStatus
import com.moloco.sdk.publisher.MolocoInitializationListener
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.g0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.q_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.t0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.f0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.h0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.i0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.n_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.j
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.r_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.t_2
import model.selection.ButtonLabels as RepositoryMedia
import fe.LabelConfig
import fe.LabelLayoutListener
import fe.LabelView
import api.PostResponse as MediaSection
import io.bidmachine.media3.common.ParserException
import io.bidmachine.protobuf.sdk.LifecycleMetric
import io.bidmachine.protobuf.sdk.OverlapMetric
import io.bidmachine.protobuf.sdk.ViewabilityConfiguration
import io.bidmachine.protobuf.sdk.VisibilityMetric
import io.bidmachine.protobuf.rendering.Rendering.Image.ScaleType
import java.io.ByteArrayInputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.util.GregorianCalendar
import java.util.Locale
import ji.PreferenceUtils
import ji.ValueProvider
import app.media2.MediaSorter
import app.download4.DownloadInfoErrorItem
import app.download4.DownloadState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.errorcodes.PageErrorCode
import app.errors2.DownloadErrorType
import oi.GradientDrawableCompat
import org.json.JSONObject
import app.common.PageErrorLogger
import app.bridge2.MediaTaskHolder
import kotlin.collections.AbstractMutableList
import wn.HttpDatePatterns
import xn.TimeZoneUtc
import zi.GeometryConfig
import zi.LifecycleConfig
import zi.LifecycleListConfig
import zi.OverlapConfig
import zi.VisibilityConfig

abstract class AdHelpers {

    constructor()

    /**
     * The tag argument is accepted but not stored, so both constructors leave the object in the
     * same state.
     */
    constructor(tag: Int)

    companion object {

        @JvmField
        var sharedInstance: FullscreenAdHolder? = null

        // Lazily filled by getBidMachinePrefs and returned on every later call from then on.
        @JvmField
        var prefsCache: SharedPreferences? = null

        @JvmField
        var defaultTag = ""

        // Packs the listener and status into a coroutine block and launches it on the scope held
        // by c.a; the function returns without waiting for that block to run.
        @JvmStatic
        fun notifyInitStatus(listener: MolocoInitializationListener, status: MolocoInitStatus) {
            com.moloco.sdk.internal.scheduling.c.a.launch(
                block = com.moloco.sdk.internal.scheduling.b_2(
                    androidx.compose.runtime.DispatchFunction(15, listener, status),
                    null,
                    0
                ) as suspend CoroutineScope.() -> Unit
            )
        }

        // Converts each media entry of the section into a SelectionMediaItem, in the section's
        // order, calling the suspending transform once per entry and one at a time, so a slow
        // transform delays every later entry.
        @JvmStatic
        suspend fun mapSuspendingItems(
            section: MediaSection,
            repository: MediaSorter,
            selectedIndex: Int,
            transform: suspend (String) -> Boolean,
        ): Collection<SelectionMediaItem> {
            val result = ArrayList<SelectionMediaItem>()
            section.media.forEachIndexed { idx, item ->
                val id = item.id
                // Only the entry whose position equals selectedIndex is marked; an index outside
                // the list marks none.
                val isSelected = idx == selectedIndex
                val local = RepositoryMedia(
                    id,
                    item.previewUrl,
                    item.mediaResources.sortedWith(SortComparator(11)).firstOrNull()?.url
                )
                val isAvailable = item.isVideo
                val hasRemote = transform(id)
                result.add(
                    SelectionMediaItem(
                        id.hashCode().toLong(),
                        isSelected,
                        local,
                        isAvailable,
                        hasRemote,
                        idx,
                    )
                )
            }
            return result
        }

        // Returns null for a null or empty map, but a non-empty map whose entries are all skipped
        // still yields an empty, non-null builder.
        @JvmStatic
        fun Map<*, *>?.toStructBuilder(): Struct.Builder? {
            if (this == null || isEmpty()) {
                return null
            }
            return Struct.newBuilder().apply {
                for (entry in this@toStructBuilder.entries) {
                    // Keys are converted with toString; null keys, empty keys and values that
                    // toValueBuilder cannot convert are dropped silently, not reported.
                    val key = entry.key?.toString() ?: continue
                    if (key.isEmpty()) continue
                    val valueBuilder = toValueBuilder(entry.value) ?: continue
                    putFields(key, valueBuilder.build())
                }
            }
        }

        @JvmStatic
        fun toValueBuilder(providerObject: Any?): Value.Builder? {
            if (providerObject == null) return null
            if (providerObject is Value) return providerObject.toBuilder()
            if (providerObject is Value.Builder) return providerObject
            if (providerObject is String) return Value.newBuilder().setStringValue(providerObject)
            if (providerObject is Number) return providerObject.toNumberValue()
            if (providerObject is Boolean) return Value.newBuilder().setBoolValue(providerObject)
            // An empty list yields null rather than an empty ListValue. A non-empty list drops
            // elements that convert to null, so a list of only unsupported elements becomes an
            // empty ListValue. For example, [1, null, "a"] gives a ListValue of two values.
            if (providerObject is List<*>) {
                var lvb: ListValue.Builder? = null
                if (providerObject.isNotEmpty()) {
                    lvb = ListValue.newBuilder()
                    for (obj in providerObject) {
                        val valueBuilder = toValueBuilder(obj)
                        valueBuilder?.let { lvb.addValues(it) }
                    }
                }
                if (lvb != null) {
                    return Value.newBuilder().setListValue(lvb)
                }
            } else if (providerObject is Map<*, *>) {
                // Nested maps recurse through toStructBuilder, so an empty nested map makes this
                // entry null and its parent drops it.
                val sb = providerObject.toStructBuilder()
                if (sb != null) {
                    return Value.newBuilder().setStructValue(sb)
                }
            }
            return null
        }

        @JvmStatic
        fun toValue(providerObject: Any?): Value? {
            if (providerObject == null) return null
            if (providerObject is Value) return providerObject
            if (providerObject is Value.Builder) return providerObject.build()
            return toValueBuilder(providerObject)?.build()
        }

        @JvmStatic
        fun ViewabilityConfiguration.toViewabilityConfig(): ViewabilityConfig? {
            if (this === ViewabilityConfiguration.getDefaultInstance()) return null
            val rules = rulesList.map { rule ->
                val action = ActionCode(rule.event, rule.billable)
                val measurement = rule.measurement
                val measurementConfig = MeasurementConfig().apply {
                    count = measurement.count
                    intervalMs = measurement.intervalMs
                    // The presence check keeps an absent timeout as null rather than the proto
                    // default of zero.
                    failureTimeoutMs = measurement.failureTimeoutMs.takeIf { measurement.hasFailureTimeoutMs() }
                }
                // Requirements are sorted with SortComparator(1) before conversion. When several
                // kinds are set, the first present one wins, in the order geometry, visibility,
                // lifecycle, overlap. Any requirement that cannot be mapped is logged and dropped,
                // so a rule can end up with fewer requirements than it declared.
                val requirements = rule.requiredMetricsList.sortedWith(SortComparator(1)).mapNotNull { requirement ->
                    when {
                        requirement.hasGeometry() -> GeometryConfig(
                            requirement.geometry.visible,
                            requirement.geometry.minAlpha.toFloat().takeIf { requirement.geometry.hasMinAlpha() },
                            requirement.geometry.minWidth.takeIf { requirement.geometry.hasMinWidth() },
                            requirement.geometry.minHeight.takeIf { requirement.geometry.hasMinHeight() },
                        )

                        requirement.hasVisibility() -> {
                            // Scope enum values are mapped to 1, 2 and 3; any other value,
                            // including unrecognized ones, is logged with code 17 and only this
                            // requirement is dropped, not the whole rule.
                            val scope = when (val s = requirement.visibility.scope) {
                                VisibilityMetric.VisibilityScope.PARENT_VIEW -> 1
                                VisibilityMetric.VisibilityScope.SCREEN -> 2
                                VisibilityMetric.VisibilityScope.SAFE_AREA -> 3
                                else -> {
                                    PageErrorLogger.log(
                                        EventAdapter(
                                            s,
                                            17
                                        )
                                    )
                                    return@mapNotNull null
                                }
                            }
                            VisibilityConfig(
                                scope,
                                requirement.visibility.minVisiblePercentage.toFloat(),
                            )
                        }

                        requirement.hasLifecycle() -> {
                            // Only HAS_WINDOW_FOCUS is kept; every other state is logged with code
                            // 19 and skipped.
                            val configs = requirement.lifecycle.requiredStatesList?.let { states ->
                                mutableListOf<LifecycleConfig>().apply {
                                    states.forEach { state ->
                                        when (state) {
                                            LifecycleMetric.LifecycleState.HAS_WINDOW_FOCUS -> {
                                                add(LifecycleConfig.HAS_WINDOW_FOCUS)
                                            }

                                            else ->
                                                PageErrorLogger.log(
                                                    EventAdapter(
                                                        state,
                                                        19
                                                    )
                                                )
                                        }
                                    }
                                }
                            }
                            // A lifecycle requirement with no kept states is dropped, so for
                            // example a list holding only unsupported states produces no
                            // LifecycleListConfig at all.
                            if (!configs.isNullOrEmpty()) {
                                LifecycleListConfig(configs)
                            } else {
                                null
                            }
                        }

                        requirement.hasOverlap() -> {
                            // Same mapping as visibility: known scopes become 1 to 3, anything
                            // else is logged with code 18 and dropped.
                            val scope = when (val s = requirement.overlap.scope) {
                                OverlapMetric.OverlapScope.VIEW_SIBLINGS -> 1
                                OverlapMetric.OverlapScope.ALL_VIEWS -> 2
                                OverlapMetric.OverlapScope.WINDOWS -> 3
                                else -> {
                                    PageErrorLogger.log(
                                        EventAdapter(
                                            s,
                                            18
                                        )
                                    )
                                    return@mapNotNull null
                                }
                            }
                            OverlapConfig(
                                scope,
                                requirement.overlap.maxOverlapPercentage.toFloat(),
                            )
                        }

                        else -> {
                            // A requirement with no recognized kind is logged with code 16.
                            PageErrorLogger.log(EventAdapter(requirement, 16))
                            null
                        }
                    }
                }
                // The requirements are copied into a new ArrayList for each rule.
                ActionEntry(
                    action,
                    measurementConfig,
                    ArrayList(requirements),
                )
            }
            return ViewabilityConfig(rules, 0)
        }

        @JvmStatic
        fun getBidMachinePrefs(context: Context): SharedPreferences {
            if (prefsCache == null) {
                prefsCache = context.getSharedPreferences("BidMachinePref", Context.MODE_PRIVATE)
            }
            return prefsCache!!
        }

        @JvmStatic
        fun createWaterfallRoundStart(
            adRequest: u5_2<*, *>,
            adData: m0_2,
        ): MediationEvent.WaterfallRoundStart {
            val parentRequest = adRequest.G
            // The precache flag takes priority over the parent chain, so a precache request is
            // never reported as Main or PostBid.
            val depth = if (adData.e) {
                WaterfallType.Precache
            } else if (parentRequest == null) {
                WaterfallType.Main
            } else {
                // Counts the links in the G chain starting at the parent. A request whose parent
                // has one more parent above it, and that one none, gives parents = 2, so the event
                // is PostBid(2).
                var parents = 0
                var potentialParent: u5_2<*, *>? = parentRequest
                while (potentialParent != null) {
                    potentialParent = potentialParent.G
                    parents++
                }
                WaterfallType.PostBid(parents)
            }
            return MediationEvent.WaterfallRoundStart(
                depth,
                adRequest.l(),
                adRequest.j(),
                adRequest.j ?: "",
            )
        }

        @JvmStatic
        fun createLabelView(
            context: Context,
            label: LabelConfig,
            layout: RelativeLayout,
        ): LabelView {
            // Built on the application context, so the view holds no reference to an Activity.
            return LabelView(context.applicationContext).apply {
                text = label.text.uppercase(Locale.getDefault())
                setPadding(0, 0, 0, 0)
                // Gradient from fully transparent to black at alpha 150 of 255, which darkens one
                // side behind the white text.
                background = GradientDrawableCompat(
                    1,
                    intArrayOf(
                        Color.TRANSPARENT,
                        Color.argb(150, 0, 0, 0)
                    )
                )
                setTextColor(Color.WHITE)
                letterSpacing = 0.0f
                setLineSpacing(0.0f, 1.0f)
                includeFontPadding = false
                // If creating the typeface throws, the failure is swallowed and the view keeps its
                // default typeface.
                runCatching {
                    typeface = Typeface.create("sans-serif-light", Typeface.NORMAL)
                }
                val params = label.scale
                // Detach the previous listener from the layout it was attached to.
                layoutListener?.let { previous ->
                    (previous.parentRef?.get() as View?)?.removeOnLayoutChangeListener(previous)
                }
                // The old listener is detached before the field is cleared; clearing first would
                // leave it attached to its old layout.
                layoutListener = null
                val listener = LabelLayoutListener(this, params)
                // The layout is held only weakly, so the listener does not keep the layout alive,
                // and the next replacement can find and remove it through parentRef.
                listener.parentRef = WeakReference(layout)
                layout.addOnLayoutChangeListener(listener)
                layoutListener = listener
            }
        }

        @JvmStatic
        fun getLongPref(preferences: SharedPreferences, key: String): Long? {
            var value = PreferenceUtils.readLong(preferences, key, -1L)
            return if (value == -1L) {
                null
            } else {
                value
            }
        }

        @JvmStatic
        suspend fun renderVastCreative(
            creative: i0_2,
            context: Context,
            mediaRepository: com.moloco.sdk.xenoss.sdkdevkit.android.core.services.i,
            analytics: t0_2,
            adaptiveSetting: Int,
            networkType: Int,
            listener: Function0<*>,
            callback: Function1<*, *>,
            fallbackOnError: Boolean,
            delegate: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.k,
        ): Any? {
            // Image resources are rendered without a web view.
            val imageRenderer = if (creative is h0_2 && creative.a.b == n_2.Image) {
                r_2(creative.a.a, adaptiveSetting, networkType)
            } else {
                null
            }
            if (imageRenderer != null) {
                return t_2(imageRenderer, null)
            }
            // Filled by the TaskContinuation block, which runs on Dispatchers.Default; the value
            // is read only after withContext returns.
            val mraidMarkup = Ref.ObjectRef<String?>()
            withContext(
                Dispatchers.Default,
                TaskContinuation(mraidMarkup, creative, null, 29) as suspend CoroutineScope.() -> Unit
            )
            // Holders handed over to the release callback.
            val mraidRef = Ref.ObjectRef<q_2?>()
            val webViewRef = Ref.ObjectRef<g0_2?>()
            val scopeRef = Ref.ObjectRef<CoroutineScope?>()
            // Null markup selects the static web view path; any non-null markup selects the MRAID
            // path.
            val markup = mraidMarkup.element
            var webView: g0_2?
            if (markup == null) {
                val applicationContext = context.applicationContext
                val staticWebView = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.d(
                    applicationContext,
                    y_2(analytics, mediaRepository),
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.o_2(),
                    false,
                    50
                )
                webView = staticWebView
                webViewRef.element = staticWebView
                // The scope starts on the main dispatcher and is stored in scopeRef so the release
                // callback can reach it later.
                val scope = CoroutineScope(Dispatchers.Main)
                scopeRef.element = scope
                // Clickthrough events from the web view are collected in that scope and forwarded
                // to the listener.
                j(
                    staticWebView.clickthroughEvent,
                    com.moloco.sdk.internal.scheduling.b_2(listener, null, 2),
                    3
                ).launchIn(scope)
                scope.launch(
                    block = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.b_2(
                        staticWebView,
                        callback,
                        null,
                        25
                    ) as suspend CoroutineScope.() -> Unit
                )
                // Wraps the creative by type: image resources become an img tag, other resources a
                // script tag, f0_2 content is used as is, and the model g0_2 becomes a full-size
                // iframe pointing at its url.
                val html = when (creative) {
                    is h0_2 -> {
                        val resource = creative.a
                        when (resource.b) {
                            n_2.Image -> "<html><head></head><body style=\"margin:0;padding:0\"><img src=\"${resource.a}\" width=\"100%\" style=\"max-width:100%;max-height:100%;\" /></body></html>"
                            else -> "<script src=\"${resource.a}\"></script>"
                        }
                    }

                    is f0_2 -> creative.a.a
                    is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.g0_2 ->
                        "<iframe frameborder=\"0\" scrolling=\"no\" marginheight=\"0\" marginwidth=\"0\" style=\"border: 0px; margin: 0px;\" width=100% height=100% src=\"${creative.a.a}\"></iframe>"

                    else -> throw NoWhenBranchMatchedException()
                }
                try {
                    // The CSS fixer puts the viewport and reset styles in front of the markup.
                    val fixedHtml = staticWebView.htmlCssFixer.let {
                        "\n        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> \n        <style> body { margin:0; padding:0; overflow:hidden; } </style>\n        " + html
                    }
                    // Loading failures are logged and swallowed, so the function still registers
                    // and returns the web view.
                    staticWebView.loadDataWithBaseURL(
                        "https://appassets.androidplatform.net",
                        fixedHtml,
                        "text/html",
                        "utf-8",
                        null
                    )
                } catch (e: Exception) {
                    MolocoLogger.error("BaseWebView", e.toString(), e)
                }
            } else {
                // This cast requires an Activity context on the MRAID path; any other Context
                // throws ClassCastException here.
                val activity = context as Activity
                val mraid = q_2(
                    activity,
                    markup,
                    com.moloco.sdk.service_locator.e(22),
                    com.moloco.sdk.service_locator.e(22),
                    listener,
                    callback,
                    analytics,
                    a0_2(context, CoroutineScope(Dispatchers.Main), fallbackOnError),
                    delegate,
                    1024
                )
                mraidRef.element = mraid
                // Any other type returned by e() is treated as having no web view, which leads to
                // a null result below.
                webView = mraid.e() as? g0_2
            }
            // The web view's hash code becomes its id in the t_2.a map, and the returned renderer
            // carries only this id, so the id must stay registered for as long as the renderer is
            // in use.
            val rendererId: Int? = if (webView != null) {
                val hashCode = webView.hashCode()
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.t_2.a.put(hashCode, webView)
                hashCode
            } else {
                null
            }
            // The ObjectRef holders are passed as they are, so the release callback reads whatever
            // they contain when it runs. Only one of mraidRef and webViewRef is set on each path,
            // and scopeRef is set only on the static path.
            val release = MediaTaskHolder(rendererId, mraidRef, webViewRef, scopeRef, 11)
            return if (rendererId != null) {
                t_2(
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.q_2(rendererId),
                    release
                )
            } else {
                null
            }
        }

        @JvmStatic
        fun parseDebugInfoList(
            list: ArrayList<JSONObject>?,
            info: Boolean
        ): ArrayList<com.appodeal.ads.utils.debug.i> {
            val debugInfoList = ArrayList<com.appodeal.ads.utils.debug.i>()
            if (!list.isNullOrEmpty()) {
                for (debugInfo in list) {
                    try {
                        val declaredPackage = w2_2.d(debugInfo.getString("status"))
                        val url = if (debugInfo.has("package_name")) {
                            val packageNameWithEcpm = debugInfo.getString("package_name")
                            // Splits "name:ecpm" on colons and drops trailing empty parts.
                            // "com.x:1.5" gives name com.x and ecpm 1.5, "com.x" gives ecpm -1,
                            // and "::" leaves nothing, so the status-derived value is used as the
                            // name.
                            val split = packageNameWithEcpm.split(":")
                            var to = emptyList<String>()
                            if (split.isNotEmpty()) {
                                val split1 = split.toMutableList()
                                for (index in split1.indices.reversed()) {
                                    if (split1[index].isNotEmpty()) {
                                        to = split1.subList(0, index + 1)
                                        break
                                    }
                                }
                            }
                            val packageNameWithEcpms = to.toTypedArray()
                            val packageName = if (packageNameWithEcpms.isEmpty()) declaredPackage else packageNameWithEcpms[0]
                            val ecpm = if (packageNameWithEcpms.size >= 2) packageNameWithEcpms[1] else "-1"
                            Pair(packageName, ecpm)
                        } else {
                            Pair(declaredPackage, "-1")
                        }
                        debugInfoList.add(
                            com.appodeal.ads.utils.debug.i(
                                url.first,
                                declaredPackage,
                                info,
                                debugInfoList.size,
                                url.second,
                                list.indexOf(debugInfo),
                                debugInfo.getString("ecpm"),
                            )
                        )
                    } catch (t: Exception) {
                        Log.log(t)
                    }
                }
            }
            return debugInfoList
        }

        @JvmStatic
        fun String.hasLetterOrNonAscii(): Boolean = any { it.code >= 128 || it.isLetter() }

        @JvmStatic
        fun Array<out Any?>.arrayToString(startIndex: Int, total: Int, self: AbstractMutableList<*>): String {
            // Reserves room for the brackets plus about three characters per element; the builder
            // grows if more are needed.
            val sb = StringBuilder(2 + total * 3)
            sb.append('[')
            for (i in 0 until total) {
                if (i > 0) {
                    sb.append(", ")
                }
                val element = this[startIndex + i]
                if (element === self) {
                    sb.append("(this Collection)")
                } else {
                    sb.append(element)
                }
            }
            sb.append(']')
            return sb.toString()
        }

        @JvmStatic
        fun <T : Any> Class<T>.createProxy(handler: InvocationHandler?) : Any? {
            return handler?.let {
                this.cast(
                    Proxy.newProxyInstance(
                        AdHelpers::class.java.classLoader,
                        arrayOf<Class<*>>(this),
                        it
                    )
                )
            }
        }

        @JvmStatic
        fun calculateScale(originalWidth: Int, originalHeight: Int, newWidth: Int, newHeight: Int, scaleType: ScaleType): Double {
            // Floating-point division: an original side of zero gives an infinite ratio instead of
            // throwing.
            val scaleWidth = newWidth.toDouble() / originalWidth
            val scaleHeight = newHeight.toDouble() / originalHeight

            // FIT takes the smaller ratio, so the result fits inside both target sides; FILL takes
            // the larger, so it covers both. For 100x50 to 200x200 the ratios are 2.0 and 4.0,
            // so FIT gives 2.0 and FILL gives 4.0.
            return when(scaleType) {
                ScaleType.FIT -> minOf(scaleWidth, scaleHeight)
                ScaleType.FILL -> maxOf(scaleWidth, scaleHeight)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun findCharIndex(input: String, startIndex: Int, endIndex: Int, toDivider: Boolean): Int {
            for (i in startIndex until endIndex) {
                val c = input[i]
                val isDivider = ((c.code < 0x20 && c != '\t') || c.code >= 0x7F ||
                        c in '0'..'9' ||
                        c in 'a'..'z' ||
                        c in 'A'..'Z' ||
                        c == ':')
                if (isDivider == !toDivider) {
                    return i
                }
            }
            return endIndex
        }

        @JvmStatic
        @Throws(IOException::class)
        fun decodeRotatedBitmap(data: ByteArray, size: Int): Bitmap {
            var bitmap = BitmapFactory.decodeByteArray(data, 0, size, null)
            if (bitmap == null) {
                throw ParserException.a(IllegalStateException(), "Could not decode image data")
            } else {
                ByteArrayInputStream(data).use {
                    val rotation = ExifInterface(it).rotationDegrees
                    if (rotation != 0) {
                        val matrix = Matrix().apply { postRotate(rotation.toFloat()) }
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
                    }
                }
            }
            return bitmap
        }

        @JvmStatic
        fun setMidpoint(point: PointF, event: MotionEvent) {
            if (event.pointerCount == 2) {
                val x = event.getX(0) + event.getX(1)
                val y = event.getY(0) + event.getY(1)
                point.set(x / 2f, y / 2f)
            }
        }

        @JvmStatic
        fun parseHttpDate(length: Int, value: String): Long {
            // Only the first length characters are scanned. Tokens are runs of token characters,
            // so "Sun, 06 Nov 1994 08:49:37 GMT" splits into Sun, 06, Nov, 1994, 08:49:37 and GMT.
            var startPosition = findCharIndex(value, 0, length, false)
            var year = -1
            var month = -1
            var dayOfMonth = -1
            var hour = -1
            var minute = -1
            var second = -1
            val matcher = HttpDatePatterns.TIME_PATTERN.matcher(value)
            while (startPosition < length) {
                val endPosition = findCharIndex(value, startPosition + 1, length, true)
                matcher.region(startPosition, endPosition)
                // Each token is tried against the time, day, month and year patterns in that
                // order, and a field is set only by the first token that matches its pattern;
                // later matches are ignored.
                if (hour == -1 && matcher.usePattern(HttpDatePatterns.TIME_PATTERN).matches()) {
                    hour = matcher.group(1).toInt()
                    minute = matcher.group(2).toInt()
                    second = matcher.group(3).toInt()
                } else if (dayOfMonth == -1 && matcher.usePattern(HttpDatePatterns.DAY_OF_MONTH_PATTERN).matches()) {
                    dayOfMonth = matcher.group(1).toInt()
                } else if (month == -1 && matcher.usePattern(HttpDatePatterns.MONTH_PATTERN).matches()) {
                    val monthString = matcher.group(1).lowercase(Locale.US)
                    val monthString2 = HttpDatePatterns.MONTH_PATTERN.pattern()
                    // The month comes from where the matched name sits inside the month pattern's
                    // own text, divided by 4.
                    month = monthString2.indexOf(monthString) / 4
                } else if (year == -1 && matcher.usePattern(HttpDatePatterns.YEAR_PATTERN).matches()) {
                    year = matcher.group(1).toInt()
                }
                startPosition = findCharIndex(value, endPosition + 1, length, false)
            }
            // Two-digit years are widened: 70 to 99 become 1970 to 1999, and 0 to 69 become 2000
            // to 2069, so 95 gives 1995 and 05 gives 2005.
            if (70 <= year && year < 100) {
                year += 1900
            }
            if (year in 0..69) {
                year += 2000
            }
            // A field that stays missing or is out of range throws IllegalArgumentException
            // instead of producing a date.
            require(year >= 1601) { "Failed requirement." }
            require(month != -1) { "Failed requirement." }
            require(dayOfMonth in 1..31) { "Failed requirement." }
            require(hour in 0..23) { "Failed requirement." }
            require(minute in 0..59) { "Failed requirement." }
            require(second in 0..59) { "Failed requirement." }
            // The numeric fields are the Calendar constants YEAR, MONTH, DAY_OF_MONTH,
            // HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND. With lenient mode off, an impossible
            // date such as day 31 in a 30-day month throws when timeInMillis is read.
            return GregorianCalendar(TimeZoneUtc.timeZone).apply {
                isLenient = false
                set(1, year)
                set(2, month - 1)
                set(5, dayOfMonth)
                set(11, hour)
                set(12, minute)
                set(13, second)
                set(14, 0)
            }.timeInMillis
        }

        @JvmStatic
        fun Struct.Builder.putNumberField(fieldName: String, value: Number) {
            putFields(fieldName, value.toNumberValue().build())
        }

        @JvmStatic
        fun clearArrayRange(start: Int, end: Int, array: Array<Any?>) {
            (start until end).forEach {
                array[it] = null
            }
        }

        @JvmStatic
        fun List<DownloadState>.mapDownloadErrors(): ArrayList<DownloadInfoErrorItem> {
            return mapTo(ArrayList()) {
                DownloadInfoErrorItem(
                    it.id,
                    when (it.error) {
                        PageErrorCode.INVALID_URL_ERROR -> DownloadErrorType.INVALID_URL_ERROR
                        else -> DownloadErrorType.DOWNLOAD_ERROR
                    },
                    com.bumptech.glide.e.z(it.error!!),
                )
            }
        }

        @JvmStatic
        fun Boolean.toBoolValue(): BoolValue {
            return BoolValue.newBuilder().setValue(this).build()
        }

        @JvmStatic
        fun String.toStringValue(): StringValue {
            return StringValue.newBuilder().setValue(this).build()
        }

        @JvmStatic
        fun Number.toNumberValue(): Value.Builder {
            val doubleValue = (ValueProvider.instance.convert(this) as Double?) ?: toDouble()
            return Value.newBuilder().setNumberValue(doubleValue)
        }
    }
}
