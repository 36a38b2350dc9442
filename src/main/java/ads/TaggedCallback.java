/*
 * One callback type that implements many listener, function and task interfaces, so a single
 * object shape can be handed to many unrelated libraries. Each instance holds three captured
 * values and an integer tag, all set once in the constructor and never changed. Methods that serve
 * several call sites switch on the tag to decide how to read the captured values; methods without
 * a switch ignore the tag. Most methods cast the captured values to the types their call site
 * expects and pass them, with the callback's own arguments, to a static helper. A few methods do
 * the work inline: session updates, binding a transaction to a scope, building a track list, frame
 * metrics, config rollouts and Task continuations.
 */
package ads;

import app.ads.DialogHost;
import app.ads.DialogListener;
import app.ads.DialogRequest;
import app.ads.FileDialog;

import android.app.Activity;
import android.app.ActivityManager;
import android.graphics.Bitmap;
import android.util.Log;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.os.CancellationSignal;
import androidx.transition.FragmentTransitionSupport;
import androidx.transition.Transition;
import androidx.work.ListenableFutureKt;

import com.applovin.impl.j2_2;
import com.applovin.impl.l8_2;
import com.applovin.impl.n_2;
import com.applovin.impl.q_2;
import com.applovin.impl.r2;
import com.applovin.impl.s2_2;
import com.applovin.impl.s4_2;
import com.applovin.sdk.AppLovinPostbackListener;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.common.collect.ImmutableList;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;
import com.my.target.hd_2;
import com.my.target.nativeads.NativeAdLoader;
import com.my.target.nativeads.NativeBannerAdLoader;
import com.my.target.p_2;
import com.my.target.s_2;
import com.my.target.t_2;
import com.my.target.x_2;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.video.ad.VideoAdViewFactory;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.buildlight.VastTreeBuilder;
import com.smaato.sdk.video.vast.model.VastScenario;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerCreator;
import com.startapp.sdk.ads.banner.BannerCreator;
import com.startapp.sdk.ads.banner.BannerRequest;
import com.zmaticoo.sdk.base.common.executor.o_2;
import com.zmaticoo.sdk.flow.components.banner.k;
import com.zmaticoo.sdk.flow.components.banner.l;
import com.zmaticoo.sdk.flow.components.endcard.template.c;
import com.zmaticoo.sdk.flow.context.a_2;

import tracks.SelectableTrack;
import tracks.SelectableTrackFactory;
import tracks.SelectionParameters;

import providers.ValueProvider;

import media.TrackGroupInfo;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.screenshot.impl.d0_2;
import io.appmetrica.analytics.screenshot.impl.g0_2;
import io.sentry.android.core.ActivityLifecycleIntegration;
import io.sentry.android.core.internal.gestures.f;
import io.sentry.c7_2;
import io.sentry.d1_2;
import io.sentry.d4_2;
import io.sentry.d7_2;
import io.sentry.e4_2;
import io.sentry.e7_2;
import io.sentry.f7_2;
import io.sentry.h7_2;
import io.sentry.k5;
import io.sentry.m0_2;
import io.sentry.o1;
import io.sentry.protocol.u_2;
import io.sentry.protocol.v_2;
import io.sentry.r6_2;
import io.sentry.t5;
import io.sentry.y4;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import cues.CueConsumer;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import coroutines.StartMode;

import tasks.TaggedRunnable;

import versions.AppVersion;

import yads.fp1;

/** Shared callback whose behaviour for each call site is picked by {@code tag}. */
public final class TaggedCallback implements FunctionWithThrowable, CueConsumer, CancellationSignal.OnCancelListener, CallbackToFutureAdapter.Resolver, s4_2.b_2, s2_2.a_2, ConsentInformation.OnConsentInfoUpdateSuccessListener, UserMessagingPlatform.OnConsentFormLoadFailureListener, Continuation, p_2.b_2, NonNullConsumer, BannerRequest.Callback, k, SelectableTrackFactory, ValueProvider, d4_2, h7_2, e4_2, SynchronizationGuard.CriticalSection, fp1, OnSuccessListener, o_2 {
    /**
     * Read only by the methods that switch on it. Any value not listed in a switch falls to that
     * switch's default branch.
     */
    public final int tag;
    /**
     * The meaning of the three captured values changes with the method and the tag. Each method
     * casts them itself, so values of the wrong type throw ClassCastException only when the
     * callback runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public TaggedCallback(Object first, Object second, Object third, int i) {
        this.tag = i;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object a_6() {
        return ((c) this.first).b((com.zmaticoo.sdk.flow.components.endcard.template.b_2) this.second, (Bitmap) this.third);
    }

    @Override
    public final void a() {
        ((com.zmaticoo.sdk.base.common.k) this.first).a((a_2) this.second, (l) this.third);
    }

    /**
     * Tag 6 expects the owner, a k instance and an n_2 value, in that order. Any other tag expects
     * the owner, a List and a k instance. So the second and third fields hold different types
     * depending on the tag.
     */
    @Override
    public final void a(j2_2 entry, r2 result) {
        switch (this.tag) {
            case 6:
                com.applovin.impl.p_2.d((com.applovin.impl.p_2) this.first, (com.applovin.impl.sdk.k) this.second, (n_2) this.third, entry, result);
                return;
            default:
                q_2.c((q_2) this.first, (List) this.second, (com.applovin.impl.sdk.k) this.third, entry, result);
                return;
        }
    }

    /**
     * Tag 13 routes to NativeAdLoader and every other tag to NativeBannerAdLoader. The response is
     * cast to hd_2 before it is forwarded.
     */
    @Override
    public final void a(x_2 response, s_2 reason) {
        switch (this.tag) {
            case 13:
                NativeAdLoader.b((NativeAdLoader) this.first, (t_2) this.second, (p_2) this.third, (hd_2) response, reason);
                return;
            default:
                NativeBannerAdLoader.b((NativeBannerAdLoader) this.first, (t_2) this.second, (p_2) this.third, (hd_2) response, reason);
                return;
        }
    }

    /**
     * Updates the session passed in from the captured event and hint. A null session only logs at
     * INFO through the owner's logger and changes nothing.
     */
    @Override
    public final void a(e7_2 session) {
        y4 owner = (y4) this.first;
        k5 event = (k5) this.second;
        m0_2 hint = (m0_2) this.third;
        boolean z = false;
        if (session != null) {
            u_2 unhandled = event.d();
            // state is Crashed only when event.d() is non-null, and null otherwise. The hint check
            // below can still replace it with Abnormal.
            d7_2 state = unhandled != null ? d7_2.Crashed : null;
            // z is true when state is Crashed or when event.e() reports true, even if state stayed
            // null.
            if (d7_2.Crashed == state || event.e()) {
                z = true;
            }
            String mechanism = null;
            io.sentry.protocol.p_2 request = event.e_3;
            ConcurrentHashMap headers;
            // Null-safe lookup: it yields null when there is no request, no header map, or no
            // "user-agent" key. Otherwise it reads the header value from the same map.
            String userAgent = (request == null || (headers = request.g) == null || !headers.containsKey("user-agent")) ? null : (String) event.e_3.g.get("user-agent");
            Object typeCheckHint = hint.b("sentry:typeCheckHint");
            // A hint of this type supplies the mechanism string and forces state to Abnormal, even
            // over Crashed.
            if (typeCheckHint instanceof io.sentry.hints.a_2) {
                mechanism = ((io.sentry.hints.a_2) typeCheckHint).c();
                state = d7_2.Abnormal;
            }
            // session.b is called only when c reports true and the session's h status is not Ok
            // after that update.
            if (session.c(state, userAgent, z, mechanism) && session.h != d7_2.Ok) {
                session.b(io.sentry.p_2.a());
            }
        } else {
            owner.b_4.getLogger().g(t5.INFO, "Session is null on scope.withSession");
        }
    }

    @Override
    public final void a(boolean success, Object response, Object message) {
        l8_2.d((l8_2) this.first, (AppLovinPostbackListener) this.second, (String) this.third, success, (String) response, (String) message);
    }

    /**
     * Tag 1 treats value as a DialogListener, tag 15 as an Either, tag 27 as a ParseResult, and
     * any other tag as an Either for the player creator.
     */
    @Override
    public final void accept(Object value) {
        switch (this.tag) {
            case 1:
                DialogHost host = (DialogHost) this.first;
                DialogRequest request = (DialogRequest) this.second;
                FileDialog fileDialog = (FileDialog) this.third;
                ((DialogListener) value).onDialog(host.source, request, fileDialog);
                return;
            case 15:
                VideoAdViewFactory.a((VideoAdViewFactory) this.first, (VideoAdViewFactory.VideoPlayerListener) this.second, (VastScenario) this.third, (Either) value);
                return;
            case 27:
                VastTreeBuilder.b((VastTreeBuilder) this.first, (NonNullConsumer) this.second, (Logger) this.third, (ParseResult) value);
                return;
            default:
                VastVideoPlayerCreator.a((VastVideoPlayerCreator) this.first, (Logger) this.second, (NonNullConsumer) this.third, (Either) value);
                return;
        }
    }

    @Override
    public final Object apply(Object activityManager) {
        return d0_2.a((g0_2) this.first, (d0_2) this.second, (io.appmetrica.analytics.screenshot.impl.n_2) this.third, (ActivityManager) activityManager);
    }

    /**
     * Tag 3 builds the future from an Executor, a String and a Function0. Any other tag uses a
     * CoroutineContext, a StartMode and a Function2. CallbackToFutureAdapter uses the returned
     * object as the future's debug label.
     */
    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.tag) {
            case 3:
                return ListenableFutureKt.d((Executor) this.first, (String) this.second, (Function0) this.third, completer);
            default:
                return ListenableFutureKt.b((CoroutineContext) this.first, (StartMode) this.second, (Function2) this.third, completer);
        }
    }

    /**
     * Binds the captured transaction to the scope only when no transaction is current (current is
     * null). Otherwise it logs at DEBUG with the transaction's name and leaves the existing one in
     * place.
     */
    @Override
    public final void b(o1 current) {
        f tracker = (f) this.first;
        d1_2 scope = (d1_2) this.second;
        o1 transaction = (o1) this.third;
        if (current == null) {
            scope.k(transaction);
        } else {
            tracker.d_3.getLogger().g(t5.DEBUG, "Transaction '%s' won't be bound to the Scope since there's one already in there.", transaction.getName());
        }
    }

    /**
     * Builds one SelectableTrack per entry in the group, for indices 0 to length - 1. Each track
     * gets the group index i, the shared parameters and two strings, and iArr at the same index.
     * iArr must have at least trackGroup.length entries. An empty group yields an empty list.
     */
    @Override
    public final ImmutableList createTracks(int i, TrackGroupInfo trackGroup, int[] iArr) {
        SelectionParameters parameters = (SelectionParameters) this.first;
        String str = (String) this.second;
        String str2 = (String) this.third;
        ImmutableList.Builder builder = ImmutableList.builder();
        for (int i2 = 0; i2 < trackGroup.length; i2++) {
            // Example: a group of length 2 with iArr {4, 0} gives tracks at indices 0 and 1 with
            // values 4 and 0 respectively.
            builder.add(new SelectableTrack(i, trackGroup, i2, parameters, iArr[i2], str, str2));
        }
        return builder.build();
    }

    /**
     * Chains callbacks: the previously installed callback runs first, if any. Then frame counts
     * are recorded for the transaction's activity, and finally the performance collector's result
     * is stored in resultHolder.
     */
    @Override
    public final void d(f7_2 f7_2Value) {
        c7_2 transaction = (c7_2) this.first;
        h7_2 previousCallback = (h7_2) this.second;
        AtomicReference resultHolder = (AtomicReference) this.third;
        if (previousCallback != null) {
            previousCallback.d(f7_2Value);
        }
        // By their casts, the fields b, c_3 and d hold the integration, a weak reference to the
        // activity, and the activity's name. A null activityInfo skips frame tracking entirely.
        io.sentry.android.core.f activityInfo = transaction.r.k;
        if (activityInfo != null) {
            ActivityLifecycleIntegration activityLifecycleIntegration = (ActivityLifecycleIntegration) activityInfo.b;
            WeakReference activityReference = (WeakReference) activityInfo.c_3;
            String activityName = (String) activityInfo.d;
            // The weak reference may already be cleared. In that case a warning is logged instead
            // of recording frames.
            Activity activity = (Activity) activityReference.get();
            if (activity != null) {
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.f framesTracker = activityLifecycleIntegration.r;
                v_2 transactionId = transaction.a;
                // lockScope is closed on both the normal path and the exceptional path. A close
                // failure during an exception is attached as suppressed, which matches
                // try-with-resources.
                io.sentry.u_2 lockScope = ((io.sentry.util.a_2) framesTracker.g).g();
                try {
                    // Frames are recorded only when p() is true. The lock is still released when
                    // p() is false.
                    if (framesTracker.p()) {
                        io.sentry.android.core.b_2 runnable = new io.sentry.android.core.b_2(framesTracker, activity, 1);
                        io.sentry.android.core.d delta = null;
                        // q runs with the runnable built from the activity before the start
                        // snapshot is removed and the end snapshot is taken.
                        framesTracker.q(runnable, null);
                        // Removing the start snapshot means each activity's counts are taken once.
                        // With no start snapshot, or no end snapshot, delta stays null and nothing
                        // is stored.
                        io.sentry.android.core.d start = (io.sentry.android.core.d) ((WeakHashMap) framesTracker.e_3).remove(activity);
                        if (start != null) {
                            io.sentry.android.core.d end = framesTracker.k();
                            if (end != null) {
                                // frame counts accumulated while the activity was tracked
                                delta = new io.sentry.android.core.d(end.a - start.a, end.b - start.b, end.c - start.c);
                            }
                        }
                        // a, b and c are the total, slow and frozen counts, as the map keys below
                        // show. Example: start (100, 5, 1) and end (160, 8, 1) give delta (60, 3,
                        // 0), which is stored because total is non-zero.
                        if (delta != null) {
                            int frozen = delta.c;
                            int slow = delta.b;
                            int total = delta.a;
                            // An all-zero delta, meaning no frames at all, is not stored.
                            if (total != 0 || slow != 0 || frozen != 0) {
                                // Each count is stored with the unit "none".
                                io.sentry.protocol.l totalFrames = new io.sentry.protocol.l("none", total);
                                io.sentry.protocol.l slowFrames = new io.sentry.protocol.l("none", slow);
                                io.sentry.protocol.l frozenFrames = new io.sentry.protocol.l("none", frozen);
                                // The map is put into framesTracker.d under the transaction id,
                                // replacing any earlier map for that id.
                                HashMap hashMap = new HashMap();
                                hashMap.put("frames_total", totalFrames);
                                hashMap.put("frames_slow", slowFrames);
                                hashMap.put("frames_frozen", frozenFrames);
                                ((ConcurrentHashMap) framesTracker.d).put(transactionId, hashMap);
                            }
                        }
                    }
                } catch (Throwable th) {
                    // Closes the lock before rethrowing the original Throwable.
                    try {
                        lockScope.close();
                    } catch (Throwable th3) {
                        th.addSuppressed(th3);
                    }
                    throw th;
                }
                lockScope.close();
            } else {
                // The warning is logged only when the integration has options. Otherwise the
                // destroyed activity is skipped silently.
                r6_2 options = activityLifecycleIntegration.e_3;
                if (options != null) {
                    options.getLogger().g(t5.WARNING, "Unable to track activity frames as the Activity %s has been destroyed.", activityName);
                }
            }
        }
        // resultHolder is left untouched when the transaction has no collector.
        io.sentry.n_2 performanceCollector = transaction.q;
        if (performanceCollector != null) {
            resultHolder.set(performanceCollector.b(transaction));
        }
    }

    /**
     * Persisting comes before scheduling, so the event is already stored when work is scheduled
     * for its context. Returns null as the critical section's result.
     */
    @Override
    public final Object execute() {
        DefaultScheduler defaultScheduler = (DefaultScheduler) this.first;
        TransportContext transportContext = (TransportContext) this.second;
        EventInternal eventInternal = (EventInternal) this.third;
        defaultScheduler.d.persist(transportContext, eventInternal);
        defaultScheduler.a.schedule(transportContext, 1);
        return null;
    }

    /**
     * Builds a log message from each version's string form. Example: versions printing as 1.0, 1.1
     * and 1.2 give "Upgrade detected: 1.0 -> 1.1, last max version: 1.2".
     */
    @Override
    public final Object get() {
        AppVersion fromVersion = (AppVersion) this.first;
        AppVersion toVersion = (AppVersion) this.second;
        AppVersion lastMaxVersion = (AppVersion) this.third;
        return "Upgrade detected: " + fromVersion + " -> " + toVersion + ", last max version: " + lastMaxVersion;
    }

    @Override
    public final void onCancel() {
        FragmentTransitionSupport.a((Runnable) this.first, (Transition) this.second, (Runnable) this.third);
    }

    /**
     * Both the captured FormError and the FormError from this failure are forwarded, in that
     * order.
     */
    @Override
    public final void onConsentFormLoadFailure(FormError formError) {
        com.applovin.impl.privacy.cmp.a_2.c((com.applovin.impl.privacy.cmp.a_2) this.first, (com.applovin.impl.privacy.cmp.a_2.a_3) this.second, (FormError) this.third, formError);
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        com.applovin.impl.privacy.cmp.a_2.b((com.applovin.impl.privacy.cmp.a_2) this.first, (Activity) this.second, (com.applovin.impl.privacy.cmp.a_2.a_3) this.third);
    }

    @Override
    public final void onFinished(BannerCreator bannerCreator, String str) {
        BannerRequest.c((BannerRequest) this.first, (BannerRequest.Callback) this.second, (String) this.third, bannerCreator, str);
    }

    /**
     * Publishes a rollouts state derived from the captured task's result. Any
     * FirebaseRemoteConfigException raised in this block is logged as a warning and swallowed, so
     * the subscription keeps listening.
     */
    @Override
    public final void onSuccess(Object obj) {
        RolloutsStateSubscriptionsHandler rolloutsStateSubscriptionsHandler = (RolloutsStateSubscriptionsHandler) this.first;
        Task task = (Task) this.second;
        RolloutsStateSubscriber rolloutsStateSubscriber = (RolloutsStateSubscriber) this.third;
        ConfigContainer configContainer = (ConfigContainer) obj;
        try {
            ConfigContainer latest = (ConfigContainer) task.getResult();
            // A null result from the task publishes nothing.
            if (latest != null) {
                RolloutsState state = rolloutsStateSubscriptionsHandler.b.a(latest);
                // The subscriber is notified on executor c, through a TaggedRunnable with tag 1,
                // not on the calling thread.
                rolloutsStateSubscriptionsHandler.c.execute(new TaggedRunnable(rolloutsStateSubscriber, state, 1));
            }
        } catch (FirebaseRemoteConfigException e) {
            Log.w("FirebaseRemoteConfig", "Exception publishing RolloutsState to subscriber. Continuing to listen for changes.", e);
        }
    }

    /**
     * Tag 10 mirrors a task into a TaskCompletionSource, tag 11 activates fetched config, and any
     * other tag opens the realtime config connection.
     */
    @Override
    public final Object then(Task task) {
        int tag = this.tag;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (tag) {
            case 10:
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) first;
                AtomicBoolean atomicBoolean = (AtomicBoolean) second;
                CancellationTokenSource cancellationTokenSource = (CancellationTokenSource) third;
                // trySetResult and trySetException do nothing if the source is already complete,
                // so the first task to finish wins. This branch always returns a completed null
                // task.
                if (task.isSuccessful()) {
                    taskCompletionSource.trySetResult(task.getResult());
                } else if (task.getException() != null) {
                    taskCompletionSource.trySetException(task.getException());
                } else if (atomicBoolean.getAndSet(true)) {
                    cancellationTokenSource.cancel();
                }
                return Tasks.forResult(null);
            case 11:
                FirebaseRemoteConfig firebaseRemoteConfig = (FirebaseRemoteConfig) first;
                Task fetchedTask = (Task) second;
                Task activatedTask = (Task) third;
                // Resolves to false when the fetch failed or produced no config, so nothing is
                // activated.
                if (!fetchedTask.isSuccessful() || fetchedTask.getResult() == null) {
                    return Tasks.forResult(Boolean.FALSE);
                }
                ConfigContainer fetched = (ConfigContainer) fetchedTask.getResult();
                if (activatedTask.isSuccessful()) {
                    ConfigContainer activated = (ConfigContainer) activatedTask.getResult();
                    // Equal fetch times mean the fetched config is already active, so this
                    // resolves to false. A failed activated task does not block activation.
                    if (activated != null && fetched.getFetchTime().equals(activated.getFetchTime())) {
                        return Tasks.forResult(Boolean.FALSE);
                    }
                }
                // Stores the fetched config in e. The follow-up then runs on executor c.
                return firebaseRemoteConfig.e.put(fetched).continueWith(firebaseRemoteConfig.c, new com.google.firebase.remoteconfig.a_2(firebaseRemoteConfig));
            default:
                ConfigRealtimeHttpClient configRealtimeHttpClient = (ConfigRealtimeHttpClient) first;
                Task tokenTask = (Task) second;
                Task idTask = (Task) third;
                // The token is checked before the id, so when both tasks fail the error reports
                // the token failure.
                if (!tokenTask.isSuccessful()) {
                    return Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for config update listener connection.", tokenTask.getException()));
                }
                if (!idTask.isSuccessful()) {
                    return Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for config update listener connection.", idTask.getException()));
                }
                HttpURLConnection connection;
                try {
                    // Failures from opening the connection or from setting the request parameters
                    // become a failed task instead of propagating.
                    connection = (HttpURLConnection) configRealtimeHttpClient.b().openConnection();
                    String token = ((InstallationTokenResult) tokenTask.getResult()).getToken();
                    configRealtimeHttpClient.setRequestParams(connection, (String) idTask.getResult(), token);
                } catch (IOException e) {
                    return Tasks.forException(new FirebaseRemoteConfigClientException("Failed to open HTTP stream connection", e));
                }
                // The connection is returned after only openConnection and setRequestParams, with
                // no explicit connect call.
                return Tasks.forResult(connection);
        }
    }
}
