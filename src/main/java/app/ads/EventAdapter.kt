/*
 * Adapts one target object to many callback interfaces from media playback, ad, consent, analytics
 * and persistence libraries. Each callback forwards to a helper or method that receives target
 * cast to the type that callback expects. Every cast is unchecked, so an instance works only for
 * the callbacks that match the object it was built with, and any other call throws
 * ClassCastException. Only get, the one-argument invoke and onSuccess read kind to choose among
 * several target types; every other override ignores it. The class keeps no state beyond the two
 * constructor values, so one instance can serve repeated callbacks.
 */
package app.ads

import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.arch.core.util.Function
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.FlagSet
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.TrackGroup
import androidx.media3.common.Tracks
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.trackselection.RandomTrackSelection
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil
import androidx.media3.extractor.BinarySearchSeeker
import androidx.media3.extractor.FlacStreamMetadata
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.SubtitleExtractor

import com.applovin.impl.h5
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.appodeal.ads.services.sentry_analytics.SentryAnalyticsService
import com.appodeal.ads.v3_2
import com.appodeal.consent.ConsentManager
import com.appodeal.consent.ConsentManagerError
import com.appodeal.consent.OnConsentFormDismissedListener
import com.appodeal.consent.OnConsentFormLoadFailureListener
import com.chartboost.sdk.impl.p2
import com.chartboost.sdk.impl.vj_2
import com.chartboost.sdk.view.FullscreenAdActivity
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.OnSuccessListener

import io.bidmachine.protobuf.rendering.Rendering
import io.bidmachine.protobuf.sdk.LifecycleMetric
import io.bidmachine.protobuf.sdk.MetricRequirement
import io.bidmachine.protobuf.sdk.OverlapMetric
import io.bidmachine.protobuf.sdk.VisibilityMetric
import io.sentry.e6_2

import provider.ValueProvider
import regulation.ConsentResultSink
import supplier.InstanceSupplier

// Selects through kind which of the callbacks below this instance serves.
class EventAdapter(val target: Any, val kind: Int) : ListenerSet.Event<Player.Listener>,
    ListenerSet.IterationFinishedEvent<Player.Listener>,
    DefaultTrackSelector.TrackInfo.Factory<Nothing>, TrackSelectionUtil.AdaptiveTrackSelectionFactory,
    BinarySearchSeeker.SeekTimestampConverter, Consumer<CuesWithTiming>, OnSuccessListener<Any?>,
    com.zmaticoo.sdk.okhttp3.o_2, ValueProvider, vj_2.b_2, OnApplyWindowInsetsListener, Function<h5, Any?>,
    com.applovin.impl.sdk.c.b_2, AppLovinSdk.SdkInitializationListener, OnConsentFormDismissedListener, e6_2,
    OnConsentFormLoadFailureListener, InstanceSupplier, SynchronizationGuard.CriticalSection<Any?> {

    override fun a(d1: com.zmaticoo.sdk.okhttp3.d): com.zmaticoo.sdk.okhttp3.p_2 {
        return com.zmaticoo.sdk.okhttp3.p_2.a(target as com.zmaticoo.sdk.okhttp3.p_2, d1)
    }

    override fun a() {
        FullscreenAdActivity.a(target as com.chartboost.sdk.impl.l)
    }

    override fun a(a_: com.applovin.impl.sdk.c.a_2) {
        com.applovin.impl.sdk.d.b(target as com.applovin.impl.sdk.d, a_)
    }

    override fun accept(cues: CuesWithTiming) {
        SubtitleExtractor.a(target as SubtitleExtractor, cues)
    }

    override fun apply(input: h5): Any? {
        return com.applovin.impl.sdk.ad.b_2.a(target as com.applovin.impl.sdk.ad.e, input)
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(rendererIndex: Int, group: TrackGroup, support: IntArray): List<Nothing> {
        // The cast to List<Nothing> only satisfies the Factory<Nothing> type parameter; because of
        // erasure the elements are not checked at runtime.
        return DefaultTrackSelector.a(target as DefaultTrackSelector.Parameters, rendererIndex, group, support) as List<Nothing>
    }

    override fun createAdaptiveTrackSelection(definition: ExoTrackSelection.Definition): ExoTrackSelection {
        return RandomTrackSelection.Factory.a(target as RandomTrackSelection.Factory, definition)
    }

    override fun execute(): Any? {
        return (target as ClientHealthMetricsStore).loadClientMetrics()
    }

    /**
     * Kinds 10 to 13 and 17 to 19 return "Unsupported <Type> - " followed by the target enum
     * constant's name, so a ScaleType named X gives "Unsupported ScaleType - X". Kind 16 uses the
     * name of the MetricRequirement's metricCase and appends the accepted metric kinds. Every
     * other kind, 14 and 15 included, returns the registry of a Glide target.
     */
    override fun get(): Any {
        return when (kind) {
            10 -> "Unsupported TaskName - " + (target as Rendering.Phase.Event.Task.TaskName).name
            11 -> "Unsupported ViewComponentType - " + (target as Rendering.Phase.ViewComponent.ViewComponentType).name
            12 -> "Unsupported EventName - " + (target as Rendering.Phase.Event.EventName).name
            13 -> "Unsupported ScaleType - " + (target as Rendering.Image.ScaleType).name
            16 -> "Unsupported Metric - " + (target as MetricRequirement).metricCase.name +
                    ", it must be GeometryMetric or VisibilityMetric or LifecycleMetric or OverlapMetric"
            17 -> "Unsupported VisibilityScope - " + (target as VisibilityMetric.VisibilityScope).name
            18 -> "Unsupported OverlapScope - " + (target as OverlapMetric.OverlapScope).name
            19 -> "Unsupported LifecycleState - " + (target as LifecycleMetric.LifecycleState).name
            else -> (target as com.bumptech.glide.Glide).registry
        }
    }

    /**
     * Kind 1 reads target as Tracks; any other kind reads it as MediaMetadata, so a wrong pairing
     * fails on the cast before the listener is called.
     */
    override fun invoke(listener: Player.Listener) {
        when (kind) {
            1 -> SimpleBasePlayer.d(target as Tracks, listener)
            else -> SimpleBasePlayer.F(target as MediaMetadata, listener)
        }
    }

    override fun invoke(event: Player.Listener, flags: FlagSet) {
        SimpleBasePlayer.s(target as SimpleBasePlayer, event, flags)
    }

    /**
     * Returns null to drop g1 only when its h field equals "ui.lifecycle" and the service's b flag
     * is true; in every other case g1 is passed back unchanged.
     */
    override fun n(g1: io.sentry.g, m0_: io.sentry.m0_2): io.sentry.g? {
        val service = target as SentryAnalyticsService
        return if (g1.h == "ui.lifecycle" && service.b) null else g1
    }

    override fun onApplyWindowInsets(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
        return FullscreenAdActivity.a(target as FullscreenAdActivity, view, compat)
    }

    /**
     * A null error delivers the fixed value a_2.a. A non-null error is passed to c and the result
     * is delivered, so the sink receives exactly one value per dismissal.
     */
    override fun onConsentFormDismissed(e1: ConsentManagerError?) {
        val sink = target as ConsentResultSink
        if (e1 == null) {
            sink.deliver(com.appodeal.ads.regulator.a_2.a)
            return
        }
        sink.deliver(com.appodeal.ads.regulator.c(e1))
    }

    override fun onConsentFormLoadFailure(e1: ConsentManagerError) {
        ConsentManager.a(target as OnConsentFormDismissedListener, e1)
    }

    /**
     * Both flags are set on the calling thread before the post, so the runnable posted to the main
     * looper already sees them updated.
     */
    override fun onSdkInitialized(configuration: AppLovinSdkConfiguration) {
        val adapter = target as com.appodeal.ads.adapters.applovin_max.d
        adapter.c.set(true)
        adapter.b.set(false)
        Handler(Looper.getMainLooper()).post(androidx.compose.material.ripple.a_2(adapter, 28))
    }

    /**
     * Kind 8 passes target uncast to p2.a together with the result; every other kind requires a
     * v3_2 target and invokes it with the result.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            8 -> p2.a(target, result)
            else -> (target as v3_2).invoke(result)
        }
    }

    /**
     * Converts seek times to FLAC sample numbers from the stream metadata, so the binary search
     * runs in sample units; for example, at 44100 Hz a time of 1000000 us maps to sample 44100.
     */
    override fun timeUsToTargetTime(timeUs: Long): Long {
        return (target as FlacStreamMetadata).getSampleNumber(timeUs)
    }
}
