/*
 * Runs one of many unrelated deferred jobs from a single Runnable type, choosing the job by the
 * integer kind and casting the stored target to the type that job needs. The jobs are small:
 * delegating calls, ad teardown that logs and swallows errors, and cleanup that clears a reference
 * afterwards. Three branches have real logic: kind 5 resets the bandwidth meter after a network
 * type change, kind 27 creates an audio session id and posts CallbackRunnable kind 1 to pass it
 * on, and kind 28 delivers a QueuedMessage away from the playback thread. Any kind not matched
 * falls through to the Vungle interstitial call.
 */
package app.dispatch2

import actions.DeferredAction
import adformats.BannerAd
import android.content.Context
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.text.TextUtils
import audio.AudioServices
import bandwidth.BandwidthEstimator
import bandwidth.MeterListener
import app.bidmachine.BidMachineLoader
import app.bridge2.Wrapper
import callback.CallbackRunnable
import com.appodeal.ads.q4_2
import com.google.common.base.Ascii
import com.ironsource.adapters.smaato.banner.SmaatoBannerAdapter
import com.ironsource.adapters.smaato.interstitial.SmaatoInterstitialAdapter
import com.ironsource.adapters.smaato.rewardedvideo.SmaatoRewardedVideoAdapter
import com.ironsource.adapters.verve.banner.VerveBannerAdapter
import com.ironsource.adapters.vungle.interstitial.VungleInterstitialAdapter
import com.my.tracker.campaign.CampaignService
import com.ogury.ad.internal.c8_2
import com.ogury.ad.internal.y1
import com.smaato.sdk.rewarded.view.RewardedAdDelegate
import com.vungle.ads.InterstitialAd
import com.yandex.div.core.view2.errors.VariableMonitorView
import io.bidmachine.media3.exoplayer.ExoPlaybackException
import jobs.JobState
import kotlin.jvm.internal.Ref
import app.common.ErrorLogger
import com.google.android.exoplayer2.util.Log
import com.google.android.exoplayer2.util.Util
import mediautil.MainHandler
import mediautil.NetworkTypeNotice
import net.pubnative.lite.sdk.network.PNHttpClient
import net.pubnative.lite.sdk.network.PendingRequest
import net.pubnative.lite.sdk.views.PNAPIContentInfoView
import net.pubnative.lite.sdk.views.PNWebView
import playercore.NoisyReceiver
import playercore.PlayerImpl
import playercore.PlayerInternal
import playercore.QueuedMessage
import rewarded.RewardedShowAction
import tasks.ScheduledTask
import app.tasks2.TaskDispatcher
import tasks.TaskLooper
import tasks.TaskOwner
import tasks.TaskQueue
import app.track.TrackBridge
import vastplayer.VastController
import java.util.Locale
import yads.vg0
import yads.xa0
import yads.ze3

/**
 * Nothing checks that target fits kind before run() executes, so a wrong pairing fails only when
 * run() casts the target and throws ClassCastException.
 */
class MultiTaskRunnable(val target: Any?, val kind: Int): Runnable {

    /**
     * The playerInternal argument is not stored; only the message is kept, paired with kind 28.
     */
    constructor(playerInternal: PlayerInternal, message: QueuedMessage) : this(message, 28)

    override fun run() {
        when (kind) {
            0 -> vg0.b(target as Ref.ObjectRef<*>)

            1 -> (target as xa0).d()

            2 -> ze3.a(target as ze3)

            3 -> SmaatoBannerAdapter.b(target as SmaatoBannerAdapter)

            4 -> RewardedAdDelegate.n(target as RewardedAdDelegate)

            5 -> {
                // Re-evaluates the bandwidth estimate after the network type changed.
                val notice = target as NetworkTypeNotice
                // When listenerRef.get() returns null, the notice is dropped and the meter is left
                // unchanged.
                val listener = notice.listenerRef.get() as MeterListener?
                if (listener != null) {
                    val networkType: Int = notice.monitor.currentNetworkType()
                    val meter: BandwidthEstimator = listener.meter
                    // Every meter field written below changes under the meter's lock, so another
                    // thread that also locks the meter sees the type, country and counter resets
                    // together.
                    synchronized(meter) {
                        val previousType = meter.networkType
                        // Proceeds only when no type has been recorded yet (0) or resets are
                        // allowed, and when the type actually changed or the country is still
                        // unknown; for example, a previous type of 2 with resets disabled is kept
                        // even if the new type is 4.
                        if ((previousType == 0 || meter.resetOnNetworkTypeChange) && (previousType != networkType || meter.countryCode == null)) {
                            meter.networkType = networkType

                            // Types 1, 0 and 8 are stored but leave the estimate and counters as
                            // they were.
                            if (networkType != 1 && networkType != 0 && networkType != 8) {
                                if (meter.countryCode == null) {
                                    val context: Context? = meter.context
                                    val sdkInt = Util.SDK_INT
                                    val telephonyManager = context?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
                                    val networkCountryIso: String? = telephonyManager?.networkCountryIso
                                    val countryIso: String
                                    // Uses the network's country ISO when it can be read and falls
                                    // back to the default locale's country; Ascii.toUpperCase
                                    // changes only ASCII letters, so locale-specific case rules
                                    // play no part.
                                    if (context != null && telephonyManager != null && !TextUtils.isEmpty(networkCountryIso)) {
                                        countryIso = Ascii.toUpperCase(networkCountryIso!!)
                                    }
                                    else {
                                        val locale: Locale = Locale.getDefault()
                                        countryIso = Ascii.toUpperCase(locale.country)
                                    }
                                    meter.countryCode = countryIso
                                }
                                meter.bitrateEstimate = meter.initialBitrateFor(networkType)
                                val elapsedRealtime: Long = SystemClock.elapsedRealtime()
                                var elapsedTimeMs: Int = 0
                                // Elapsed time counts only while streams are active; with
                                // streamCount 1, a start of 1000 and a current time of 4500 give
                                // 3500, and with no streams it stays 0.
                                if (meter.streamCount > 0) {
                                    elapsedTimeMs = (elapsedRealtime - meter.sampleStartTimeMs).toInt()
                                }
                                // The in-progress sample is reported before its byte count and
                                // start time are reset, so this call must stay ahead of the resets
                                // below.
                                meter.notifySample(elapsedTimeMs, meter.sampleBytesTransferred, meter.bitrateEstimate)
                                meter.sampleStartTimeMs = elapsedRealtime
                                meter.sampleBytesTransferred = 0L
                                meter.totalElapsedTimeMs = 0L
                                meter.totalBytesTransferred = 0L
                                // The percentile window is returned to its empty state, so samples
                                // from the previous network no longer count toward the new
                                // estimate.
                                val window = meter.percentileWindow
                                window.samples.clear()
                                window.sortOrder = -1
                                window.nextSampleIndex = 0
                                window.totalWeight = 0
                            }
                        }
                    }
                }
            }

            6 -> {
                // The wrapper's job is cancelled only if it is neither finished nor cancelled;
                // pending is cleared in every case, including when there is no wrapper.
                val task = target as ScheduledTask
                val w: Wrapper? = task.wrapper
                if (w != null) {
                    val state = w.state as JobState
                    if (!state.finished && !state.cancelled) {
                        w.cancel2()
                    }
                }
                task.pending = null
            }

            7 -> (target as TaskQueue).drain()

            8 -> {
                // The looper's work is not run on the calling thread but handed to the looper's
                // own executor as a TaskDispatcher of kind 5.
                val looper: TaskLooper = (target as TaskOwner).looper
                looper.executor.execute( TaskDispatcher(looper, 5) )
            }

            9 -> SmaatoInterstitialAdapter.b(target as SmaatoInterstitialAdapter)

            10 -> (target as RewardedShowAction).owner.rewardedAdDelegate.showAd()

            11 -> {
                // Errors thrown by destroy are logged and swallowed, and ad is cleared anyway, so
                // running this again finds null and does nothing.
                val p: BidMachineLoader = target as BidMachineLoader
                try {
                    val ad = p.ad
                    if (ad != null) ad.destroy()
                } catch (e: Throwable) {
                    ErrorLogger.log(e)
                }
                p.ad = null
            }

            12 -> {
                // Same teardown pattern as kind 11: a destroy failure is only logged, and c is
                // cleared regardless.
                val p = target as io.bidmachine.ads.networks.gam.e
                try {
                    val ad = p.c as BannerAd?
                    if (ad != null) ad.destroy()
                } catch (e2: Throwable) {
                    ErrorLogger.log(e2)
                }
                p.c = null
            }

            13 -> SmaatoRewardedVideoAdapter.a(target as SmaatoRewardedVideoAdapter)

            14 -> (target as CampaignService).stopSelf()

            15 -> VariableMonitorView.a(target as VariableMonitorView)

            16 -> (target as DeferredAction).execute()

            17 -> VerveBannerAdapter.a(target as VerveBannerAdapter)

            18 -> c8_2.a(target as c8_2)

            19 -> y1.a(target as y1)

            20 -> {
                // The activity handle is released and dropped, so a repeated run does nothing.
                val p: VastController = target as VastController
                val handle: io.bidmachine.iab.vast.activity.f? = p.activityHandle
                if (handle != null) handle.t()
                p.activityHandle = null
            }

            21 -> PNHttpClient.a(target as PendingRequest)

            22 -> (target as PNAPIContentInfoView).closeLayout()

            23 -> (target as PNWebView).destroy()

            24 -> (target as com.zmaticoo.sdk.video.exo.mediacodec.f).b()

            25 -> {
                // unregisterReceiver throws IllegalArgumentException if this receiver is not
                // currently registered with that Context.
                val p = target as TrackBridge
                val ctx = p.delegate as Context
                val receiver = p.state as NoisyReceiver
                ctx.unregisterReceiver(receiver)
            }

            26 -> {
                // Acts only while the receiver's manager reports it registered, then calls
                // changePlayWhenReady with 3 and false.
                val p: NoisyReceiver = target as NoisyReceiver
                if (p.manager.registered) { p.listener.player.changePlayWhenReady(3, false) }
            }

            27 -> {
                // The session id is generated on the thread running this task and stored in
                // holder.f; CallbackRunnable kind 1 is then posted to the holder's handler, which
                // applies it to the player on that handler's thread.
                val p: PlayerImpl = target as PlayerImpl
                val holder: q4_2 = p.audioSessionHolder
                val ctx: Context = p.applicationContext
                val sdkInt = Util.SDK_INT
                val sessionId: Int = AudioServices.audioManager(ctx).generateAudioSessionId()
                holder.f = sessionId
                (holder.c as MainHandler).post(CallbackRunnable(1, holder, sessionId))
            }

            28 -> {
                // The empty synchronized block waits until no other thread holds the message's
                // lock before delivery begins.
                val p = target as QueuedMessage
                try {
                    synchronized(p) {}
                    try {
                        p.target.handleMessage(p.type, p.payload)
                    } finally {
                        // Marking the message processed in finally runs even when handleMessage
                        // throws, so anything waiting on the message is not left waiting.
                        p.markAsProcessed(true)
                    }
                } catch (e: ExoPlaybackException) {
                    // Only ExoPlaybackException is caught; it is logged and then handed to
                    // Failures.raise, and other exceptions propagate out of run().
                    Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    Failures.raise(e)
                }
            }

            else -> VungleInterstitialAdapter.a(target as InterstitialAd)
        }
    }
}
