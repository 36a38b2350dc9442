/*
 * Forwards callbacks from many unrelated listener, predicate, consumer and factory interfaces to
 * one wrapped target object. The constructor stores the target and an integer type code, and
 * nothing else is shared. Methods that serve several callers switch on that code to pick the cast
 * and the method to call, while the others always cast the target to a single type. Each instance
 * therefore only works for the interface methods that match its code and target. Any other call
 * fails with a ClassCastException when it is made.
 */
package com.my.tracker.obfuscated;

import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import util.Errors;

import com.mikepenz.fastadapter.adapters.ModelAdapter;
import app.adapter2.FragmentHost;
import app.download.model.DownloadAction;
import com.mikepenz.fastadapter.items.BaseItem;
import cues.CueExtractor;
import cues.CueSample;
import cues.CueSpan;
import actiontype.DownloadActionType;
import help.HelpDetailsFragment;
import host.PlaybackHost;
import labels.NativeAdParser;
import main.MainViewModel;
import media.TrackGroup;
import playback.CueConsumer;
import playback.PlaybackTask;
import render.RenderItem;
import scheduling.TaskScheduler;
import trackselection.TrackInfo;
import trackselection.TrackInfoFactory;
import trackselection.TrackSelectorParameters;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.common.collect.ImmutableList;
import com.pubmatic.sdk.common.ctaoverlay.POBCTAOverlayHandler;
import com.pubmatic.sdk.common.network.POBNetworkHandler;
import com.pubmatic.sdk.common.network.POBNetworkResult;
import com.pubmatic.sdk.common.service.POBDeviceIpUpdaterService;
import com.pubmatic.sdk.common.utility.POBTimeoutHandler;
import com.smaato.sdk.core.ub.AdMarkup;
import com.smaato.sdk.core.ub.UbCache;
import com.smaato.sdk.core.ub.UbId;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.buildlight.VastResult;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.tracking.VastEventTracker;
import com.startapp.sdk.ads.video.vast.VASTErrorCodes;
import com.startapp.sdk.internal.cj_2;
import com.startapp.sdk.internal.da;
import com.startapp.sdk.internal.i7_2;
import com.startapp.sdk.internal.k8_2;
import com.unity3d.ads.adplayer.AndroidWebViewContainer;
import com.unity3d.services.core.webview.WebView;
import com.vungle.ads.internal.platform.AndroidPlatform;
import com.zmaticoo.sdk.flow.components.AdActivity;
import com.zmaticoo.sdk.flow.components.RootBottomInsetsApplier;
import com.zmaticoo.sdk.flow.components.VastCompanionComponent;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback;
import io.appmetrica.analytics.impl.C2;
import io.appmetrica.analytics.impl.P5;

import java.util.List;
import java.util.concurrent.BlockingQueue;

public final class w3_2 implements OnCompleteListener, z2_2, e0_2.c, POBTimeoutHandler.POBTimeoutHandlerListener, POBNetworkHandler.POBNetworkResultListener, Predicate, NonNullConsumer, i7_2, cj_2, OnApplyWindowInsetsListener, OnSuccessListener, RootBottomInsetsApplier.EnabledGetter, com.zmaticoo.sdk.flow.model.c, TabLayoutMediator.TabConfigurationStrategy, TrackInfoFactory, MainViewModel, CueConsumer, com.zmaticoo.sdk.video.exo.util.m, com.zmaticoo.sdk.video.guava.k0_2, FunctionWithThrowable, ActivationBarrierCallback {

    // Selects which wrapped callback target the shared methods dispatch to.
    public final int b;
    /**
     * The receiver of every forwarded call, cast anew on each call to whatever type the invoked
     * method expects.
     */
    public final Object c;

    /**
     * No check pairs the code with the target type, so a mismatch shows up only at the first
     * forwarded call, for example code 6 with something other than a BlockingQueue in accept.
     */
    public w3_2(Object target, int type) {
        this.b = type;
        this.c = target;
    }

    @Override
    public final Object a_6() {
        // Code 24 calls c() on a j0_2 target and code 25 passes an o_2 target to w_2.a. Any other
        // code, not just one specific value, treats the target as q_2.
        switch (this.b) {
            case 24:
                return ((com.zmaticoo.sdk.video.exo.j0_2) this.c).c();
            case 25:
                return com.zmaticoo.sdk.video.exo.w_2.a((com.zmaticoo.sdk.video.exo.o_2) this.c);
            default:
                return com.zmaticoo.sdk.video.exo.w_2.a((com.zmaticoo.sdk.video.exo.q_2) this.c);
        }
    }

    @Override
    public final Object a_7(Object obj) {
        // The argument is always cast to Throwable. Code 9 goes to the static da.a, code 11 to
        // t1_2, and every other code to u1_2.
        switch (this.b) {
            case 9:
                return da.a((da) this.c, (Throwable) obj);
            case 11:
                return ((com.startapp.sdk.internal.t1_2) this.c).a((Throwable) obj);
            default:
                return ((com.startapp.sdk.internal.u1_2) this.c).a((Throwable) obj);
        }
    }

    @Override
    public final void scheduleTask(long delay, PlaybackTask task) {
        // Ignores the type code. The target must be a PlaybackHost, whose handler becomes the
        // thread the task is scheduled on after the given delay.
        TaskScheduler.schedule(delay, task, ((PlaybackHost) this.c).handler);
    }

    @Override
    public final void a(Object playbackException) {
        // Code 23 passes a j1_2 target to b0_2.a, and any other code passes a video y_2 target to
        // y_2.a. In both cases the argument is cast to a2_2.
        switch (this.b) {
            case 23:
                com.zmaticoo.sdk.video.exo.b0_2.a((com.zmaticoo.sdk.video.exo.j1_2) this.c, (com.zmaticoo.sdk.video.exo.a2_2) playbackException);
                return;
            default:
                com.zmaticoo.sdk.video.exo.y_2.a((com.zmaticoo.sdk.video.exo.video.y_2) this.c, (com.zmaticoo.sdk.video.exo.a2_2) playbackException);
                return;
        }
    }

    /**
     * The arguments are cast by position to q2, Boolean and b3_2 before being passed to b on an
     * l2_2 target, whatever their parameter names suggest.
     */
    @Override
    public final void a(Object state, Object eventType, Object extras) {
        ((l2_2) this.c).b((q2) state, (Boolean) eventType, (b3_2) extras);
    }

    @Override
    public final void a(String key, Object value) {
        ((VastCompanionComponent) this.c).a(key, value);
    }

    @Override
    public final void a(List media) {
        ((n0_2) this.c).b(media);
    }

    @Override
    public final void a(List list, VASTErrorCodes error) {
        k8_2.a((k8_2) this.c, list, error);
    }

    @Override
    public final boolean a() {
        // Reports the value of AdActivity.a() as the enabled flag.
        return ((AdActivity) this.c).a();
    }

    @Override
    public final void accept(Object obj) {
        // Code 6 puts the VastResult on a queue. BlockingQueue.add throws IllegalStateException
        // instead of waiting if a bounded queue is full.
        switch (this.b) {
            case 6: {
                ((BlockingQueue) this.c).add((VastResult) obj);
                return;
            }
            default: {
                // For any code other than 6, the cue span is encoded into bytes and becomes a
                // timed sample on the extractor.
                CueExtractor extractor = (CueExtractor) this.c;
                CueSpan cueSpan = (CueSpan) obj;
                long startTime = cueSpan.startTime;
                byte[] encoded = new com.google.android.exoplayer2.text.CueEncoder().encode(cueSpan.cues);
                CueSample sample = new CueSample(startTime, encoded);
                // The sample is kept in the list even when it is not written yet, so cues before a
                // seek point stay stored.
                extractor.samples.add(sample);
                long seekTime = extractor.seekTime;
                // A seekTime of -9223372036854775807 (Long.MIN_VALUE + 1) means no seek target,
                // and then every sample is written. With seekTime 5000, a cue at 3000 is only
                // stored and a cue at 6000 is written.
                if (seekTime == -9223372036854775807L || cueSpan.startTime >= seekTime) {
                    extractor.writeSample(sample);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        return C2.c((io.appmetrica.analytics.impl.l2_2) this.c, (UsageStatsManager) obj);
    }

    @Override
    public final ImmutableList createTracks(int rendererIndex, TrackGroup trackGroup, int[] trackTypes) {
        // Builds one TrackInfo per track of the group, with index i and the matching entry of
        // trackTypes. For a group of length 3, indices 0 to 2 are used, so trackTypes needs at
        // least that many entries or the loop throws ArrayIndexOutOfBoundsException.
        TrackSelectorParameters parameters = (TrackSelectorParameters) this.c;
        ImmutableList.Builder builder = ImmutableList.builder();
        for (int i = 0; i < trackGroup.length; i++) {
            builder.add(new TrackInfo(rendererIndex, trackGroup, i, parameters, trackTypes[i]));
        }
        return builder.build();
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Code 13 lets AndroidWebViewContainer handle the insets, and any other code lets WebView
        // handle them. The returned insets are whatever that handler gives back.
        switch (this.b) {
            case 13:
                return AndroidWebViewContainer.b((AndroidWebViewContainer) this.c, view, windowInsetsCompat);
            default:
                return WebView.a((WebView) this.c, view, windowInsetsCompat);
        }
    }

    @Override
    public final void onComplete(Task task) {
        i0_2.b_2.b((i0_2.c) this.c, task);
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // The tab at a position takes its title from the adapter item at the same position, read
        // as a RenderItem whose payload is a DownloadAction.
        HelpDetailsFragment helpDetailsFragment = (HelpDetailsFragment) this.c;
        com.appodeal.ads.utils.reflection.PinterestPostParser reflectionFactory = HelpDetailsFragment.reflectionFactory;
        // Calling getClass() here only acts as a null check that throws NullPointerException for a
        // null tab. The same holds for the context two lines below.
        tab.getClass();
        BaseItem entity = (BaseItem) ((ModelAdapter) helpDetailsFragment.adapter.getValue()).getItemList().getItems().get(position);
        if (entity != null) {
            DownloadActionType type = ((DownloadAction) ((RenderItem) entity).payload).type;
            Context requireContext = helpDetailsFragment.requireContext();
            requireContext.getClass();
            tab.setText(NativeAdParser.getTitle(type, requireContext));
            return;
        }
        // Reached only when the list holds null at this position.
        throw new RuntimeException("A normal ModelAdapter does not allow null items.");
    }

    @Override
    public final void onResult(POBNetworkResult pOBNetworkResult) {
        POBDeviceIpUpdaterService.b((POBDeviceIpUpdaterService) this.c, pOBNetworkResult);
    }

    @Override
    public final void onSuccess(Object obj) {
        AndroidPlatform.a((AndroidPlatform) this.c, (AppSetIdInfo) obj);
    }

    @Override
    public final void onTimeout() {
        POBCTAOverlayHandler.c((POBCTAOverlayHandler) this.c);
    }

    @Override
    public final void onWaitFinished() {
        P5.a((P5) this.c);
    }

    @Override
    public final boolean test(Object obj) {
        // Code 5 asks UbCache.b about the markup for the UbId target, and code 7 filters locally.
        // Any other code asks VastEventTracker.b.
        switch (this.b) {
            case 5:
                return UbCache.b((UbId) this.c, (AdMarkup) obj);
            case 7: {
                com.smaato.sdk.video.vast.tracking.b_2 tracker = (com.smaato.sdk.video.vast.tracking.b_2) this.c;
                Tracking tracking = (Tracking) obj;
                // Passes only trackings that are not already in the tracker's b collection. An
                // event already held there returns false and is filtered out.
                return !tracker.b.contains(tracking);
            }
            default:
                return VastEventTracker.b((VastEventTracker) this.c, (Tracking) obj);
        }
    }
}
