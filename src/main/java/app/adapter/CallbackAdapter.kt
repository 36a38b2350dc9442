/*
 * Routes callbacks from several ad SDKs, Glide model loaders, a FastAdapter list section, settings
 * JSON and a network registry onto one object. Each secondary constructor pairs a delegate type
 * with a kind, and most methods cast delegate to the one type they need, so calling a method
 * outside the constructed role fails with ClassCastException. Where one method serves several
 * roles (onSuccess, build, b, loadWithMarkup), kind picks the branch. Ad-view events are handed to
 * the main thread through MainThread.post, mostly gated by the notifier's tracker so repeated
 * transitions are dropped. The registry constructor fills NetworkRegistryState.networks, which
 * a_6, getAdNetworkForType and getAvailableNetworks later search.
 */
package app.adapter

import adview.AdController
import adview.AdControllerErrorTask
import adview.AdControllerTask
import adview.AdEventListener

import android.content.Context
import android.content.res.AssetManager
import android.graphics.Rect
import android.util.Base64
import android.webkit.WebView

import androidx.recyclerview.widget.ListUpdateCallback

import assets.AssetReader

import com.appodeal.ads.AdNetwork
import com.appodeal.ads.AdNetworkBuilder
import com.appodeal.ads.AdNetworkInitializationListener
import com.appodeal.ads.ShowError
import com.appodeal.ads.adapters.bidmachine.BidMachineNetwork
import com.appodeal.ads.adapters.ironsource.IronSourceNetwork
import com.appodeal.ads.ext.jsonArray
import com.appodeal.ads.ext.logInternal
import com.appodeal.ads.modules.common.internal.adtype.AdType
import com.appodeal.ads.modules.common.internal.adunit.ImpressionLevelData
import com.appodeal.ads.networking.LoadingError
import com.appodeal.ads.unified.UnifiedAdCallback
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback
import com.appodeal.ads.unified.UnifiedMrecCallback
import com.appodeal.ads.unified.UnifiedNativeCallback
import com.appodeal.ads.utils.Log
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.OnSuccessListener
import com.ironsource.mediationsdk.logger.IronSourceError
import com.moloco.sdk.publisher.AdShowListener
import com.moloco.sdk.publisher.MolocoAd
import com.moloco.sdk.publisher.MolocoAdError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.t0_2
import com.my.target.ads.MyTargetView
import com.my.target.common.models.IAdLoadingError
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.UnityAds
import com.unity3d.ironsourceads.InitListener

import common.MainThread
import common.PlaybackProgress

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

import retrofit2.Converter

import errors.AdError

import fullscreen.FullscreenAdHolder as AdEventNotifier
import events.ErrorTask
import events.PayloadTask
import events.SignalTask
import events.StateTask

import failures.AdFailure

import okhttp3.ResponseBody

import info.AdEvent
import info.AdResult

import billing.ActionCode as ClickInfo

import io.bidmachine.protobuf.rendering.RenderingTaskPermission

import items.StoreItem

import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Objects
import java.util.Optional
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import com.mikepenz.fastadapter.IAdapter
import app.helpers.getName

import com.bumptech.glide.load.model.AssetUriLoader.AssetFetcherFactory
import com.bumptech.glide.load.model.AssetUriLoader as AssetLoader
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelCache
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory

import nativeads.NativeAdItem
import nativeads.NativeAdListener

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import provider.AdProvider

import registry.NetworkRegistryState

import rendering.TaskConverter

import request.AdLoadTask

import store.ItemStore

/** Multi-purpose callback adapter: [kind] selects the role, [delegate] holds the wrapped object. */
class CallbackAdapter(
    val delegate: Any?,
    val kind: Int,
) :
    OnCompleteListener<Any?>,
    AdEventListener<AdController>,
    Converter<ResponseBody, Any?>,
    NativeAdListener,
    InitListener,
    MyTargetView.MyTargetViewListener,
    IUnityAdsLoadListener,
    com.appodeal.ads.initializing.e,
    OnSuccessListener<Any?>,
    AdShowListener,
    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.k,
    ListUpdateCallback,
    ModelLoaderFactory<Any, Any>,
    AssetFetcherFactory<Any> {

    /**
     * Default delegates by kind: 24 gets a single-thread executor, 25 an ItemStore, 28 a
     * ModelCache, and every other kind an empty LinkedHashSet.
     */
    constructor(kind: Int) : this(
        when (kind) {
            24 -> Executors.newSingleThreadExecutor()
            25 -> ItemStore()
            28 -> ModelCache<Any, Any>(7)
            else -> LinkedHashSet<Any?>()
        },
        kind,
    )

    /**
     * Kind 4 wraps an AssetReader built with the context, the delegate wrapMraidHtml expects when
     * it reads the MRAID scripts from assets.
     */
    constructor(context: Context) : this(AssetReader(context, 0), 4)

    var sessions: List<*>? = null

    fun update(list: List<*>?) {
        sessions = list
    }

    /**
     * The second argument only picks this overload and is not stored; the reader becomes the
     * delegate with kind 21.
     */
    constructor(reader: AssetReader, reflection: com.appodeal.ads.utils.reflection.PinterestPostParser) : this(reader, 21)

    /**
     * Kind 5 keeps only a WeakReference, so notifyAdLoaded and notifyAdFailToLoad quietly do
     * nothing once the controller has been garbage-collected.
     */
    constructor(controller: AdController) : this(WeakReference(controller), 5)

    constructor(storage: com.appodeal.ads.storage.m) : this(storage, 16)

    constructor(callback: UnifiedNativeCallback) : this(callback, 7)

    constructor(bridge: t0_2) : this(bridge, 20)

    constructor(section: IAdapter<*>) : this(section, 22)

    /**
     * Kind 14 keeps only the "settings" sub-object, or an empty object when it is missing, in
     * which case removeDisabledNetworks and isAdTypeDisabled find no lists and leave every entry
     * and type enabled.
     */
    constructor(json: JSONObject) : this(json.optJSONObject("settings") ?: JSONObject(), 14)

    /**
     * Kind 13 builds the registry as soon as the object is constructed. Each network's builder
     * class is looked up by name and instantiated, and the resulting entries are written into the
     * state's networks holder that the lookup methods below search.
     */
    constructor(state: NetworkRegistryState, reflection: com.appodeal.ads.utils.reflection.PinterestPostParser) : this(state, 13) {
        // Instantiate the "$builder" class of every known network; failures are logged and skipped
        val builders = com.appodeal.ads.initializing.g.values().mapNotNull { network ->
            val className = network.c + "\$builder"
            val result = runCatching {
                // Passing false means the class is loaded without running its static initialisers;
                // a missing class or a failing constructor ends up in result instead of escaping
                // the loop.
                val builderClass = Class.forName(
                    className,
                    false,
                    com.appodeal.ads.utils.reflection.PinterestPostParser::class.java.classLoader,
                )
                builderClass.newInstance()
            }
            result.exceptionOrNull()?.let {
                logInternal("AdNetworkRegistry", "Error while creating instance for $network", it)
            }
            // A failed instantiation yields null here and is dropped by mapNotNull, so the
            // registry holds only networks whose builder could actually be created.
            val builder = result.getOrNull() as AdNetworkBuilder?
            if (builder != null) Pair(network, builder) else null
        }
        val registryState = delegate as NetworkRegistryState
        val networks = registryState.networks
        // The whole list is replaced in one assignment, so any earlier contents of networks.value
        // are discarded.
        networks.value = builders.map { (network, builder) ->
            com.appodeal.ads.initializing.c(network, builder, registryState.sessionProvider)
        }
        // Success is logged only after the registry has been populated, once for each builder that
        // made it into the list.
        builders.map { (network, _) ->
            logInternal("AdNetworkRegistry", "Builder for $network created successfully")
        }
    }

    // ---- OnCompleteListener ----
    override fun onComplete(outcome: Task<Any?>) {
        // The task's outcome is ignored: the delegate function is invoked with null whether the
        // task succeeded, failed or was cancelled.
        @Suppress("UNCHECKED_CAST")
        (delegate as (Any?) -> Unit).invoke(null)
    }

    /**
     * Wrapping in Optional turns a null from the wrapped converter into Optional.empty, so callers
     * never receive a bare null body.
     */
    override fun convert(value: ResponseBody): Any? {
        @Suppress("UNCHECKED_CAST")
        return Optional.ofNullable((delegate as Converter<ResponseBody, Any?>).convert(value))
    }

    private fun noOp(@Suppress("UNUSED_PARAMETER") s: String) {}

    // ---- AdEventListener ----
    override fun onAdShown(ad: AdController?) {
        // Each ad-view handler follows the same shape: the delegate is cast to the notifier, the
        // tracker decides whether the transition counts, and only then is a task posted to the
        // main thread. Here a false result from tracker.g() drops the shown event.
        val notifier = delegate as AdEventNotifier
        if (!notifier.tracker.g()) return
        MainThread.post(StateTask(notifier))
    }

    /**
     * Deactivation and activation share tracker.e, with false and true respectively; a false
     * return means no state change was accepted and nothing is posted.
     */
    override fun onAdDeactivated(ad: AdController?) {
        val notifier = delegate as AdEventNotifier
        if (!notifier.tracker.e(false)) return
        MainThread.post(StateTask(notifier))
    }

    override fun onAdActivated(ad: AdController?) {
        val notifier = delegate as AdEventNotifier
        if (!notifier.tracker.e(true)) return
        MainThread.post(StateTask(notifier))
    }

    override fun onAdInteraction(ad: AdController?, click: ClickInfo?, details: com.appodeal.ads.adapters.iab.utils.d?) {
        val notifier = delegate as AdEventNotifier
        // Interaction callbacks are dropped while the tracker's e flag is set, the same gate
        // onAdEvent uses.
        if ((notifier.tracker.e as AtomicBoolean).get()) return
        MainThread.post(androidx.media3.exoplayer.audio.g(notifier, click, details, 5))
    }

    override fun onAdClosed(ad: AdController?) {
        val notifier = delegate as AdEventNotifier
        // The timer is cancelled first, so it cannot fire while or after close is handled.
        notifier.timer.cancel()
        val tracker = notifier.tracker
        if (tracker.e(false)) {
            MainThread.post(StateTask(notifier))
        }
        // The compareAndSet makes the close signal one-shot: only the call that flips k_3 from
        // false to true records tracker.a(11) and posts SignalTask 0, and later closes post
        // nothing while the flag stays set.
        val compareAndSet = (tracker.k_3 as AtomicBoolean).compareAndSet(false, true)
        if (compareAndSet) {
            tracker.a(11)
        }
        if (!compareAndSet) return
        MainThread.post(SignalTask(notifier, 0))
    }

    override fun onAdProgress(ad: AdController?, progress: PlaybackProgress?) {
        val notifier = delegate as AdEventNotifier
        val tracker = notifier.tracker
        // Only the first progress callback flips j and records tracker.a(8); every progress
        // update, first or not, is still forwarded with its payload.
        if ((tracker.j as AtomicBoolean).compareAndSet(false, true)) {
            tracker.a(8)
        }
        MainThread.post(PayloadTask(0, notifier, progress))
    }

    override fun onAdEvent(ad: AdController?, event: AdEvent?) {
        val notifier = delegate as AdEventNotifier
        if ((notifier.tracker.e as AtomicBoolean).get()) return
        MainThread.post(PayloadTask(1, notifier, event))
    }

    override fun onAdExpired(ad: AdController?) {
        val notifier = delegate as AdEventNotifier
        val tracker = notifier.tracker
        // Expiry is one-shot in the same way as close: the m flag lets only the first call record
        // tracker.a(12) and post SignalTask 2.
        val compareAndSet = (tracker.m as AtomicBoolean).compareAndSet(false, true)
        if (compareAndSet) {
            tracker.a(12)
        }
        if (!compareAndSet) return
        MainThread.post(SignalTask(notifier, 2))
    }

    override fun onAdLoaded(ad: AdController?) {
        val notifier = delegate as AdEventNotifier
        // Load success and load failure both go through tracker.c (true here, false in
        // onAdLoadFailure), so whichever result the tracker accepts is the one that gets posted.
        if (!notifier.tracker.c(true)) return
        MainThread.post(SignalTask(notifier, 1))
    }

    override fun onAdError(ad: AdController?, error: AdError?) {
        val notifier = delegate as AdEventNotifier
        // Unlike onAdLoadFailure, general errors are posted without any tracker check, tagged 0
        // rather than 1.
        MainThread.post(ErrorTask(notifier, error, 0))
    }

    override fun onAdLoadFailure(ad: AdController?, error: AdError?) {
        val notifier = delegate as AdEventNotifier
        if (!notifier.tracker.c(false)) return
        MainThread.post(ErrorTask(notifier, error, 1))
    }

    override fun onAdResult(ad: AdController?, result: AdResult?) {
        val notifier = delegate as AdEventNotifier
        // Results are forwarded unconditionally as payload type 2.
        MainThread.post(PayloadTask(2, notifier, result))
    }

    /**
     * Kind 5 path: the weakly held controller is notified only if it still exists and its
     * loadTracker accepts the loaded state; the provider argument is not used.
     */
    fun notifyAdLoaded(provider: AdProvider) {
        @Suppress("UNCHECKED_CAST")
        val controller = (delegate as WeakReference<AdController>).get()
        if (controller != null && controller.loadTracker.c(true)) {
            io.sentry.config.a_2.h(controller.tag, false, "notifyAdLoaded")
            MainThread.post(AdControllerTask(controller, 1))
        }
    }

    fun notifyAdFailToLoad(provider: AdProvider, error: AdError?) {
        @Suppress("UNCHECKED_CAST")
        val controller = (delegate as WeakReference<AdController>).get()
        // Mirrors notifyAdLoaded with c(false), so a failure is reported only if the tracker
        // accepts it, and the error is passed both to the log call and to the posted task.
        if (controller != null && controller.loadTracker.c(false)) {
            io.sentry.config.a_2.h(controller.tag, true, "notifyAdFailToLoad - %s", error)
            MainThread.post(AdControllerErrorTask(controller, error, 1))
        }
    }

    // ---- Moloco ----
    override fun onAdClicked(ad: MolocoAd) {
        // Moloco show callbacks are forwarded one-to-one to the wrapped listener; with a null
        // delegate the safe call swallows the event.
        val listener = delegate as AdShowListener?
        listener?.onAdClicked(ad)
    }

    override fun onAdHidden(ad: MolocoAd) {
        val listener = delegate as AdShowListener?
        listener?.onAdHidden(ad)
    }

    override fun onAdShowFailed(error: MolocoAdError) {
        val listener = delegate as AdShowListener?
        listener?.onAdShowFailed(error)
    }

    override fun onAdShowSuccess(ad: MolocoAd) {
        val listener = delegate as AdShowListener?
        listener?.onAdShowSuccess(ad)
    }

    // ---- Unity → UnifiedFullscreenAdCallback ----
    override fun onUnityAdsAdLoaded(p0: String?) {
        (delegate as UnifiedFullscreenAdCallback).onAdLoaded()
    }

    /**
     * The raw message and error are printed before mapping. For example TIMEOUT becomes
     * LoadingError.TimeoutError and NO_FILL becomes NoFill, while any value not listed, including
     * null, reaches onAdLoadFailed as null.
     */
    override fun onUnityAdsFailedToLoad(p0: String?, uac: UnityAds.UnityAdsLoadError?, p2: String?) {
        val callback: UnifiedAdCallback = delegate as UnifiedFullscreenAdCallback
        callback.printError(p2, uac)
        val err: LoadingError? = when (uac) {
            UnityAds.UnityAdsLoadError.INVALID_ARGUMENT -> LoadingError.IncorrectAdunit
            UnityAds.UnityAdsLoadError.TIMEOUT -> LoadingError.TimeoutError
            UnityAds.UnityAdsLoadError.INITIALIZE_FAILED -> LoadingError.RequestVerificationFailed
            UnityAds.UnityAdsLoadError.NO_FILL -> LoadingError.NoFill
            UnityAds.UnityAdsLoadError.INTERNAL_ERROR -> LoadingError.InternalError
            else -> null
        }
        callback.onAdLoadFailed(err)
    }

    // ---- OnSuccessListener ----
    override fun onSuccess(result: Any?) {
        // Kind 1 turns a rendering permission's event tasks into a task list and hands it to the
        // delegate function; a null result or a missing list passes null instead. Every other kind
        // treats the result as AppSetIdInfo.
        when (kind) {
            1 -> {
                val permission = result as RenderingTaskPermission?
                val eventTasksList = permission?.response?.eventTasksList
                val list = if (eventTasksList != null) TaskConverter.toTaskList(eventTasksList) else null
                @Suppress("UNCHECKED_CAST")
                (delegate as (Any?) -> Unit).invoke(list)
            }
            else -> (delegate as com.appodeal.advertising.g).a(result as AppSetIdInfo)
        }
    }

    // ---- Loaders ----
    override fun buildFetcher(manager: AssetManager, path: String): com.bumptech.glide.load.data.DataFetcher<Any> {
        // Used as the fetcher factory of the AssetLoader that build creates for kind 27, so asset
        // paths are fetched as file descriptors.
        return com.bumptech.glide.load.data.FileDescriptorAssetPathFetcher(manager, path) as com.bumptech.glide.load.data.DataFetcher<Any>
    }

    /**
     * Kind 27 expects an AssetManager delegate; every other kind expects a ModelCache.
     */
    override fun build(registry: MultiModelLoaderFactory): ModelLoader<Any, Any> = when (kind) {
        // Kind 27 passes this object as the fetcher factory, which routes fetches to buildFetcher
        // above.
        27 -> AssetLoader(delegate as AssetManager, this) as ModelLoader<Any, Any>
        else -> HttpGlideUrlLoader(delegate as ModelCache<com.bumptech.glide.load.model.GlideUrl, com.bumptech.glide.load.model.GlideUrl>) as ModelLoader<Any, Any>
    }

    /**
     * Nothing is held that needs releasing.
     */
    override fun teardown() {}

    // ---- BidMachine native ----
    override fun onAdClicked(ad: NativeAdItem) {
        (delegate as UnifiedNativeCallback).onAdClicked()
    }

    override fun onAdExpired(ad: NativeAdItem) {
        (delegate as UnifiedNativeCallback).onAdExpired()
    }

    /**
     * Impressions are not forwarded to the unified native callback.
     */
    override fun onAdImpression(ad: NativeAdItem) {}

    override fun onAdLoadFailed(ad: NativeAdItem, error: AdFailure) {
        (delegate as UnifiedNativeCallback).onAdLoadFailed(BidMachineNetwork.mapBidMachineError(error))
    }

    override fun onAdLoaded(ad: NativeAdItem) {
        // Revenue data is derived from the auction result and reported before onAdLoaded, and the
        // same value is passed to both calls.
        val data: ImpressionLevelData? = com.bumptech.glide.e.b(ad.getAuctionResult())
        val callback = delegate as UnifiedNativeCallback
        callback.onAdRevenueReceived(data)
        val title = ad.getTitle()
        // Null title, description and call-to-action are replaced with empty strings before the
        // native wrapper is built; the rating is passed through as is.
        val titleText = title ?: ""
        val description = ad.getDescription()
        val descriptionText = description ?: ""
        val callToAction = ad.getCallToAction()
        val callToActionText = callToAction ?: ""
        val rating = ad.getRating()
        callback.onAdLoaded(
            com.appodeal.ads.adapters.applovin_max.native_ad.c(ad, titleText, descriptionText, callToActionText, rating),
            data,
        )
    }

    override fun onAdShowFailed(ad: NativeAdItem, error: AdFailure) {
        val callback: UnifiedAdCallback = delegate as UnifiedNativeCallback
        // The error is printed before the callback; a null message makes Objects.requireNonNull
        // throw NullPointerException before onAdShowFailed is reached.
        BidMachineNetwork.printError(callback, error)
        callback.onAdShowFailed(
            ShowError.NetworkShowError.ErrorOnCallback(Objects.requireNonNull(error.message), Integer.valueOf(error.code))
        )
    }

    // ---- ListUpdateCallback ----
    override fun onInserted(position: Int, count: Int) {
        // Positions from the list diff are local to this section, so each callback shifts them by
        // getPosition() before notifying the whole adapter.
        val adapter = (delegate as IAdapter<*>).fastAdapter
        adapter?.notifyAdapterItemRangeInserted(getPosition() + position, count)
    }

    override fun onRemoved(position: Int, count: Int) {
        val adapter = (delegate as IAdapter<*>).fastAdapter
        adapter?.notifyAdapterItemRangeRemoved(getPosition() + position, count)
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        // Without an attached fastAdapter a move is ignored entirely.
        val adapter = (delegate as IAdapter<*>).fastAdapter ?: return
        val from = getPosition() + fromPosition
        val iterator = adapter.extensions.iterator()
        if (iterator.hasNext()) {
            throw com.mbridge.msdk.video.bt.component.e.f(iterator)
        }
        adapter.notifyItemMoved(from, getPosition() + toPosition)
    }

    override fun onChanged(position: Int, count: Int, payload: Any?) {
        val adapter = (delegate as IAdapter<*>).fastAdapter
        adapter?.notifyAdapterItemRangeChanged(getPosition() + position, count, payload)
    }

    /**
     * Returns the number of items in sections ordered before this one. For example, with 3 items
     * before this section, onInserted(2, 4) notifies an insert of 4 items starting at global
     * position 5; with no fastAdapter the offset is 0.
     */
    fun getPosition(): Int {
        val section = delegate as IAdapter<*>
        val adapter = section.fastAdapter
        if (adapter != null) {
            return adapter.getPreItemCountByOrder(section.order)
        }
        return 0
    }

    // ---- my.target ----
    override fun onLoad(view: MyTargetView) {
        (delegate as UnifiedMrecCallback).onAdLoaded(view)
    }

    override fun onNoAd(error: IAdLoadingError, view: MyTargetView) {
        // The error is only logged; onAdLoadFailed receives null, so no mapped LoadingError is
        // passed on.
        val callback: UnifiedAdCallback = delegate as UnifiedMrecCallback
        callback.printError(error.message, error.code)
        callback.onAdLoadFailed(null)
    }

    override fun onClick(view: MyTargetView) {
        (delegate as UnifiedMrecCallback).onAdClicked()
    }

    override fun onShow(view: MyTargetView) {}

    // ---- IronSource init ----
    override fun onInitFailed(error: IronSourceError) {
        // The shared flag is set before the listener is told, so code reacting to the callback
        // already sees the final state; success does the same with true.
        IronSourceNetwork.b().set(false)
        (delegate as AdNetworkInitializationListener).onInitializationFailed(IronSourceNetwork.mapError(error.errorCode))
    }

    override fun onInitSuccess() {
        IronSourceNetwork.b().set(true)
        (delegate as AdNetworkInitializationListener).onInitializationFinished()
    }

    // ---- MRAID bridge ----
    override fun a(s: String) {
        (delegate as t0_2).a(s)
    }

    /**
     * Only kind 19 runs the script, launched on the main dispatcher because a WebView must be used
     * from the main thread; every other kind ignores it.
     */
    override fun b(s: String) {
        when (kind) {
            19 -> {
                CoroutineScope(Dispatchers.Main).launch {
                    (delegate as WebView).evaluateJavascript(s, null)
                }
            }
            else -> return
        }
    }

    override fun c(s: String) {}

    /**
     * Builds one script call per size field and sends it through b, so it has effect only for kind
     * 19. For example a current position Rect(10, 20, 110, 70) gives
     * setCurrentPosition(10,20,100,50) and notifySizeChangeEvent(100,50).
     */
    fun notifySizeChanged(sizes: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.y_2) {
        val screenSize = sizeString(sizes.d as Rect)
        val maxSize = sizeString(sizes.f as Rect)
        val currentPosition = sizes.h as Rect
        b(
            "\n                mraidbridge.setScreenSize(" + screenSize + ");\n                mraidbridge.setMaxSize(" + maxSize +
                ");\n                mraidbridge.setCurrentPosition(" + rectString(currentPosition) +
                ");\n                mraidbridge.setDefaultPosition(" + rectString(sizes.j_3 as Rect) +
                ");\n                mraidbridge.notifySizeChangeEvent(" + sizeString(currentPosition) + ");\n            "
        )
    }

    /** Wraps the creative in a sandboxed iframe with mraid.js inlined and the bridge script outside. */
    @Throws(IOException::class)
    fun wrapMraidHtml(s: String): String {
        // Needs an AssetReader delegate; a read failure propagates as IOException.
        val reader = delegate as AssetReader
        val mraidJs = reader.read("mraid.js")
        val bridgeJs = reader.read("mraid-bridge.js")
        // Only the exact tag <script src="mraid.js"></script> is replaced with the inlined script,
        // so a creative that references mraid.js any other way keeps its original tag.
        val bytes = ("\n        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> \n        <style> body { margin:0; padding:0; overflow:hidden; } </style>\n        " + s)
            .replace("<script src=\"mraid.js\"></script>", "<script>$mraidJs</script>", false)
            .trimIndent()
            .toByteArray(Charsets.UTF_8)
        // The creative travels as a base64 data URI, so its quotes and markup cannot break the
        // outer iframe attribute.
        val encoded = Base64.encodeToString(bytes, Base64.NO_PADDING)
        // The bridge script runs in the outer page, while the creative runs inside an iframe
        // sandboxed with allow-scripts and allow-same-origin filling the whole viewport.
        return (
            "\n            <script>" + bridgeJs +
                "</script>\n            <iframe id=\"adFrame\"\n                style=\"width:100vw; height:100vh; border:none;\"\n                src=\"data:text/html;base64," +
                encoded +
                "\"\n                sandbox=\"allow-scripts allow-same-origin\"\n            >\n            </iframe>\n        "
            ).trimIndent()
    }

    // ---- IAB reload with new markup ----
    fun loadWithMarkup(markup: String, task: AdLoadTask) {
        // Rebuilds the stored ad parameters with the new markup and hands them to the task
        // listener's handler. Kind 8 treats the delegate as MRAID parameters, and every other kind
        // as VAST parameters.
        when (kind) {
            8 -> {
                val params = delegate as com.appodeal.ads.adapters.iab.mraid.unified.a_2
                val restrictedData = params.b
                val c2 = params.c
                val d1 = params.d
                val f = params.f
                val g1 = params.g
                val h1 = params.h
                val i1 = params.i
                val j1 = params.j
                val k1 = params.k
                val l1 = params.l
                val m1 = params.m
                val updated = com.appodeal.ads.adapters.iab.mraid.unified.a_2(
                    restrictedData, c2, d1, markup, f, g1, h1, i1, j1, k1, l1, m1,
                )
                // The rebuilt parameters are sent as message 1 to the handler held by the task's
                // listener rather than being applied directly.
                val handler = (task.listener as com.appodeal.ads.adapters.iab.unified.i).f_3
                handler.sendMessage(handler.obtainMessage(1, updated))
            }
            else -> {
                // For the VAST parameters the markup is the second constructor argument.
                val params = delegate as com.appodeal.ads.adapters.iab.vast.unified.c
                val restrictedData = params.b
                val d1 = params.d
                val e2 = params.e
                val f = params.f
                val g1 = params.g
                val h1 = params.h
                val updated = com.appodeal.ads.adapters.iab.vast.unified.c(restrictedData, markup, d1, e2, g1, f, h1)
                val handler = (task.listener as com.appodeal.ads.adapters.iab.unified.i).f_3
                handler.sendMessage(handler.obtainMessage(1, updated))
            }
        }
    }

    // ---- Settings ----
    fun removeDisabledNetworks(list: ArrayList<JSONObject>, type: AdType) {
        // Removes list entries whose status or name appears in disable_networks under this ad
        // type's name. For example, with {"video":["a"]} and type video, entries {"status":"a"}
        // and {"name":"a"} are both removed, while for a type with no array the list is untouched.
        try {
            val disabled = (delegate as JSONObject).optJSONObject("disable_networks")
            var array: JSONArray? = if (disabled != null) {
                disabled.optJSONArray(type.getName())
            } else {
                null
            }
            if (array == null) {
                array = JSONArray()
            }
            if (array.length() != 0) {
                val set = HashSet<String>(array.length())
                for (i1 in 0 until array.length()) {
                    set.add(array.getString(i1))
                }
                val iterator = list.iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    val status = item.optString("status", null)
                    val name = item.optString("name", null)
                    // Either field alone is enough to remove an entry; null and empty values never
                    // match.
                    if (status != null && status.isNotEmpty() && set.contains(status) ||
                        name != null && name.isNotEmpty() && set.contains(name)
                    ) {
                        iterator.remove()
                    }
                }
            }
            return
        } catch (e: Exception) {
            // Any exception is logged and swallowed, so the method never throws; entries already
            // removed stay removed.
            Log.log(e)
            return
        }
    }

    /**
     * Matches by searching the array's JSON text for the quoted type name; for example
     * ["banner","video"] contains "video" in quotes, so video is disabled. A missing array means
     * nothing is disabled.
     */
    fun isAdTypeDisabled(type: AdType): Boolean {
        val array = (delegate as JSONObject).optJSONArray("disable_type")
        if (array != null) {
            return array.toString().contains("\"" + type.getName() + "\"")
        }
        return false
    }

    // ---- Sessions ----
    fun saveSessions(list: List<*>) {
        // The sessions are mapped to JSON with this object passed along, then the array is logged
        // and stored as a string under "sessions_array".
        val array = jsonArray(androidx.work.impl.utils.e(list, this))
        logInternal("SessionStorageInteractor", "Sessions list saved: $array")
        val storage = delegate as com.appodeal.ads.storage.m
        val s = array.toString()
        // apply() commits to memory at once and writes to disk in the background, so the call does
        // not wait for storage.
        storage.a.b(com.appodeal.ads.storage.c.Default).edit().putString("sessions_array", s).apply()
    }

    fun submit(item: StoreItem) {
        com.appodeal.ads.adapters.iab.unified.a_2.v((delegate as ItemStore).process(item))
    }

    // ---- Network registry ----
    override fun a_6(s: String): AdNetwork? {
        // The string is resolved to a known network first; an unknown name or a network missing
        // from the registry both give null.
        val network = com.appodeal.ads.utils.reflection.PinterestPostParser.b(s) ?: return null
        val entry = (delegate as NetworkRegistryState).networks.value.firstOrNull { it.a == network }
        val value: AdNetwork? = if (entry != null) entry.f.value else null
        logInternal("AdNetworkRegistry", "getAdNetwork($s) --> $value")
        return value
    }

    fun getAdNetworkForType(type: AdType, s: String): AdNetwork? {
        val network = com.appodeal.ads.utils.reflection.PinterestPostParser.b(s) ?: return null
        var entry = (delegate as NetworkRegistryState).networks.value.firstOrNull { it.a == network }
        val value: AdNetwork?
        if (entry != null) {
            // A registered network still yields null unless the type is in its e value combined
            // with d.
            if (!(entry.e.value + entry.d).contains(type)) {
                entry = null
            }
            value = if (entry != null) entry.f.value else null
        } else {
            value = null
        }
        logInternal("AdNetworkRegistry", "getAdNetwork($s, $type) --> $value")
        return value
    }

    /**
     * A null type returns every registered network; otherwise only those whose e value combined
     * with d contains the type.
     */
    fun getAvailableNetworks(type: AdType?): Set<com.appodeal.ads.initializing.d> {
        val networks = (delegate as NetworkRegistryState).networks.value
        val matching = networks.filter { network ->
            if (type != null) {
                (network.e.value + network.d).contains(type)
            } else {
                true
            }
        }
        // Each entry is reduced to name and both versions; toSet drops entries that compare equal.
        val set = matching.map { network ->
            val adNetwork = network.f
            com.appodeal.ads.initializing.d(adNetwork.value.name, adNetwork.value.adapterVersion, adNetwork.value.version)
        }.toSet()
        logInternal("AdNetworkRegistry", "All available networks for $type --> $set")
        return set
    }

    companion object {
        @JvmStatic
        fun sizeString(rect: Rect): String = "${rect.width()},${rect.height()}"

        @JvmStatic
        fun rectString(rect: Rect): String = "${rect.left},${rect.top},${rect.width()},${rect.height()}"

        @JvmStatic
        fun sessionFromJson(json: JSONObject): com.appodeal.ads.utils.session.b_2? =
            runCatching {
                // Any missing or mistyped key makes the getter throw, which runCatching turns into
                // a null result instead of a partial session; the last three values are always 0.
                val uuid = json.getString("session_uuid")
                val id = json.getInt("session_id")
                val uptime = json.getLong("session_uptime")
                val uptimeM = json.getLong("session_uptime_m")
                val startTs = json.getLong("session_start_ts")
                val startTsM = json.getLong("session_start_ts_m")
                com.appodeal.ads.utils.session.b_2(id, uuid, startTs, startTsM, uptime, uptimeM, 0L, 0L, 0L)
            }.getOrNull()

        /** Puts the network's eCPM into entries named in [set]; capped entries are removed, duplicates skipped. */
        @JvmStatic
        @Throws(JSONException::class)
        fun applyNetworkEcpm(list: ArrayList<JSONObject>, set: HashSet<String>, ecpms: JSONObject) {
            // An empty set leaves the list untouched. For example, with set {"x"}, an entry
            // {"name":"x","cap":true} is removed, {"name":"x","cap":false} gets ecpm x's value,
            // and an uncapped x entry gets it only if no other entry with a different id is also
            // keyed x.
            if (!set.isEmpty()) {
                val iterator = list.iterator()
                outer@ while (iterator.hasNext()) {
                    val item = iterator.next()
                    // The key is the name when present and non-empty, otherwise the status, the
                    // same rule used for every entry compared below.
                    var key = item.optString("status", null)
                    val name = item.optString("name", null)
                    if (name != null && name.isNotEmpty()) {
                        key = name
                    }
                    if (key != null && (key.isNotEmpty() && set.contains(key))) {
                        if (item.has("cap")) {
                            if (item.getBoolean("cap")) {
                                iterator.remove()
                                continue
                            }
                            // A missing key in ecpms makes getDouble throw JSONException, which
                            // escapes to the caller.
                            item.put("ecpm", ecpms.getDouble(key))
                            continue
                        }
                        val id = item.optString("id")
                        var itemKey = item.optString("status")
                        val itemName = item.optString("name", null)
                        if (itemName != null && itemName.isNotEmpty()) {
                            itemKey = itemName
                        }
                        // Scans the whole list for another entry (different id) with the same key;
                        // finding one skips this entry without setting ecpm.
                        for (other in list) {
                            val otherId = other.optString("id")
                            if (otherId != null && otherId == id) {
                                continue
                            }
                            var otherKey = other.optString("status")
                            val otherName = other.optString("name", null)
                            if (otherName != null && otherName.isNotEmpty()) {
                                otherKey = otherName
                            }
                            if (otherKey != null && otherKey == itemKey) {
                                continue@outer
                            }
                        }
                        // Reached only for an uncapped entry with no duplicate key in the list.
                        item.put("ecpm", ecpms.getDouble(key))
                    }
                }
            }
        }
    }
}
