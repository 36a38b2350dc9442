/*
 * Collects suspend helpers that each do one step of ad SDK glue: writing privacy consent into
 * Unity ads metadata and consent state, starting Firebase, saving sessions, launching a VAST video
 * activity, reading text from VAST XML, caching file metadata, dispatching actions from an
 * ObjectRegistry, filtering animation events, decoding images and sending requests. Each helper
 * takes its receiver and data as plain parameters and passes the work on, either by a direct call,
 * by posting a RegistryAction through Threads, or by launching a coroutine in a scope it is given.
 * Helpers that launch coroutines return without waiting for them, so a caller only learns that the
 * work was scheduled. SuspendTaskBlock carries up to four untyped arguments and a kind code, and
 * when invoked it casts them and runs one of three of these helpers.
 */
package app.async.tasks

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.net.Uri
import android.text.TextUtils
import android.util.Base64
import android.widget.ImageView
import animation.AdAnimationEventInterceptor
import animation.AnimationState
import bridge.DispatcherProvider
import bridge.Startable
import bridge.TargetObject
import cache.CachedFile
import cache.FileCache
import click.ClickData
import com.appodeal.ads.Appodeal
import com.appodeal.ads.RestrictedData
import com.appodeal.ads.ext.asSuccess
import com.appodeal.ads.ext.logInternal
import com.appodeal.ads.modules.common.internal.adtype.AdType
import com.appodeal.ads.modules.common.internal.service.InitializationMode
import com.appodeal.ads.modules.common.internal.service.ServiceOptions
import com.appodeal.ads.services.firebase.FirebaseService
import com.appodeal.ads.storage.j
import com.appodeal.ads.t3_2
import com.appodeal.ads.u5_2
import com.appodeal.ads.v3_2
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.ortb.model.i
import com.moloco.sdk.internal.ortb.model.k
import com.moloco.sdk.internal.ortb.model.q_2
import com.moloco.sdk.internal.publisher.c1_2
import com.moloco.sdk.internal.publisher.x_2
import com.moloco.sdk.internal.publisher.y_2
import com.moloco.sdk.internal.v_2
import com.moloco.sdk.publisher.createAdInfo
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.i1
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.k1
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.e0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.m
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.t_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.w_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.s_2
import com.unity3d.ads.metadata.MediationMetaData
import com.unity3d.ads.metadata.MetaData
import common.Holder
import element.AdElement
import errors.RequestError
import executor.QueueExecutor
import firebase.FirebaseInitJob
import imaging.BitmapAnalyzer
import io.sentry.android.core.h0_2
import java.io.File
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import app.listeners.SuccessListenerAdapter
import loader.LoaderContext
import logging.ConsentLogger
import media.MediaLoader
import model.AdEventType
import model.ImageSource
import model.UrlSource
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import persist.SessionStoreJob
import registry.ObjectRegistry
import registry.RegistryAction
import request.Request
import request.RequestTask
import request.Threads
import response.ResponseListener
import app.ads.loader.LoadCallback
import app.adapter.CallbackAdapter as SessionNode
import util.Base64Utils
import util.ClickCallback

internal suspend fun setBitmapAndNotify(imageView: ImageView, bitmap: Bitmap?, callback: ImageLoadCallback?) {
    // The bitmap may be null, which clears the view; the callback runs only after the view has the
    // new bitmap, and a null callback is skipped.
    imageView.setImageBitmap(bitmap)
    callback?.onSuccess()
}

/**
 * Each setting is written and committed in its own MetaData object, so a setting whose scope check
 * is false is never written and keeps any value stored earlier.
 */
internal suspend fun setRestrictedDataMeta(restricted: RestrictedData, context: Context, mediationName: String?) {
    val applicationContext = context.applicationContext
    // GDPR and CCPA are checked on their own, so a user in both scopes gets both gdpr.consent and
    // privacy.consent, each set from the same consent flag.
    if (restricted.isUserInGdprScope) {
        MetaData(applicationContext).apply {
            set(
                "gdpr.consent",
                restricted.isUserHasConsent
            )
            commit()
        }
    }
    if (restricted.isUserInCcpaScope) {
        MetaData(applicationContext).apply {
            set(
                "privacy.consent",
                restricted.isUserHasConsent
            )
            commit()
        }
    }
    // Always written, as the inverse of the age restriction: an age-restricted user gets
    // privacy.useroveragelimit = false.
    MetaData(applicationContext).apply {
        set("privacy.useroveragelimit", !restricted.isUserAgeRestricted)
        commit()
    }
    // TextUtils.isEmpty is true for both null and "", so mediation metadata is written only when a
    // real name is given; it is built from the context as passed, not the application context.
    if (!TextUtils.isEmpty(mediationName)) {
        MediationMetaData(context).apply {
            setName(mediationName)
            setVersion(Appodeal.getVersion())
            commit()
        }
    }
}

internal suspend fun notifyWaterfallFinish(holder: t3_2, adType: AdType, request: u5_2<*, *>) {
    // Nothing is reported when the holder has no b listener; the last argument is true when either
    // the w or the x flag of the request is set.
    holder.b?.onWaterfallFinish(
        adType.displayName,
        request.s as String?,
        request.w || request.x,
    )
}

internal suspend fun updateConsentPreference(
    key: String?,
    state: com.appodeal.ads.regulator.shared.b_2,
    prefs: SharedPreferences,
) {
    // Keys other than the four listed, including null, change nothing.
    when (key) {
        "IABTCF_ApdPrivacyConsent" -> {
            // Unlike the other three keys, this branch does not call b(prefs) before reading its
            // value.
            state.f = com.appodeal.ads.regulator.shared.b_2.a(state, prefs, "IABTCF_ApdPrivacyConsent")
            logInternal("IABSharedPreference", "updateTcfApdPrivacyString: ${state.f}")
        }

        "IABUSPrivacy_String" -> {
            // For this key and the next two, b(prefs) runs before the value is read and stored in
            // the matching field of the state.
            state.b(prefs)
            state.e = com.appodeal.ads.regulator.shared.b_2.a(state, prefs, "IABUSPrivacy_String")
            logInternal("IABSharedPreference", "updateUSPrivacyString: ${state.e}")
        }

        "IABConsent_ConsentString" -> {
            state.b(prefs)
            state.d = com.appodeal.ads.regulator.shared.b_2.a(state, prefs, "IABConsent_ConsentString")
            logInternal("IABSharedPreference", "updateConsentString: ${state.d}")
        }

        "IABTCF_TCString" -> {
            state.b(prefs)
            state.c = com.appodeal.ads.regulator.shared.b_2.a(state, prefs, "IABTCF_TCString")
            logInternal("IABSharedPreference", "updateTcfTcString: ${state.c}")
        }
    }
}

@Suppress("UNCHECKED_CAST")
internal suspend fun initFirebase(service: FirebaseService, scope: CoroutineScope, options: ServiceOptions.Firebase): Result<Unit> {
    logInternal("FirebaseService", "Initialization mode: ${options.mode}")
    // Analytics collection and remote config settings are applied only in Active mode; in every
    // other mode the Firebase defaults stay as they are.
    if (options.mode == InitializationMode.Active) {
        // Collection is switched on or off to match the user's consent flag.
        FirebaseAnalytics.getInstance(options.context)
            .setAnalyticsCollectionEnabled(options.userPersonalData.isUserHasConsent)
        Firebase.remoteConfig.setConfigSettingsAsync(remoteConfigSettings(v3_2(options, 16)))
    }
    // The app instance id is requested in every mode; its result arrives later through the success
    // listener, not in this call.
    Firebase.analytics.appInstanceId.apply {
        addOnSuccessListener(SuccessListenerAdapter(v3_2(service, 17), 25))
    }

    // The awaiting work is started with the configured timeout before the init job is launched;
    // the function then reports success at once, whether or not either has finished.
    service.launchAwaitingAsync(options.initializationTimeout)
    scope.launch(block = FirebaseInitJob(options, service, null) as suspend CoroutineScope.() -> Unit)
    return Unit.asSuccess()
}

@Suppress("UNCHECKED_CAST")
internal suspend fun targetJsonEntries(
    scope: CoroutineScope,
    json: JSONObject,
    targeting: com.appodeal.ads.targeting.b_2,
) {
    // Only values that are JSON objects are passed on; strings, numbers, arrays and null under a
    // key are skipped.
    for (key in json.keys()) {
        // Each object value gets its own coroutine in the given scope, so entries are handled
        // concurrently and this function does not wait for any of them.
        json.optJSONObject(key)?.let { objValue ->
            scope.launch(
                block = com.appodeal.ads.targeting.a_2(targeting, key, objValue, null)
                    as suspend CoroutineScope.() -> Unit
            )
        }
    }
}

@Suppress("UNCHECKED_CAST")
internal suspend fun saveSessionData(
    session: com.appodeal.ads.utils.session.AppTimes,
    holder: SessionNode,
    record: com.appodeal.ads.utils.session.Session,
) {
    // The storage sits two delegates deep: holder.delegate is itself a SessionNode whose delegate
    // is the storage object, and a wrong type at either level throws ClassCastException.
    val inner = holder.delegate as SessionNode
    val storage = inner.delegate as com.appodeal.ads.storage.m
    // The AppTimes value is handed over synchronously, before the session record is queued.
    storage.a.d(session)
    val storage1 = inner.delegate as com.appodeal.ads.storage.m
    // The record is saved in a coroutine on the repository's own scope, so the call returns before
    // that save ends.
    val repository: j = storage1.a
    (repository.b.value as CoroutineScope).launch(
        block = SessionStoreJob(repository, record, null, 9) as suspend CoroutineScope.() -> Unit
    )
}

@Suppress("DiscouragedApi")
internal suspend fun readCmpConsent(
    scope: CoroutineScope,
    entry: com.appodeal.consent.cache.e,
    cache: com.appodeal.consent.cache.d,
): JSONObject? {
    ConsentLogger.log("[PrivacyPreferences] - getCmpConsent: ${entry.a}", null)
    // The entry e.c is stored Base64-encoded under stack_consent_data and is decoded to UTF-8 text
    // before parsing; every other entry is read as plain text under its own key a.
    val value = if (entry == com.appodeal.consent.cache.e.c) {
        val consent = cache.a?.getString("stack_consent_data", null)
        consent?.toByteArray(Charsets.UTF_8)?.let {
            val decode = Base64.decode(it, Base64.DEFAULT)
            decode.toString(Charsets.UTF_8)
        }
    } else {
        // A null preferences object or a missing key gives null, which ends in a null result.
        cache.a?.getString(entry.a, null)
    }
    // The return inside the lambda leaves the whole function with null when nothing is stored;
    // text that is not a valid JSON object also gives null, not an exception.
    return runCatching { JSONObject(value ?: return null) }.getOrNull()
}

internal suspend fun notifyMolocoAd(state: x_2, callback: y_2, response: q_2) {
    // k is set to true before the ad info is built and the callback is called.
    state.k = true
    val molocoAd = createAdInfo(state.c, response.b, response.e)
    val loadedAd = x_2.a(state, state.m_3)
    // The bid is null when x_2.a returns null or any link in the d chain is null; the callback is
    // still called with the ad info.
    val bid = loadedAd?.d?.d
    callback.c(molocoAd, bid)
}

internal suspend fun dispatchCallback(
    target: c1_2,
    callback: v_2,
    value: com.moloco.sdk.internal.ortb.model.c1_2?,
) {
    (target as y_2).a(callback, value)
}

internal suspend fun storeValue(service: com.moloco.sdk.internal.services.e, key: String, value: Any?) {
    val sharedPref = service.a
    // Int, String, Float and Boolean use their own editor methods; Double and Long are stored as
    // their string form, so 2.5 is saved as "2.5" and 10L as "10".
    when (value) {
        is Int -> sharedPref.edit().putInt(key, value).apply()
        is String -> sharedPref.edit().putString(key, value).apply()
        is Float -> sharedPref.edit().putFloat(key, value).apply()
        is Boolean -> sharedPref.edit().putBoolean(key, value).apply()
        is Double -> sharedPref.edit().putString(key, value.toString()).apply()
        is Long -> sharedPref.edit().putString(key, value.toString()).apply()
        else -> MolocoLogger.warn("ContentValues", "Unexpected value type: $value for key: $key")
    }
}

internal suspend fun launchVastActivity(context: Context, settings: s_2, bundleId: String?) {
    val intent = Intent(context, VastActivity::class.java)
    val startMuted: Boolean = settings.a
    val inlineSettings: i? = settings.i
    val autoInlineSettings: k? = settings.j
    intent.putExtra("START_MUTED", startMuted)
    intent.putExtra("CLOSE_DELAY_SECONDS", settings.d)
    intent.putExtra("DEC_DELAY_SECONDS", settings.e)
    // SKIP_ENABLED is left out of the intent when b is null, so the activity sees no extra rather
    // than false.
    settings.b?.let {
        intent.putExtra("SKIP_ENABLED", it)
    }
    intent.putExtra("SKIP_DELAY_SECONDS", settings.c)
    intent.putExtra("AUTO_STORE_ON_SKIP", settings.f)
    intent.putExtra("AUTO_STORE_ON_COMPLETE", settings.g)
    // Both inline extras are added only when inline settings exist.
    inlineSettings?.let {
        intent.putExtra("ANDROID_INLINE_ENABLED", it.a)
    }
    inlineSettings?.let {
        intent.putExtra("ANDROID_INLINE_URL", it.b)
    }
    // When auto-inline settings exist, ANDROID_AUTOINLINE_ENABLED is always true together with the
    // skip and event-link extras; the clickthrough extra is added only when c is not null.
    autoInlineSettings?.let {
        intent.putExtra("ANDROID_AUTOINLINE_ENABLED", true)
    }
    autoInlineSettings?.let {
        intent.putExtra("ANDROID_AUTOINLINE_SKIP", it.a)
    }
    autoInlineSettings?.let {
        intent.putExtra("ANDROID_AUTOINLINE_EVENTLINK", it.b)
    }
    autoInlineSettings?.let {
        it.c?.let { extra -> intent.putExtra("ANDROID_AUTOINLINE_CLICKTHROUGH", extra) }
    }
    bundleId?.let {
        intent.putExtra("BUNDLE_ID", it)
    }
    // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an
    // Activity; the assignment replaces any flags set before.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    context.startActivity(intent)
}

@Suppress("NestedBlockDepth")
internal suspend fun parseTextTags(scope: CoroutineScope, parser: XmlPullParser, result: Ref.ObjectRef<String?>) {
    // Throws CancellationException when the scope was cancelled, before any parser state changes.
    scope.ensureActive()
    if (i1.i(parser)) {
        parser.nextTag()
    }
    if (parser.eventType == XmlPullParser.END_DOCUMENT) {
        return
    }
    // Parsing must start on an opening tag; any other event except END_DOCUMENT is an error.
    if (parser.eventType != XmlPullParser.START_TAG) {
        throw XmlPullParserException("iterateCurrentTagEvents call is allowed only for START_TAG event")
    }
    // TEXT and END_TAG events directly inside the opening tag report the same depth as that tag,
    // which is how the loop tells its own content apart from nested elements.
    val topDepth = parser.depth
    while (parser.depth >= topDepth) {
        when (parser.depth - topDepth) {
            0 -> {
                // Non-blank text directly inside the tag is trimmed and stored, e.g. "<Tag>  value
                // </Tag>" stores "value"; if several text runs appear, the last one wins.
                if (parser.eventType == XmlPullParser.TEXT && !parser.text.isNullOrBlank()) {
                    val urlString = parser.text.trim()
                    result.element = urlString
                }
                // The matching closing tag ends the function while the parser still stands on it.
                if (parser.eventType == XmlPullParser.END_TAG) {
                    return
                }
            }

            // Events exactly one level deeper go to i1.l; events two or more levels deeper only
            // advance the parser.
            1 -> {
                i1.l(parser)
            }
        }
        parser.next()
    }
}

internal suspend fun handleCompanionEvent(
    holder: m,
    event: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.e,
    renderer: t_2,
): Any? {
    // The primary Holder may be null, in which case its trackers are not fired and nothing is
    // triggered.
    val primary: Holder? = holder.c_3
    when (event) {
        is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.d -> {
            if (primary != null) {
                // Trackers are fired only when the primary holder has a content list; the event is
                // passed on to the holder either way.
                val trackers = primary.content as List<*>?
                if (trackers != null) {
                    w_2.g(primary.tracker as k1, trackers, e0_2.Companion, 12)
                }
            }
            holder.c(
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.c(
                    event.a,
                ),
            )
        }

        is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.a_2 -> {
            holder.c(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.a_2.a)
        }

        is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.c -> {
            // The primary holder is triggered before the b_2 signal is passed on.
            primary?.trigger()
            holder.c(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b_2.a)
        }

        is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.b_2 -> {
            // This event destroys the renderer's a and sends nothing to the holder.
            renderer.a.destroy()
        }

        else -> {
            // Any other event type runs h0_2.p() and returns null, while every handled event
            // returns Unit.
            h0_2.p()
            return null
        }
    }
    return Unit
}

internal suspend fun loadCachedFileMetadata(scope: CoroutineScope, file: File, holder: FileCache): CachedFile? {
    // A file that no longer exists gives null without taking the lock.
    if (!file.exists()) {
        return null
    }
    // All lookups and updates of the in-memory entries happen under the cache lock, so two callers
    // cannot both build a record for the same file name.
    return synchronized(holder.lock) {
        var cached = holder.entries[file.name]
        if (cached == null) {
            // On a cache miss the sidecar metadata file is read; a missing or empty file, or JSON
            // that fails to parse, counts as no metadata.
            cached = runCatching {
                val metaFile = FileCache.metadataFile(file)
                if (metaFile.exists() && metaFile.length() != 0L) {
                    val content = metaFile.readText(Charsets.UTF_8)
                    FileCache.fromJson(JSONObject(content))
                } else {
                    null
                }
            }.getOrNull()
            if (cached == null) {
                // With no stored metadata, a fresh record is built from the file itself: its
                // length, zero values for the other numbers and its last-modified time for both
                // dates.
                val created = runCatching {
                    CachedFile(
                        file,
                        "",
                        file.length(),
                        0L,
                        0.milliseconds,
                        0.milliseconds,
                        Date(file.lastModified()),
                        Date(file.lastModified()),
                    )
                }.getOrNull()
                // The fresh record goes to holder.save and is returned at once from inside the
                // lock; it is not put into entries here.
                created?.let { holder.save(it) }
                return created
            }
            // Metadata read from disk is kept in memory under the file name, so later calls skip
            // the disk read.
            holder.entries[file.name] = cached
        }
        cached
    }
}

internal suspend fun writeFileMetadata(holder: FileCache, metadata: CachedFile) {
    // Write errors are swallowed, so a failed write leaves the old metadata file, if any, as it
    // was.
    runCatching {
        val targetFile = FileCache.metadataFile(metadata.file)
        targetFile.writeText(
            text = FileCache.toJson(holder, metadata).toString(2),
            charset = Charsets.UTF_8,
        )
    }
}

internal suspend fun resolveTargetAction(target: ObjectRegistry, name: String, callback: ClickCallback?) {
    // A name that is not registered is reported as missing for onClickResolved; an object of the
    // wrong type is reported with the type that was expected.
    when (val science = target.find(name)) {
        null -> {
            ObjectRegistry.reportMissing(
                target,
                "onClickResolved",
                name,
            )
        }

        is TargetObject -> {
            // Code 0 marks this as the click-resolved action; the work is posted through Threads
            // rather than run here.
            Threads.post(RegistryAction(0, science, callback))
        }

        else -> {
            ObjectRegistry.reportWrongType(
                target,
                "onClickResolved",
                name,
                "TargetObject",
            )
        }
    }
}

internal suspend fun simulateClickAction(target: ObjectRegistry, name: String, element: ClickData?) {
    when (val science = target.find(name)) {
        null -> {
            ObjectRegistry.reportMissing(
                target,
                "simulateClick",
                name,
            )
        }

        is AdElement -> {
            // Code 1 marks the simulated-click action and carries the click data, which may be
            // null.
            Threads.post(RegistryAction(1, science, element))
        }

        else -> {
            ObjectRegistry.reportWrongType(
                target,
                "simulateClick",
                name,
                "AdElement",
            )
        }
    }
}

internal suspend fun startTargetAction(target: ObjectRegistry, name: String, arg: String?) {
    when (val science = target.find(name)) {
        null -> {
            ObjectRegistry.reportMissing(
                target,
                "start",
                name,
            )
        }

        is Startable -> {
            // Code 2 marks the start action, with the optional string argument.
            Threads.post(RegistryAction(2, science, arg))
        }

        else -> {
            ObjectRegistry.reportWrongType(
                target,
                "start",
                name,
                "Startable",
            )
        }
    }
}

@Suppress("UNCHECKED_CAST")
internal suspend fun interceptAnimationEvent(
    holder: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.f,
    args: Array<Any?>,
    first: AdEventType,
) {
    // The interceptor and its registry come from holder.d; a holder whose d is another type throws
    // ClassCastException.
    val animationEventListener = holder.d as AdAnimationEventInterceptor
    // The event type is put in front of the original arguments, so index 0 is the event type and
    // index 1 is the first original argument, which is read as a view id.
    val arguments = ArrayList<Any?>(args.toMutableList())
    arguments.add(0, first)
    val eventArgument = animationEventListener.registry
    var shouldIntercept = false
    val eventType = arguments.getOrNull(0)
    if (eventType is AdEventType) {
        val viewId = arguments.getOrNull(1)
        // Interception is considered only for event types in EVENT_TYPES whose first argument is
        // an Int view id; otherwise the event is always forwarded.
        if (viewId is Int && AdAnimationEventInterceptor.EVENT_TYPES.contains(eventType)) {
            val states = eventArgument.e_3 as ConcurrentHashMap<Int, AnimationState>
            // the currently resumed view, -1 when none is known
            val resumedId = animationEventListener.resumedViewId.invoke() as Int?
            val clickButtonResumed = resumedId
                ?.takeIf { it != -1 }
                ?.let { states[it]?.active?.get() == true }
                ?: false
            // The event is intercepted when either the resumed view or the event's own view has an
            // active animation state; e.g. with resumed view 4 active, an event for view 7 is
            // still intercepted.
            val closeButtonResumed = states[viewId]?.active?.get() == true
            val result = clickButtonResumed || closeButtonResumed
            io.sentry.config.a_2.h(
                "AdAnimationEventInterceptor",
                false,
                "Intercept result=$result; eventType=$eventType; viewId=$viewId"
            )
            shouldIntercept = result
        }
    }

    // Events that are not intercepted go to the list registered for this event type in h_3, with
    // the original arguments; when no list is registered, nothing happens.
    if (!shouldIntercept) {
        ((holder.h_3 as Map<Any?, Any?>)[first] as List<Any?>?)?.let { removeAfterHandling ->
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.f.c(
                holder,
                removeAfterHandling,
                first,
                *args,
            )
        }
    }
}

internal suspend fun countVideoEvent(view: BitmapAnalyzer, bitmap: Bitmap, rect: Rect): Int {
    // The count comes straight from the analyzer's detector for the given region of the bitmap.
    return view.detector.count(bitmap, rect)
}

internal suspend fun pushMedia(holder: MediaLoader, uri: Uri, listener: LoadCallback) {
    listener.onSuccess(uri)
}

internal suspend fun decodeBase64Image(source: ImageSource, options: BitmapFactory.Options): Result<Bitmap> {
    // A failed Base64 decode, a decoder exception or a null bitmap from BitmapFactory all lead to
    // the same failure result.
    val base64Data = Base64Utils.decode(2, source.data)
    val bitmap = base64Data?.let {
        // The options are passed through unchanged, so settings such as a sample size apply to the
        // decoded bitmap.
        runCatching { BitmapFactory.decodeByteArray(it, 0, it.size, options) }.getOrNull()
    }
    return if (bitmap != null) {
        Result.success(bitmap)
    } else {
        Result.failure(Exception("Can't decode image from base64"))
    }
}

@Suppress("UNCHECKED_CAST")
internal suspend fun fetchAndSend(holder: LoaderContext, source: UrlSource, callback: ResponseListener) {
    // Only the first URL is used; an empty list throws NoSuchElementException from first().
    val url = source.urls.first() as String
    val timer = com.appodeal.ads.utils.reflection.PinterestPostParser(28)
    val error = RequestError("Uri is null", 1)
    // The handler keeps the listener, a prepared error, the loader's scope and its dispatchers,
    // and is what reports a failure if starting the request fails.
    val handler = Holder(callback, error, holder.scope, holder.dispatchers)
    val request = Request(url, HashMap<String, Any>(), HashMap<String, Any>(), timer, handler)
    val executor = Request.DEFAULT_EXECUTOR
    val channel = request.executor
    val executable = request.task
    // Any task already queued on the request's old executor is cancelled with interruption before
    // the request is moved to the default executor.
    if (channel != null && executable != null) {
        (channel as QueueExecutor).cancel(executable, true)
    }
    request.task = null
    request.executor = executor
    val executable1 = RequestTask(request)
    // The new task is stored on the request before it is executed, so the request always points to
    // the task that is running.
    request.task = executable1
    try {
        executor.execute(executable1)
    } catch (e: Throwable) {
        // An exception thrown while handing the task to the executor becomes a RequestError with
        // code 1 and message "Unknown error" when it has none.
        val exception = RequestError(e.message ?: "Unknown error", 1)
        val eventListener = request.handler
        // The error is delivered in a coroutine on the handler's scope and dispatcher; with no
        // handler it is dropped.
        if (eventListener != null) {
            (eventListener.scope as CoroutineScope).launch(
                (eventListener.content as DispatcherProvider).dispatcher(),
                block = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.b_2(
                    eventListener,
                    exception,
                    null,
                    16,
                ) as suspend CoroutineScope.() -> Unit,
            )
        }
    }
}

/**
 * The suspend block whose bodies are the functions above: kind picks the function and the
 * arguments are cast to its parameters. Kinds 17 and 21 are built too, but no function here takes
 * their arguments, so they are not done here.
 */
class SuspendTaskBlock(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Three-argument kinds leave the fourth slot null.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) : this(first, second, third, null, kind)

    /**
     * The scope argument is not used by the three supported kinds; any other kind throws
     * UnsupportedOperationException only when invoked, not when built.
     */
    override suspend fun invoke(scope: CoroutineScope) = when (kind) {
        3 -> updateConsentPreference(first as String?, second as com.appodeal.ads.regulator.shared.b_2, third as SharedPreferences)
        // For kind 6 the slots are read out of order: second is the AppTimes, first is the
        // SessionNode holder and third is the Session record.
        6 -> saveSessionData(second as com.appodeal.ads.utils.session.AppTimes, first as SessionNode, third as com.appodeal.ads.utils.session.Session)
        // third may be null, in which case no BUNDLE_ID extra is added.
        11 -> launchVastActivity(first as Context, second as s_2, third as String?)
        else -> throw UnsupportedOperationException("SuspendTaskBlock kind $kind")
    }
}
