/*
 * Runs one of many deferred callbacks from a single Runnable type: kind picks the callback, and
 * first and second are cast to the argument types that callback needs. Several kinds are linked:
 * kind 2 registers a SwitchReceiver for connectivity broadcasts, and kind 3 turns the current
 * connection into a numeric network type for NetworkTypeMonitor. Kind 1 applies an audio session
 * id posted by MultiTaskRunnable kind 27. Kinds 4 and 5 create and then prepare a
 * PlayerController's engine, reporting failures through onError. Kind 17 applies playback-info
 * updates in PlayerImpl once every pending operation is acknowledged. Any kind not matched reports
 * a track change.
 */
package callback

import app.adapter2.TypedAdapter
import adplayer.PlayerController
import android.app.Activity
import android.content.Context
import android.content.IntentFilter
import android.graphics.Bitmap
import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackMetrics
import android.media.metrics.TrackChangeEvent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import banners.BannerAdView
import banners.BannerRequestBuilder
import banners.BannerRequestImpl
import com.appodeal.ads.q4_2
import com.ironsource.adapters.vungle.banner.VungleBannerAdapter
import com.ogury.ad.internal.c8_2
import com.ogury.ad.internal.nh_2
import com.ogury.ad.internal.p9_2
import com.ogury.ad.internal.pe_2
import com.smaato.sdk.core.util.fi.Consumer
import com.smaato.sdk.rewarded.EventListener
import com.smaato.sdk.rewarded.RewardedRequestError
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications
import com.zmaticoo.sdk.base.common.mraid.v2.s0_2
import com.zmaticoo.sdk.video.exo.audio.v_2
import com.zmaticoo.sdk.video.exo.source.d0_2
import errors.PlayerError
import events.IntEvent
import exoengine.ExoBackedEngine
import guards.ReentryGuard
import io.bidmachine.AdPlacementConfig
import io.bidmachine.PriceFloorParams
import io.sentry.android.core.h0_2
import java.util.Arrays
import mediasource.MediaPeriodKey
import mediatimeline.MediaTimeline
import mediatimeline.PeriodInfo
import com.google.android.exoplayer2.util.Assertions
import com.google.android.exoplayer2.util.Util
import mediautil.NetworkTypeApi31
import mediautil.NetworkTypeMonitor
import metrics.MetricsCollector
import net.pubnative.lite.sdk.utils.HyBidAdvertisingId
import net.pubnative.lite.sdk.utils.PNBitmapDownloader
import net.pubnative.lite.sdk.views.endcard.HyBidEndCardView
import net.pubnative.lite.sdk.vpaid.CloseButtonListener
import org.zaldetra.bidmachine.impl.d
import org.zaldetra.sdk.adapter.AdEvent
import org.zaldetra.sdk.ads.banner.BannerManager
import org.zaldetra.sdk.ads.banner.`BannerManager$showAd$1$1`
import org.zaldetra.sdk.ads.banner.`BannerManager$showAd$1$2`
import org.zaldetra.sdk.ads.banner.BannerView
import org.zaldetra.sdk.ads.banner.render.AdRendererImpl
import org.zaldetra.sdk.ads.interstitial.InterstitialImpl
import org.zaldetra.sdk.ads.rewarded.RewardedImpl
import org.zaldetra.sdk.config.BidonError
import org.zaldetra.sdk.stats.models.BidType
import org.json.JSONObject
import platformplayer.MediaPlayerEngine
import playerapi.PlayerEngine
import playercore.PlaybackInfoUpdate
import playercore.PlaybackState
import playercore.PlayerCallbacks
import playercore.PlayerImpl
import playercore.PlaylistTimeline
import playercore.SourceSnapshot
import receivers.SwitchReceiver
import sg.bigo.ads.api.BannerAdLoader
import sg.bigo.ads.api.BannerAdRequest

/**
 * Neither argument is checked against kind when the object is built; a mismatch surfaces as a
 * ClassCastException in run().
 */
class CallbackRunnable(val kind: Int, val first: Any?, val second: Any? ): Runnable {

    /**
     * The arguments are stored swapped, c8_2 as first and the string as second, which is the order
     * kind 9 reads them back.
     */
    constructor(s: String, c: c8_2): this(9, c, s)

    override fun run() {
        when (kind) {
            0 -> (first as v_2).b(second as String)

            1 -> {
                val f = first as q4_2
                val l = second
                // The new id always replaces f.e, but the messages and the event go out only when
                // it differs from the previous value; != compares with equals, so posting 5 twice
                // sends them once.
                val g = f.e
                f.e = l
                if (g != l) {
                    val u = (f.d_3 as PlayerCallbacks).player
                    val sessionId = l as Int
                    u.verifyApplicationThread()
                    // Message 10 with the id goes to renderer groups 1 and 2, then event 21 is
                    // sent to listeners with an IntEvent built from the id.
                    u.sendRendererMessage(1, 10, sessionId)
                    u.sendRendererMessage(2, 10, sessionId)
                    u.listeners.sendEvent(21, IntEvent(sessionId, 4))
                }
            }

            2 -> {
                val p = first as NetworkTypeMonitor
                val ctx = second as Context
                // The SwitchReceiver is created here and not kept, so this code gives no way to
                // unregister it later.
                val f = IntentFilter()
                f.addAction("android.net.conn.CONNECTIVITY_CHANGE")
                ctx.registerReceiver(SwitchReceiver(p, 1), f)
            }

            3 -> {
                val receiver = first as SwitchReceiver
                val ctx = second as Context
                val monitor = receiver.owner as NetworkTypeMonitor
                val connectivityManager = ctx.getSystemService("connectivity") as ConnectivityManager?
                var networkType = 0
                // Maps the active connection to a network type code; stays 0 when it can't be read.
                run detect@{
                    if (connectivityManager != null) {
                        val activeNetworkInfo: NetworkInfo? = try {
                            connectivityManager.activeNetworkInfo
                        } catch (e: SecurityException) {
                            return@detect
                        }
                        // A missing or disconnected active network reports 1.
                        if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                            // Worked mappings: type 1 gives 2, type 0 with subtype 13 gives 5,
                            // subtype 20 gives 9 only on SDK 29 or later and 0 otherwise, and an
                            // unlisted type such as 7 gives 8.
                            networkType = when (activeNetworkInfo.type) {
                                1 -> 2
                                6 -> 5
                                9 -> 7
                                0, 4, 5 -> when (activeNetworkInfo.subtype) {
                                    1, 2 -> 3
                                    3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 15, 17 -> 4
                                    13 -> 5
                                    18 -> 2
                                    20 -> if (Util.SDK_INT >= 29) 9 else 0
                                    else -> 6
                                }
                                else -> 8
                            }
                        } else {
                            networkType = 1
                        }
                    }
                }
                // On SDK 31 or later, code 5 goes to NetworkTypeApi31.refine instead of being
                // reported directly; every other case calls updateNetworkType with the computed
                // code.
                if (Util.SDK_INT >= 31 && networkType == 5) {
                    NetworkTypeApi31.refine(ctx, monitor)
                } else {
                    monitor.updateNetworkType(networkType)
                }
            }

            4 -> {
                val p = first as PlayerController
                val n = second as String
                try {
                    val ctx = p.context
                    val player: PlayerEngine
                    // Only the exact string "exo" selects ExoBackedEngine; any other value,
                    // including a different case, gives MediaPlayerEngine.
                    if (n == "exo") {
                        io.sentry.config.a_2.h("PlayerFactory", false, "Create player (ExoPlayerImpl)")
                        player = ExoBackedEngine(ctx)
                    } else {
                        io.sentry.config.a_2.h("PlayerFactory", false, "Create player (MediaPlayerImpl)")
                        player = MediaPlayerEngine(ctx)
                    }
                    // The listener is set and the render view attached before p.player is
                    // assigned; if any step throws, p.player keeps its previous value and the
                    // error reaches onError with code 1.
                    player.listener = TypedAdapter(p, 18)
                    val surfaceHost = p.surfaceHost
                    if (surfaceHost != null) {
                        surfaceHost.attach(player.renderView())
                    }
                    p.player = player
                } catch (e: Throwable) {
                    io.sentry.config.a_2.i(e)
                    val m = e.message ?: "Unknown error"
                    p.onError(PlayerError(m, 1))
                }
            }

            5 -> {
                val p = first as PlayerController
                val u = second as Uri
                try {
                    val player = p.player
                    if (player != null) {
                        // A setSource failure is ignored, and because the throw skips the next
                        // line, player.source keeps its old value while prepare is still
                        // attempted.
                        try {
                            player.setSource(u)
                            player.source = u
                        } catch (e: Exception) {
                        }
                        try {
                            player.prepare()
                        } catch (e: Exception) {
                            val m = e.message ?: "Unknown error"
                            val n = PlayerError(m, 1)
                            // A prepare failure is reported only if the player has not been
                            // released and has a listener, whose target is cast to
                            // PlayerController.
                            if (!player.released.get()) {
                                val listener = player.listener
                                if (listener != null) {
                                    (listener.target as PlayerController).onError(n)
                                }
                            }
                        }
                    }
                } catch (e2: Throwable) {
                    io.sentry.config.a_2.i(e2)
                    val m = e2.message ?: "Unknown error"
                    p.onError(PlayerError(m, 1))
                }
            }

            6 -> RewardedAdEventListenerNotifications.e(first as EventListener, second as RewardedRequestError)

            7 -> RewardedAdEventListenerNotifications.g(first as RewardedAdEventListenerNotifications, second as Consumer<*>)

            8 -> (first as s0_2).b(second as String)

            9 -> c8_2.a(second as String, first as c8_2)

            10 -> nh_2.a(first as nh_2, second as Function1<*, *>)

            11 -> p9_2.a(first as p9_2, second as pe_2)

            12 -> HyBidAdvertisingId.b(first as HyBidAdvertisingId, second as HyBidAdvertisingId.Listener)

            13 -> PNBitmapDownloader.a(first as PNBitmapDownloader, second as Bitmap)

            14 -> PNBitmapDownloader.b(first as PNBitmapDownloader, second as Exception)

            15 -> HyBidEndCardView.b(first as HyBidEndCardView, second as CloseButtonListener)

            16 -> VungleBannerAdapter.a(first as JSONObject, second as VungleBannerAdapter)

            17 -> {
                val p = first as PlayerImpl
                val s = second as PlaybackInfoUpdate
                // Updates are applied only when the pending acknowledgement count reaches 0; with
                // 2 pending, an update carrying 1 only records its discontinuity, and the next
                // update carrying 1 applies the state.
                p.pendingOperationAcks -= s.operationAcks
                val r = p.pendingOperationAcks
                var discontinuity = true
                // The reason from the most recent update that reported a discontinuity is kept for
                // the batch, and pendingDiscontinuityReason is never cleared here.
                if (s.positionDiscontinuity) {
                    p.pendingDiscontinuityReason = s.discontinuityReason
                    p.pendingDiscontinuity = true
                }
                if (r == 0) {
                    val t = (s.playbackInfo as PlaybackState).timeline
                    // When the timeline goes from non-empty to empty, the masking index is reset
                    // to -1 and the masking position to 0.
                    if (!p.playbackInfo.timeline.isEmpty() && t.isEmpty()) {
                        p.maskingWindowIndex = -1
                        p.maskingWindowPositionMs = 0L
                    }
                    if (!t.isEmpty()) {
                        val list = Arrays.asList(*(t as PlaylistTimeline).timelines)
                        // Child timelines are matched to source snapshots by index, so their
                        // counts must be equal or checkState throws IllegalStateException.
                        Assertions.checkState(list.size == p.sourceSnapshots.size)
                        var u = 0
                        while (u < list.size) {
                            (p.sourceSnapshots[u] as SourceSnapshot).timeline = list[u] as MediaTimeline
                            u++
                        }
                    }
                    val x = p.pendingDiscontinuity
                    // positionUs keeps this initial value unless a discontinuity is reported
                    // below.
                    var positionUs = -9223372036854775807L
                    if (x) {
                        val info = s.playbackInfo as PlaybackState
                        // An update that stays in the same period, with a requested position equal
                        // to the current position, is not treated as a discontinuity.
                        if (info.periodId == p.playbackInfo.periodId && info.requestedPositionUs == p.playbackInfo.positionUs) {
                            discontinuity = false
                        }
                        if (discontinuity) {
                            // For content periods in a non-empty timeline, the period position
                            // becomes a window position by adding positionInWindowUs looked up
                            // into the reused p.period; 2,000,000 plus 500,000 gives 2,500,000.
                            // For ads or an empty timeline, the requested position is used
                            // unchanged.
                            if (!t.isEmpty() && !info.periodId.isAd()) {
                                val periodId: MediaPeriodKey = info.periodId
                                val requestedPositionUs = info.requestedPositionUs
                                val uid = periodId.periodUid
                                val m: PeriodInfo = p.period
                                t.lookupPeriod(uid, m)
                                positionUs = requestedPositionUs + m.positionInWindowUs
                            } else {
                                positionUs = info.requestedPositionUs
                            }
                        }
                    } else {
                        discontinuity = false
                    }
                    // The pending flag is cleared before updatePlaybackInfo so the next batch of
                    // updates starts without an inherited discontinuity.
                    p.pendingDiscontinuity = false
                    p.updatePlaybackInfo(s.playbackInfo as PlaybackState, 1, discontinuity, p.pendingDiscontinuityReason, positionUs, -1, false)
                }
            }

            18 -> {
                val p = first as ReentryGuard
                val r = second as Runnable?
                p.running.set(false)
                r?.run()
            }
            19 -> {
                val adapter = first as d
                val p = second as org.zaldetra.bidmachine.a_2
                // adapter.e gets a new BannerAdView before the bid type is checked, so it is set
                // even on the paths that return early.
                adapter.e = BannerAdView(p.c.applicationContext)
                val bidType = p.b.bidType
                val adPlacementConfig = AdPlacementConfig.bannerBuilder(org.zaldetra.bidmachine.ext.b_2.a(p.d))
                val placementId = p.i
                if (placementId != null) {
                    adPlacementConfig.withPlacementId(placementId)
                }
                adPlacementConfig.withCustomParams(p.f)
                val config = adPlacementConfig.build()
                val requestBuilder = BannerRequestBuilder(config)
                when (bidType) {
                    BidType.CPM -> {
                        requestBuilder.setNetworks("")
                        requestBuilder.setTargetingParams(p.g) as BannerRequestBuilder
                    }
                    BidType.RTB -> {
                        val o = p.h
                        // RTB without a payload emits LoadFailed and returns before any request is
                        // built.
                        if (o == null) {
                            val bidonError = BidonError.IncorrectAdUnit(adapter.b.demandId, "Payload is null for RTB")
                            val event = AdEvent.LoadFailed(bidonError)
                            adapter.a.emitEvent(event)
                            return
                        }
                        requestBuilder.setBidPayload(o) as BannerRequestBuilder
                    }
                    else -> {
                        // Bid types other than CPM and RTB call h0_2.p() and return without
                        // loading.
                        h0_2.p()
                        return
                    }
                }
                val s = (requestBuilder.setPriceFloorParams(PriceFloorParams().addPriceFloor(p.a)) as BannerRequestBuilder)
                    .setLoadingTimeOut(p.e.toInt()) as BannerRequestBuilder
                val l2 = s.setListener(org.zaldetra.bidmachine.impl.c(adapter, bidType))
                val request = (l2 as BannerRequestBuilder).build() as BannerRequestImpl
                // The request is stored in adapter.d before request() starts loading.
                adapter.d = request
                request.request(p.c.applicationContext)
            }

            20 -> {
                val loader = first as BannerAdLoader
                // The BannerAdRequest is built from the builder only when this task runs, just
                // before loadAd.
                loader.loadAd((second as BannerAdRequest.Builder).build())
            }
            21 -> `BannerManager$showAd$1$1`.b(first as BannerManager, second as BidonError)

            22 -> `BannerManager$showAd$1$2`.a(first as BannerView, second as BannerManager)

            23 -> AdRendererImpl.d(first as FrameLayout, second as View)

            24 -> InterstitialImpl.b(first as InterstitialImpl, second as Activity)

            25 -> RewardedImpl.a(first as RewardedImpl, second as Activity)

            26 -> { (first as d0_2).b(second as com.zmaticoo.sdk.video.exo.extractor.q_2) }

            // Kinds 27, 28 and the fallback each pass one platform media metrics event to the
            // matching MetricsCollector report method.
            27 -> MetricsCollector.reportNetworkEvent(first as MetricsCollector, second as NetworkEvent)

            28 -> MetricsCollector.reportPlaybackMetrics(first as MetricsCollector, second as PlaybackMetrics)

            else -> MetricsCollector.reportTrackChange(first as MetricsCollector, second as TrackChangeEvent)
        }
    }
}
