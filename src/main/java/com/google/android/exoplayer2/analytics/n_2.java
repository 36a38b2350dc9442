/*
 * Forwards callbacks from several libraries to handlers defined elsewhere, using one class that
 * implements all of their listener interfaces. Each instance stores an int selector and two
 * untyped captured objects. Each interface method casts the two objects to the types it expects
 * and passes them, together with its own arguments, to a single target. Methods with several
 * possible targets pick one by switching on the selector; the others ignore it. The Remote Config
 * continuation cases do more work inline: they record the fetch status and run one real-time
 * connection attempt.
 */
package com.google.android.exoplayer2.analytics;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.explorestack.protobuf.MessageOrBuilder;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.display.internal.Logging;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.google.firebase.remoteconfig.internal.ConfigSharedPrefsClient;
import com.mobilefuse.sdk.AdController;
import com.mobilefuse.sdk.fullscreen.BaseContentController;
import com.pubmatic.sdk.common.cache.POBCacheManager;
import com.pubmatic.sdk.common.ctaoverlay.POBCTAOverlayHandler;
import com.pubmatic.sdk.common.utility.POBImageDownloadManager;
import com.zmaticoo.sdk.base.common.d0_2;
import com.zmaticoo.sdk.flow.components.helper.r_2;

import io.bidmachine.AdRequest;
import io.bidmachine.AdResponse;
import io.bidmachine.AdResponseAdProcessCallback;
import io.bidmachine.AdsFormat;
import io.bidmachine.ApiRequest;
import io.bidmachine.BidMachine;
import io.bidmachine.BidMachineAd;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.NetworkConfig;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * Shared callback object: {@link #b} selects the target that the captured {@link #c} and
 * {@link #d} are passed to.
 */
public final class n_2 implements ListenerSet.Event, DefaultTrackSelector.TrackInfo.Factory,
        FirebaseInAppMessagingDisplay, Continuation,
        com.mbridge.msdk.config.component.load.downloader.database.c.a_2, AdController.FullscreenAdBridge,
        POBCacheManager.ProfileResultListener, POBImageDownloadManager.POBImageDownloadListener, r_2,
        ej.b_2 {
    /**
     * Chooses the branch inside the switching methods. The values used are 0–6 in invoke, 7 or any
     * other value in create, 10, 11 or any other value in then, and 18–28 or any other value in
     * get. Each default branch also catches every value that is not listed.
     */
    public final int b;
    /**
     * Untyped, so the caller must pair b with objects of the types that branch casts to; a
     * mismatch throws ClassCastException only when the callback fires.
     */
    public final Object c;
    public final Object d;

    /**
     * Stores the arguments without checking them, so nulls or wrong types surface later, in
     * whichever callback is invoked.
     */
    public n_2(int i, Object first, Object second) {
        this.b = i;
        this.c = first;
        this.d = second;
    }

    /**
     * Ignores b and always hands d to c's h method.
     */
    @Override
    public void a() {
        ((d0_2) this.c).h((com.zmaticoo.sdk.flow.context.a_2) this.d);
    }

    /**
     * Hands the download record to a static method together with the captured object and
     * CountDownLatch, so that method can count down whatever is waiting on the latch.
     */
    @Override // com.mbridge.msdk.config.component.load.downloader.database.c.a_2
    public void a(com.mbridge.msdk.config.component.load.downloader.database.b_2 downloadInfo) {
        com.mbridge.msdk.config.component.load.downloader.core.g.a(
                (com.mbridge.msdk.config.component.load.downloader.core.g) this.c, (CountDownLatch) this.d,
                downloadInfo);
    }

    @Override // com.google.android.exoplayer2.trackselection.DefaultTrackSelector.TrackInfo.Factory
    public List create(int i, TrackGroup trackGroup, int[] formatSupport) {
        // Both targets build track info from the same parameters. Selector 7 expects d to be an
        // int[]; every other selector expects a String.
        switch (this.b) {
            case 7:
                return DefaultTrackSelector.b((DefaultTrackSelector.Parameters) this.c, (int[]) this.d, i, trackGroup, formatSupport);
            default:
                return DefaultTrackSelector.e((DefaultTrackSelector.Parameters) this.c, (String) this.d, i, trackGroup, formatSupport);
        }
    }

    @Override // com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay
    public void displayMessage(InAppMessage inAppMessage, FirebaseInAppMessagingDisplayCallbacks firebaseInAppMessagingDisplayCallbacks) {
        com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay inAppMessagingDisplay = (com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay) this.c;
        Activity activity = (Activity) this.d;
        // Only one message is held at a time: a new trigger is dropped while l still holds a
        // message or while the source reports that messages are suppressed.
        if (inAppMessagingDisplay.l != null || inAppMessagingDisplay.b.areMessagesSuppressed()) {
            Logging.logd("Active FIAM exists. Skipping trigger");
            return;
        }
        // Message and callbacks are stored before c(activity) runs, so a trigger that arrives
        // meanwhile sees l set and is skipped.
        inAppMessagingDisplay.l = inAppMessage;
        inAppMessagingDisplay.m = firebaseInAppMessagingDisplayCallbacks;
        inAppMessagingDisplay.c(activity);
    }

    @Override // ej.b_2
    public Object get() {
        // Builds the value only when it is asked for. Cases 18, 19, 28 and the default format
        // strings here; the other cases delegate to static methods. For example, in case 19 with c
        // = "req" the result is "[req] " followed by the text produced from d.
        switch (this.b) {
            case 18:
                vi.a_2 previous = (vi.a_2) this.c;
                vi.a_2 current = (vi.a_2) this.d;
                return "Downgrade detected: " + previous + " -> " + current;
            case 19:
                return String.format("[%s] %s", (String) this.c, io.bidmachine.b_2.b((MessageOrBuilder) this.d));
            case 20:
                return AdRequest.l((NetworkConfig) this.c, (String) this.d);
            case 21:
                return AdRequest.a((String) this.c, (Double) this.d);
            case 22:
                return AdResponseAdProcessCallback.g((aj.a_2) this.c, (cj.a_2) this.d);
            case 23:
                return AdResponseAdProcessCallback.l((aj.a_2) this.c, (AdResponse) this.d);
            case 24:
                return AdResponseAdProcessCallback.i((AdResponseAdProcessCallback) this.c, (AdResponse) this.d);
            case 25:
                return ApiRequest.a((Throwable) this.c, (URLConnection) this.d);
            case 26:
                return BidMachine.f((String) this.c, (List) this.d);
            case 27:
                return BidMachineAd.f((BidMachineAd) this.c, (String) this.d);
            case 28:
                NetworkAdUnit networkAdUnit = (NetworkAdUnit) this.c;
                io.bidmachine.ads.networks.gam.p_2 gamAd = (io.bidmachine.ads.networks.gam.p_2) this.d;
                // getId() is read from the ad unit when the string is built, not when this object
                // was created.
                return String.format("reserveGAMAd (networkAdUnitId - %s, %s)", networkAdUnit.getId(), gamAd);
            default:
                io.bidmachine.ads.networks.gam_dynamic.b_2 adCache = (io.bidmachine.ads.networks.gam_dynamic.b_2) this.c;
                io.bidmachine.ads.networks.gam_dynamic.n_2 ad = (io.bidmachine.ads.networks.gam_dynamic.n_2) this.d;
                AdsFormat adsFormat = ad.b;
                // The reported size is looked up in the cache at formatting time, using the ad's
                // format field b.
                return String.format("Remove ad from caches (%s, size - %s)", ad, adCache.a(adsFormat));
        }
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public void invoke(Object listener) {
        // Selectors 0–5 each map to one collector method; 6 and any other value reach the
        // video-size handler.
        switch (this.b) {
            case 0:
                DefaultAnalyticsCollector.C((AnalyticsListener.EventTime) this.c, (Player.Commands) this.d, (AnalyticsListener) listener);
                return;
            case 1:
                DefaultAnalyticsCollector.i0((AnalyticsListener.EventTime) this.c, (TrackSelectionParameters) this.d, (AnalyticsListener) listener);
                return;
            case 2:
                DefaultAnalyticsCollector.h0((AnalyticsListener.EventTime) this.c, (List) this.d, (AnalyticsListener) listener);
                return;
            case 3:
                DefaultAnalyticsCollector.R((AnalyticsListener.EventTime) this.c, (Tracks) this.d, (AnalyticsListener) listener);
                return;
            case 4:
                DefaultAnalyticsCollector.w((AnalyticsListener.EventTime) this.c, (DeviceInfo) this.d, (AnalyticsListener) listener);
                return;
            case 5:
                DefaultAnalyticsCollector.W((AnalyticsListener.EventTime) this.c, (Metadata) this.d, (AnalyticsListener) listener);
                return;
            default:
                DefaultAnalyticsCollector.E((AnalyticsListener.EventTime) this.c, (VideoSize) this.d, (AnalyticsListener) listener);
                return;
        }
    }

    @Override // com.mobilefuse.sdk.AdController.FullscreenAdBridge
    public void onAdClosed() {
        BaseContentController.a((BaseContentController) this.c, (BaseContentController.ContentListener) this.d);
    }

    @Override // com.pubmatic.sdk.common.utility.POBImageDownloadManager.POBImageDownloadListener
    public void onComplete(Map map) {
        POBCTAOverlayHandler.d((String) this.c, (POBCTAOverlayHandler) this.d, map);
    }

    @Override // com.pubmatic.sdk.common.cache.POBCacheManager.ProfileResultListener
    public void onProfileResult(boolean result) {
        POBCacheManager.b((POBCacheManager) this.c, (Context) this.d, result);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) throws Exception {
        // Selector 10 finishes a fetch, 11 records its outcome, and any other value runs a
        // real-time connection attempt.
        switch (this.b) {
            case 10:
                // Passes a fixed 0L along with the captured map to the handler's b method.
                return ((ConfigFetchHandler) this.c).b(task, 0L, (HashMap) this.d);
            case 11:
                ConfigFetchHandler configFetchHandler2 = (ConfigFetchHandler) this.c;
                Date date = (Date) this.d;
                // Success writes status -1 together with the captured Date's millisecond time.
                // Failures write status 2 when throttled, or 1 for any other exception.
                if (task.isSuccessful()) {
                    ConfigSharedPrefsClient configSharedPrefsClient = configFetchHandler2.h;
                    long time = date.getTime();
                    // Writes happen under the client's lock object b, so they are ordered with any
                    // other code that locks it.
                    synchronized (configSharedPrefsClient.b) {
                        configSharedPrefsClient.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", time).apply();
                    }
                } else {
                    Exception exception = task.getException();
                    // A failed task that carries no exception leaves the stored status unchanged.
                    if (exception != null) {
                        if (exception instanceof FirebaseRemoteConfigFetchThrottledException) {
                            ConfigSharedPrefsClient configSharedPrefsClient2 = configFetchHandler2.h;
                            synchronized (configSharedPrefsClient2.b) {
                                configSharedPrefsClient2.a.edit().putInt("last_fetch_status", 2).apply();
                            }
                        } else {
                            ConfigSharedPrefsClient configSharedPrefsClient3 = configFetchHandler2.h;
                            synchronized (configSharedPrefsClient3.b) {
                                configSharedPrefsClient3.a.edit().putInt("last_fetch_status", 1).apply();
                            }
                        }
                    }
                }
                // Returns the incoming task itself, so the chain keeps that task's result or
                // failure.
                return task;
            default:
                ConfigRealtimeHttpClient configRealtimeHttpClient = (ConfigRealtimeHttpClient) this.c;
                Task connectionTask = (Task) this.d;
                Clock clock = configRealtimeHttpClient.p;
                // These start as null so the finally block can tell how far the attempt got; a
                // null responseCode means no status was ever read.
                InputStream inputStream = null;
                InputStream errorStream = null;
                Integer responseCode = null;
                try {
                    if (!connectionTask.isSuccessful()) {
                        // A failed connection task becomes an IOException, so it takes the same
                        // catch path as a stream error.
                        throw new IOException(connectionTask.getException());
                    }
                    // The connection is kept in f so the finally block can read its error stream
                    // when the status is 403.
                    configRealtimeHttpClient.f = (HttpURLConnection) connectionTask.getResult();
                    inputStream = configRealtimeHttpClient.f.getInputStream();
                    errorStream = configRealtimeHttpClient.f.getErrorStream();
                    responseCode = configRealtimeHttpClient.f.getResponseCode();
                    // On 200 the state c is set to 8 under the client's lock, q is reset with 0,
                    // and auto-fetch is started on the open connection.
                    if (responseCode == 200) {
                        synchronized (configRealtimeHttpClient) {
                            configRealtimeHttpClient.c = 8;
                        }
                        configRealtimeHttpClient.q.c(0, ConfigSharedPrefsClient.g);
                        configRealtimeHttpClient.g = configRealtimeHttpClient.startAutoFetch(configRealtimeHttpClient.f);
                        configRealtimeHttpClient.g.listenForNotifications();
                    }
                } catch (IOException e) {
                    // When flag e is set, an I/O error sets c to 8 instead of being logged as
                    // retryable.
                    if (configRealtimeHttpClient.e) {
                        synchronized (configRealtimeHttpClient) {
                            configRealtimeHttpClient.c = 8;
                        }
                    } else {
                        Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e);
                    }
                } finally {
                    // Streams are closed and b is cleared whatever the outcome, including the 200
                    // path once listening returns.
                    configRealtimeHttpClient.closeRealtimeHttpConnection(inputStream, errorStream);
                    synchronized (configRealtimeHttpClient) {
                        configRealtimeHttpClient.b = false;
                    }
                    // A missing response code counts as retryable.
                    boolean retryable = !configRealtimeHttpClient.e
                            && (responseCode == null || ConfigRealtimeHttpClient.c(responseCode));
                    if (retryable) {
                        configRealtimeHttpClient.g(new Date(clock.currentTimeMillis()));
                    }
                    // Only a non-retryable, non-200 status is reported as
                    // CONFIG_UPDATE_STREAM_ERROR; for 403 the message is replaced with text read
                    // from the connection's error stream.
                    if (!retryable && responseCode != 200) {
                        String format = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode);
                        if (responseCode == 403) {
                            format = ConfigRealtimeHttpClient.e(configRealtimeHttpClient.f.getErrorStream());
                        }
                        configRealtimeHttpClient.f(new FirebaseRemoteConfigServerException(responseCode, format, FirebaseRemoteConfigException.Code.CONFIG_UPDATE_STREAM_ERROR));
                    } else {
                        // Reached both for retryable outcomes and for a 200 whose stream has
                        // ended.
                        configRealtimeHttpClient.retryHttpConnectionWhenBackoffEnds();
                    }
                }
                // Cleared only after the finally block, which still needs f for the 403 message,
                // so the next attempt starts without a stale connection.
                configRealtimeHttpClient.f = null;
                configRealtimeHttpClient.g = null;
                return Tasks.forResult(null);
        }
    }
}
