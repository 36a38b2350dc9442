/*
 * Holds one deferred call and its up to five arguments in a single Runnable, so that many
 * unrelated SDK and platform operations can be posted to a thread or handler without a class of
 * their own. A constructor stores a numeric task id plus a receiver and four argument slots, and
 * run() switches on that id, casts the slots back to their real types and either forwards them to
 * a static method or runs the work inline. The fields are final and set only in the constructors,
 * so an instance always runs the same branch. The caller must put objects of exactly the types the
 * chosen branch casts to, or run() throws ClassCastException.
 */
package androidx.media3.exoplayer.audio;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.media3.common.util.ConditionVariable;
import androidx.work.OperationKt;
import androidx.work.Tracer;

import com.applovin.impl.b9_2;
import com.applovin.impl.c3_2;
import com.applovin.impl.e1_2;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.n2_2;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdSize;
import com.appodeal.ads.AdNetwork;
import com.appodeal.ads.AdObject;
import com.appodeal.ads.ShowError;
import com.appodeal.ads.analytics.AppodealAnalytics;
import com.appodeal.ads.l4;
import com.appodeal.ads.modules.common.internal.adtype.AdType;
import com.appodeal.ads.q_2;
import com.appodeal.ads.r0_2;
import com.appodeal.ads.storage.m;
import com.appodeal.ads.u5_2;
import com.appodeal.ads.unified.UnifiedAd;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedFullscreenAd;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.appodeal.ads.utils.Log;
import com.appodeal.ads.v0;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.chartboost.sdk.callbacks.StartCallback;
import com.chartboost.sdk.events.ChartboostError;
import com.chartboost.sdk.impl.s3_2;
import com.ironsource.adapters.applovin.AppLovinAdapter;
import com.ironsource.adapters.pangle.PangleAdapter;
import com.ironsource.adapters.pangle.PangleBannerAdListener;
import com.ironsource.adapters.smaato.interstitial.SmaatoInterstitialAdListener;
import com.ironsource.adapters.smaato.interstitial.SmaatoInterstitialAdapter;
import com.ironsource.adapters.smaato.rewardedvideo.SmaatoRewardedVideoAdListener;
import com.ironsource.adapters.smaato.rewardedvideo.SmaatoRewardedVideoAdapter;
import com.ironsource.de_2;
import com.ironsource.i5;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.sdk.BannerSmashListener;
import com.ironsource.mediationsdk.sdk.InterstitialSmashListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoSmashListener;
import com.ironsource.sb_2$a;
import com.my.tracker.personalize.PersonalizeApiClient;
import com.my.tracker.personalize.PersonalizeRequest;
import com.smaato.sdk.core.ad.AdRequestParams;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;
import com.vungle.ads.BannerAd;
import com.vungle.ads.BaseAd;
import com.vungle.ads.VungleAdSize;
import com.vungle.ads.internal.ui.VungleWebClient;
import com.vungle.ads.internal.ui.view.WebViewAPI;

import app.callback.CallbackAdapter;
import app.common.ErrorLogger;

import adapter.AdSession;
import adapter.ShowCallbackWrapper;
import adapter.SignalMasker;

import callbacks.BannerCallback;
import callbacks.FullscreenCallback;

import errors.AdError2;

import app.adutils.AdHelpers;

import io.bidmachine.a2_2;
import io.bidmachine.protobuf.InitRequest;
import io.bidmachine.protobuf.sdk.MaskedSignals;
import io.bidmachine.s1_2;
import io.bidmachine.u_2;
import io.sentry.ILogger;
import io.sentry.SentryLevel;
import io.sentry.android.core.ViewHierarchyEventProcessor;
import io.sentry.protocol.ViewHierarchy;
import io.sentry.protocol.ViewHierarchyNode;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import media.MediaDownloadSource;

import app.bidmachine.BidMachineLoader;
import network.MraidParams;

import org.json.JSONArray;
import org.json.JSONObject;

import coroutines.CoroutineLauncher;

import ads.mraid.MraidController;
import ads.mraid.MraidFullscreenAd;
import ads.mraid.PermissionDialog;

import java.nio.charset.StandardCharsets;

public final class j implements Runnable {
    /**
     * Selects the branch in run(): ids 0 to 18 each have a case, and any other value falls through
     * to the default Smaato rewarded-video branch.
     */
    public final int taskId;
    /**
     * Untyped argument slot; what it holds depends entirely on taskId and is only cast back inside
     * run().
     */
    public final Object receiver;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    /**
     * Builds the fullscreen-show task (id 6), with slots in the order activity, segment
     * controller, request, ad object and show callback, matching the casts in case 6.
     */
    public j(v0 owner, Activity activity, com.appodeal.ads.segments.c segmentController, u5_2 adRequest, r0_2 adObject, q_2 adShowCallback) {
        this.taskId = 6;
        this.receiver = activity;
        this.arg1 = segmentController;
        this.arg2 = adRequest;
        this.arg3 = adObject;
        this.arg4 = adShowCallback;
    }

    /**
     * Builds the personalize request task (id 10); the request goes into arg3 and the handler into
     * arg2, and case 10 reads them back in that crossed order, so the two places must change
     * together.
     */
    public j(PersonalizeApiClient client, String url, PersonalizeRequest request, Handler handler,
            PersonalizeApiClient.OnCompleteListener listener) {
        this.taskId = 10;
        this.receiver = client;
        this.arg1 = url;
        this.arg3 = request;
        this.arg2 = handler;
        this.arg4 = listener;
    }

    /**
     * General constructor for every other task id; the slot order must match the casts of the case
     * chosen by taskId.
     */
    public j(Object receiver, Object arg1, Object arg2, Object arg3, Object arg4, int taskId) {
        this.taskId = taskId;
        this.receiver = receiver;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                // Each delegating case passes the slots unchanged, in the order the target static
                // method expects.
                DefaultAudioSink.a((AudioTrack) this.receiver, (AudioSink.Listener) this.arg1, (Handler) this.arg2, (AudioSink.AudioTrackConfig) this.arg3, (ConditionVariable) this.arg4);
                return;

            case 1:
                OperationKt.b((Tracer) this.receiver, (String) this.arg1, (Function0) this.arg2, (MutableLiveData) this.arg3, (CallbackToFutureAdapter.Completer) this.arg4);
                return;

            case 2:
                s3_2.a((s3_2) this.receiver, (String) this.arg1, (String) this.arg2, (StartCallback) this.arg3, (ChartboostError) this.arg4);
                return;

            case 3:
                e1_2.i((e1_2) this.receiver, (View) this.arg1, (FrameLayout) this.arg2, (ViewTreeObserver) this.arg3, (b9_2) this.arg4);
                return;

            case 4:
                MediationServiceImpl.e((MediationServiceImpl) this.receiver, (c3_2) this.arg1, (com.applovin.impl.mediation.h) this.arg2, (Activity) this.arg3, (com.applovin.impl.mediation.ads.a_2.a_3) this.arg4);
                return;

            case 5:
                n2_2.a((n2_2) this.receiver, (Lifecycle) this.arg1, (AppLovinAd) this.arg2, (ViewGroup) this.arg3, (Activity) this.arg4);
                return;

            case 6: {
                final Activity activity = (Activity) this.receiver;
                final com.appodeal.ads.segments.c segmentController = (com.appodeal.ads.segments.c) this.arg1;
                final u5_2 adRequest = (u5_2) this.arg2;
                final AdObject adObject = (AdObject) this.arg3;
                q_2 adShowCallback = (q_2) this.arg4;

                // Mutes the music stream when the ringer is silent.
                AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
                // Runs only when the audio service exists, the l4.e_3 flag is on and the ring
                // stream is at zero. The current music volume (stream 3 is STREAM_MUSIC) is saved
                // in l4.f before it is set to zero with no UI flags.
                if (audioManager != null && l4.e_3 && audioManager.getStreamVolume(AudioManager.STREAM_RING) == 0) {
                    l4.f = audioManager.getStreamVolume(3);
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                }

                // Impression bookkeeping runs only for ad types that the segments class accepts in
                // its static e() check.
                if (com.appodeal.ads.segments.c.e(adRequest.l())) {
                    long time = System.currentTimeMillis();
                    JSONObject impressionInterval = segmentController.c_3.optJSONObject("impression_interval");
                    // The interval is configured in seconds and turned into milliseconds, for
                    // example 30 becomes 30000. A missing object gives -1 and a missing key gives
                    // -1000, so in both cases the last-shown time in f is not updated.
                    int impressionIntervalMillis = impressionInterval != null ? impressionInterval.optInt("fullscreen", -1) * 1000 : -1;
                    if (impressionIntervalMillis > 0) {
                        segmentController.f = time;
                    }
                    // The static last-impression time is updated on every counted show, whether or
                    // not an interval is configured.
                    com.appodeal.ads.segments.c.j_3 = time;
                    // The session list stores whole seconds, while the fields above hold
                    // milliseconds.
                    long shownSessionTime = System.currentTimeMillis() / 1000;
                    com.appodeal.ads.utils.session.i sessionManager = segmentController.g.a;
                    // The count is only touched when the session manager's flag reports an active
                    // session.
                    if (sessionManager.f.get()) {
                        MutableStateFlow mutableStateFlow = (MutableStateFlow) sessionManager.i.getValue();
                        Object value;
                        com.appodeal.ads.utils.session.c sessionState;
                        com.appodeal.ads.utils.session.b_2 session;
                        // Counts the impression in the active session.
                        do {
                            value = mutableStateFlow.getValue();
                            sessionState = (com.appodeal.ads.utils.session.c) value;
                            session = sessionState.b;
                        } while (!mutableStateFlow.compareAndSet(value,
                                com.appodeal.ads.utils.session.c.a(sessionState, null,
                                com.appodeal.ads.utils.session.b_2.a(session, 0L, 0L, 0L, 0L, session.i + 1L, 255), null, 5)));
                    }
                    // Appends this show's time to the stored list and writes the JSON text under
                    // the controller's key on a coroutine, so the write finishes after run()
                    // returns. Any exception is only logged and the show goes on.
                    try {
                        JSONArray shownFullscreenAdsSessionTimeList = segmentController.b();
                        shownFullscreenAdsSessionTimeList.put(shownSessionTime);
                        m storage = segmentController.h;
                        String key = String.valueOf(segmentController.a);
                        String json = shownFullscreenAdsSessionTimeList.toString();
                        com.appodeal.ads.storage.j storageImpl = storage.a;
                        CoroutineLauncher.launch((CoroutineScope) storageImpl.b.getValue(), null, null,
                                new com.appodeal.ads.storage.g(storageImpl, key, json, null, 1), 3);
                    } catch (Exception e) {
                        Log.log(e);
                    }
                }

                AdType type = adRequest.l();
                AdNetwork adNetwork = adObject.adNetwork;
                androidx.compose.runtime.changelist.b_2 showTask = new androidx.compose.runtime.changelist.b_2(adShowCallback, adRequest, adObject, 7);
                EnumMap shownJobs = com.appodeal.ads.utils.i.a;
                ((AbstractMap) shownJobs).put(type, CoroutineLauncher.launch(com.appodeal.ads.utils.i.b, null, null, new app.ads.coroutines.SuspendableTask(type, adNetwork, showTask, null, 8), 3));
                UnifiedAd unifiedAd = adObject.unifiedAd;
                // The prepare hook needs both the ad and its params. With params missing, the
                // failure is reported through the ad's callback, and the analytics and show steps
                // below still run.
                if (unifiedAd != null) {
                    UnifiedAdParams unifiedAdParams = adObject.unifiedAdParams;
                    if (unifiedAdParams != null) {
                        unifiedAd.onPrepareToShow(activity, unifiedAdParams);
                    } else {
                        UnifiedAdCallback unifiedAdCallback2 = adObject.unifiedAdCallback;
                        if (unifiedAdCallback2 != null) {
                            unifiedAdCallback2.onAdShowFailed(new ShowError.SdkShowError("unifiedAdParams is null"));
                        }
                    }
                }
                AppodealAnalytics.INSTANCE.internalEvent(new androidx.compose.runtime.changelist.b_2(adRequest, adObject, segmentController, 8));
                // This cast assumes the ad object carries a fullscreen ad, and an ad of another
                // kind throws here.
                UnifiedFullscreenAd unifiedFullscreenAd = (UnifiedFullscreenAd) adObject.unifiedAd;
                UnifiedFullscreenAdCallback unifiedAdCallback = (UnifiedFullscreenAdCallback) adObject.unifiedAdCallback;
                // Shows only when both the ad and its callback exist. A missing ad is reported to
                // the callback, and with no callback nothing is reported.
                if (unifiedFullscreenAd == null || unifiedAdCallback == null) {
                    if (unifiedAdCallback != null) {
                        unifiedAdCallback.onAdShowFailed(new ShowError.SdkShowError("unifiedAd is null"));
                    }
                } else {
                    unifiedFullscreenAd.show(activity, unifiedAdCallback);
                }
                return;
            }

            case 7:
                AppLovinAdapter.j((AppLovinAdapter) this.receiver, (ISBannerSize) this.arg1, (BannerSmashListener) this.arg2, (String) this.arg3, (AppLovinAdSize) this.arg4);
                return;

            case 8:
                PangleAdapter.e((ISBannerSize) this.receiver, (BannerSmashListener) this.arg1, (String) this.arg2, (PAGBannerRequest) this.arg3, (PangleBannerAdListener) this.arg4);
                return;

            case 9:
                sb_2$a.c((LevelPlayInitRequest) this.receiver, (de_2) this.arg1, (Context) this.arg2, (i5) this.arg3, (LevelPlayInitListener) this.arg4);
                return;

            case 10:
                PersonalizeApiClient.b((PersonalizeApiClient) this.receiver, (String) this.arg1, (PersonalizeRequest) this.arg3, (Handler) this.arg2, (PersonalizeApiClient.OnCompleteListener) this.arg4);
                return;

            case 11:
                SmaatoSdkRepository.c((SmaatoSdkRepository) this.receiver, (List) this.arg1, (String) this.arg2, (String) this.arg3, (String) this.arg4);
                return;

            case 12:
                VungleWebClient.c((WebViewAPI.MraidDelegate) this.receiver, (String) this.arg1, (kotlinx.serialization.json.c) this.arg2, (VungleWebClient) this.arg3, (WebView) this.arg4);
                return;

            case 13: {
                final io.bidmachine.ads.networks.gam.b_2 bannerOwner = (io.bidmachine.ads.networks.gam.b_2) this.receiver;
                final BannerCallback bannerCallback = (BannerCallback) this.arg1;
                Context bannerContext = (Context) this.arg2;
                io.bidmachine.ads.networks.vungle.d vungleParams = (io.bidmachine.ads.networks.vungle.d) this.arg3;
                VungleAdSize adSize = (VungleAdSize) this.arg4;

                try {
                    // The listener wrapper is stored first and attached before load(), so
                    // callbacks fired during loading reach it.
                    bannerOwner.b = new io.bidmachine.ads.networks.vungle.b_2(bannerCallback, 0);
                    BaseAd ad = new BannerAd(bannerContext, vungleParams.b, adSize);
                    bannerOwner.c_3 = ad;
                    ad.setAdListener((io.bidmachine.ads.networks.vungle.b_2) bannerOwner.b);
                    ((BannerAd) bannerOwner.c_3).load(vungleParams.c);
                } catch (Throwable e) {
                    ErrorLogger.error(e);
                    AdError2 adError = AdError2.create("Exception loading Vungle banner object", e);
                    ((ShowCallbackWrapper) bannerCallback).callback.processLoadFail(adError);
                }
                return;
            }

            case 14: {
                a2_2 initializer = (a2_2) this.receiver;
                InitRequest.Builder initRequestBuilder = (InitRequest.Builder) this.arg1;
                MaskedSignals.Builder maskedSignalsBuilder = (MaskedSignals.Builder) this.arg2;
                SignalMasker signalMasker = (SignalMasker) this.arg3;
                s1_2 bidMachine = (s1_2) this.arg4;

                // This call on the initializer's value comes before the read through u_2.a below,
                // and that order is kept here.
                u_2.b(initializer.a);
                // The plain request carries a zeroed advertising id; the real one is sent masked.
                initRequestBuilder.setIfa("00000000-0000-0000-0000-000000000000");
                // The value read from u_2 is encoded as UTF-8, masked and converted to a string
                // before being set on the masked signals.
                maskedSignalsBuilder.setIfa(AdHelpers.toStringValue(signalMasker.mask(u_2.a(initializer.a).getBytes(StandardCharsets.UTF_8))));
                String ifv = (String) bidMachine.n_3.c;
                // isEmpty covers both null and the empty string, so the vendor id is only masked
                // and set when it has a value.
                if (!TextUtils.isEmpty(ifv)) {
                    maskedSignalsBuilder.setIfv(AdHelpers.toStringValue(signalMasker.mask(ifv.getBytes(StandardCharsets.UTF_8))));
                }
                return;
            }

            case 15: {
                final AtomicReference viewHierarchyRef = (AtomicReference) this.receiver;
                final View rootView = (View) this.arg1;
                final List exporters = (List) this.arg2;
                final CountDownLatch latch = (CountDownLatch) this.arg3;
                final ILogger logger = (ILogger) this.arg4;
                try {
                    // A single window is expected, so the list is sized for one root node.
                    final ArrayList windows = new ArrayList<>(1);
                    final ViewHierarchy viewHierarchy = new ViewHierarchy("android_view_system", windows);
                    final ViewHierarchyNode rootNode = ViewHierarchyEventProcessor.c(rootView);
                    windows.add(rootNode);
                    // Child nodes are added under the root node here, with the given exporters
                    // passed along.
                    ViewHierarchyEventProcessor.a(rootView, rootNode, exporters);
                    // The reference is set before the latch is released, so a thread that wakes on
                    // the latch finds the hierarchy already stored.
                    viewHierarchyRef.set(viewHierarchy);
                    latch.countDown();
                } catch (Throwable throwable) {
                    logger.log(SentryLevel.ERROR, "Failed to process view hierarchy.", throwable);
                }
                return;
            }

            case 16:
                SmaatoInterstitialAdapter.a((AdRequestParams) this.receiver, (InterstitialSmashListener) this.arg1, (SmaatoInterstitialAdapter) this.arg2, (String) this.arg3, (SmaatoInterstitialAdListener) this.arg4);
                return;

            case 17: {
                final MraidParams adaptee = (MraidParams) this.receiver;
                final BannerCallback callback1 = (BannerCallback) this.arg1;
                final BidMachineLoader loader = (BidMachineLoader) this.arg2;
                final Context context = (Context) this.arg3;
                final String adm = (String) this.arg4;

                try {
                    // Copies the banner preload and close-delay settings and the loader's session
                    // into the config, and wraps the banner callback as the config's listener.
                    PermissionDialog config = new PermissionDialog(1);
                    config.preload = adaptee.preload;
                    config.closeDelay = adaptee.closeDelay;
                    config.listener = new CallbackAdapter(callback1);
                    config.session = loader.session;
                    final MraidController mraidBannerController = new MraidController(context, config);
                    // The controller is stored on the loader before load() starts, so the loader
                    // holds it even if loading fails or calls back right away.
                    loader.ad = mraidBannerController;
                    mraidBannerController.load(adm);
                } catch (Throwable throwable) {
                    ErrorLogger.error(throwable);
                    AdError2 error = AdError2.create("Exception loading MRAID banner object", throwable);
                    ((ShowCallbackWrapper) callback1).callback.processLoadFail(error);
                }
                return;
            }

            case 18: {
                final io.bidmachine.ads.networks.gam.e owner = (io.bidmachine.ads.networks.gam.e) this.receiver;
                final MraidParams params = (MraidParams) this.arg1;
                Context fullscreenContext = (Context) this.arg2;
                final FullscreenCallback fullscreenCallback = (FullscreenCallback) this.arg3;
                String fullscreenAdm = (String) this.arg4;

                try {
                    // Unlike the banner case, the fullscreen ad object owns both the download
                    // source and the controller, and the config listener is the ad's own listener.
                    MraidFullscreenAd fullscreenAd = new MraidFullscreenAd();
                    PermissionDialog config = new PermissionDialog(2);
                    config.preload = params.preload;
                    config.closeDelay = params.closeDelay;
                    config.duration = params.duration;
                    config.orientation = params.orientation;
                    // The download source gets the same context, callback and session object
                    // (owner.d) that the config receives below.
                    fullscreenAd.downloadSource = new MediaDownloadSource(fullscreenContext, fullscreenCallback, (AdSession) owner.d);
                    config.closeStyle = params.closeStyle;
                    config.countdownStyle = params.countdownStyle;
                    config.progressStyle = params.progressStyle;
                    config.placeholderTimeout = params.placeholderTimeout;
                    config.productLink = params.productLink;
                    config.ignoresSafeArea = params.ignoresSafeArea;
                    config.nativeClose = params.nativeClose;
                    config.session = (AdSession) owner.d;
                    // Marks this configuration as fullscreen, which the banner case does not set.
                    config.fullscreen = true;
                    config.listener = fullscreenAd.listener;
                    MraidController controller = fullscreenAd.controller = new MraidController(fullscreenContext, config);
                    // The owner keeps the fullscreen ad before load() starts, in the same order as
                    // the banner case.
                    owner.c = fullscreenAd;
                    controller.load(fullscreenAdm);
                } catch (Throwable throwable) {
                    ErrorLogger.error(throwable);
                    AdError2 error = AdError2.create("Exception loading MRAID fullscreen object", throwable);
                    ((ShowCallbackWrapper) fullscreenCallback).callback.processLoadFail(error);
                }
                return;
            }

            default:
                // Reached for id 19 and for every id that has no case of its own, so an
                // out-of-range id runs this branch instead of failing.
                SmaatoRewardedVideoAdapter.b((AdRequestParams) this.receiver, (RewardedVideoSmashListener) this.arg1, (SmaatoRewardedVideoAdapter) this.arg2, (String) this.arg3, (SmaatoRewardedVideoAdListener) this.arg4);
                return;
        }
    }
}
