/*
 * Defers one action until a thread runs it: the target and an integer kind are fixed at
 * construction, and run() casts the target to the type that kind selects and calls that case's
 * action. Each kind must be paired with a target of the matching type, or the cast throws
 * ClassCastException. Kinds 0 through 28 have their own cases, and every other value, negative
 * ones included, reaches the default branch. Most cases make a single call, while kinds 0, 3, 25
 * and 27 run short sequences.
 */
package analytics;

import com.inmobi.ads.InMobiAudio;
import com.inmobi.media.A0;
import com.inmobi.media.D4;
import com.inmobi.media.M8;
import com.inmobi.media.Q5;
import com.inmobi.media.Sn;
import com.inmobi.media.W1;
import com.inmobi.media.ci_2;
import com.inmobi.media.hi_2;
import com.inmobi.media.mo_2;
import com.inmobi.media.z2_2;
import com.ironsource.adapters.bidmachine.banner.BidMachineBannerAdapter;
import com.ironsource.adapters.vungle.rewardedvideo.VungleRewardedVideoAdapter;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.appbackground.AppBackgroundAwareScheduler;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.model.VastBeaconEvent;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;
import com.vungle.ads.RewardedAd;
import com.yandex.div.internal.widget.tabs.ViewPagerFixedSizeLayout;
import com.zmaticoo.sdk.flow.components.video.s_2;
import com.zmaticoo.sdk.flow.components.video.template.u_2;

import java.util.concurrent.TimeoutException;

import app.compose.Dispatcher;

import request.ErrorResult;
import request.TimingListener;

import timing.CountdownTimer;

import viewmodel.MainViewModel;
import viewmodel.PlayerConfig;

import widget.InvalidatableView;
import widget.Releasable;
import widget.Scheduler;

public final class DispatchRunnable implements Runnable {
    /**
     * Used only for the cast in run(), so its runtime type must match what kind selects.
     */
    public final Object target;
    /**
     * Selects the switch case in run(); being final, one instance performs the same action every
     * time it runs.
     */
    public final int kind;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AnalyticsCollector collector = (AnalyticsCollector) target;
                // Sends event 1028 stamped with the collector's current event time, with
                // ExtractorsProvider(25) as the invoker, whose invoke does nothing to a listener;
                // the listeners are released only after the send.
                collector.sendEvent(collector.createCurrentEventTime(), 1028, new ExtractorsProvider(25));
                collector.listeners.release();
                return;
            case 1:
                VungleRewardedVideoAdapter.a((RewardedAd) target);
                return;
            case 2:
                ((MraidInteractor) target).handleVisibilityParamsCheck();
                return;
            case 3:
                MainViewModel plugin = (MainViewModel) target;
                // 300000 ms is five minutes: once the accumulated time reaches it, the config is
                // flagged for refresh and the counter restarts at zero, so 299999 does nothing
                // while 300000 flags and resets.
                if (plugin.elapsedTimeMs >= 300000L) {
                    PlayerConfig siteInfoModel = (PlayerConfig) plugin.configHolder.value;
                    siteInfoModel.refreshRequired = true;
                    plugin.elapsedTimeMs = 0L;
                }
                return;
            // Reports the timeout to the listener as an ErrorResult wrapping a TimeoutException,
            // together with a true flag and a null second argument.
            case 4:
                ((TimingListener) target).onResult(true, null, new ErrorResult(new TimeoutException("NetworkRequest timeout reached")));
                return;
            case 5:
                LevelPlayNativeAd.c((LevelPlayNativeAd) target);
                return;
            case 6:
                ((com.zmaticoo.sdk.flow.components.banner.f) target).k();
                return;
            case 7:
                InMobiAudio.a((InMobiAudio) target);
                return;
            case 8:
                ((Scheduler) target).setRunning(false);
                return;
            case 9:
                ((Releasable) target).release();
                return;
            case 10:
                ((InvalidatableView) target).invalidate();
                return;
            case 11:
                A0.a((A0) target);
                return;
            case 12:
                D4.a((D4) target);
                return;
            case 13:
                M8.a((Q5) target);
                return;
            case 14:
                Sn.c((Sn) target);
                return;
            case 15:
                W1.a((W1) target);
                return;
            case 16:
                ci_2.a((ci_2) target);
                return;
            case 17:
                hi_2.a((hi_2) target);
                return;
            case 18:
                mo_2.a((mo_2) target);
                return;
            case 19:
                z2_2.a((z2_2) target);
                return;
            case 20:
                ((Dispatcher) target).mergeOutputs();
                return;
            case 21:
                AppBackgroundAwareScheduler.a((AppBackgroundAwareScheduler) target);
                return;
            case 22:
                ((playback.PlayerHolder) target).player.start();
                return;
            case 23:
                ((com.zmaticoo.sdk.flow.components.video.c) target).x();
                return;
            case 24:
                ((s_2) target).a();
                return;
            case 25:
                CountdownTimer timer = (CountdownTimer) target;
                Object lock = timer.lock;
                // Every read and write of the countdown happens under the timer's lock, and a
                // cancelled timer is left untouched.
                synchronized (lock) {
                    if (!timer.cancelled) {
                        long j = timer.remaining - 1;
                        timer.remaining = j;
                        // Each run takes one step: with remaining at 1 the step reaches 0 and
                        // calls finish(); with remaining already at 0 it reaches -1 and records an
                        // IllegalStateException instead, so finish() runs only on the exact step
                        // to zero.
                        if (j <= 0) {
                            if (j < 0) {
                                IllegalStateException e = new IllegalStateException();
                                // Java monitors are reentrant, so taking the same lock again here
                                // does not block the thread that already holds it.
                                synchronized (timer.lock) {
                                    timer.error = e;
                                }
                            } else {
                                timer.finish();
                            }
                        }
                    }
                }
                return;
            case 26:
                BidMachineBannerAdapter.b((BidMachineBannerAdapter) target);
                return;
            case 27:
                com.smaato.sdk.video.vast.vastplayer.a_2 viewabilityTracker =
                        (com.smaato.sdk.video.vast.vastplayer.a_2) target;
                // Fires the viewable-impression beacon first, then passes the player's event
                // listener through Objects.onNotNull to ListenerConsumer(21).
                viewabilityTracker.c(VastBeaconEvent.SMAATO_VIEWABLE_IMPRESSION);
                Objects.onNotNull((VastVideoPlayer.EventListener)viewabilityTracker.c.get(),
                        new callbacks.ListenerConsumer(21)
                );
                return;
            case 28:
                ((ViewPagerFixedSizeLayout) target).requestLayout();
                return;
            // Reached by any kind outside 0 to 28, so an unexpected kind is treated as this type
            // and fails the cast if the target is anything else.
            default:
                ((u_2) target).a();
                return;
        }
    }
}
