/*
 * Packs a target object and an integer selector into one Runnable, so that many unrelated deferred
 * actions can share a single class. run() casts the stored target to the type its selector's
 * branch expects and performs that one action. Both fields are final, so an instance does the same
 * thing every time it runs. Most branches forward to a static helper on the target's class. A few
 * do their work inline: opening the app's store page, rescaling a request value, or flushing
 * pending initialization listeners.
 */
package androidx.compose.material.ripple;

import ru.zendetec.pinterest.downloader.R;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.constraintlayout.helper.widget.Carousel;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.video.CompositingVideoSinkProvider;
import androidx.room.RoomTrackingLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.work.ListenableFutureKt;

import app.dialog.RateAppDialogFragment;

import animation.AnimationState;

import app.download.TaskContinuation;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.communicator.CommunicatorMessageImpl;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.f;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.appodeal.ads.AdObject;
import com.appodeal.ads.NativeCallbacks;
import com.appodeal.ads.adapters.applovin_max.e;
import com.appodeal.ads.adapters.iab.unified.VideoPlayerActivity;
import com.appodeal.ads.context.g;
import com.appodeal.ads.d0_2;
import com.appodeal.ads.e0_2;
import com.appodeal.ads.g0_2;
import com.appodeal.ads.modules.common.internal.LogConstants;
import com.appodeal.ads.modules.common.internal.adtype.AdType;
import com.appodeal.ads.q_2;
import com.appodeal.ads.t3_2;
import com.appodeal.ads.u5_2;
import com.appodeal.ads.utils.Log;
import com.bumptech.glide.d;
import com.chartboost.sdk.impl.fj_2;
import com.chartboost.sdk.impl.rb_2;
import com.chartboost.sdk.impl.xj_2;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.utils.AnimationHelper;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

import element.AnimatedViewController;

import java.util.Iterator;
import java.util.List;

import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import ru.zendetec.pinterest.downloader.main.App;

import coroutines.CoroutineLauncher;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;

import media.MediaDownloadSource;

public final class a_2 implements Runnable {
    /**
     * Receiver of the action. Its runtime type must match the cast in the branch chosen by b, or
     * run() throws ClassCastException.
     */
    public final Object c;
    /**
     * Selector for run(). Values 0 to 28 each have their own case, and any other value falls to
     * the default branch, which expects a VideoPlayerActivity.
     */
    public final int b;

    public a_2(Object target, int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public final void run() {
        int arg = this.b;
        Object receiver = this.c;
        switch (arg) {
            case 0:
                RippleHostView.a((RippleHostView) receiver);
                return;
            case 1:
                ((Carousel) receiver).refresh();
                return;
            case 2:
                DefaultAnalyticsCollector.Q((DefaultAnalyticsCollector) receiver);
                return;
            case 3:
                CompositingVideoSinkProvider.a((CompositingVideoSinkProvider) receiver);
                return;
            case 4:
                // Room 2.7 keeps the live data's own invalidation internal; a refresh of the app database's tracker reaches its observer.
                ru.zendetec.pinterest.downloader.core.data.database.AppDatabase.instance.getInvalidationTracker().refreshAsync();
                return;
            case 5:
                ((SwipeRefreshLayout) receiver).setRefreshing(false);
                return;
            // Passing a null cause makes the coroutine library cancel the job with its default
            // cancellation exception.
            case 6:
                ((Job) receiver).cancel(null);
                return;
            case 7:
                {
                    RateAppDialogFragment fragment = (RateAppDialogFragment)receiver;
                    Context context = fragment.getContext();
                    // A fragment that is not attached returns a null context; in that case nothing
                    // is opened and no error is shown.
                    if (context != null) {
                        try {
                            // The store app is tried first. Pinning the intent to the store
                            // package makes startActivity throw when that app is absent, which
                            // sends control to the web fallback.
                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + context.getPackageName()));
                            intent.setPackage("com.android.vending");
                            context.startActivity(intent);
                        } catch (Exception marketError) {
                            try {
                                // The fallback opens the same details page over https, so any app
                                // that handles web links can take it.
                                Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
                                context.startActivity(webIntent);
                            } catch (Throwable webError) {
                                // If neither link can be opened, a long toast (Toast duration 1)
                                // with the error_open_link text is shown using an application
                                // context rather than the fragment's.
                                App app = App.instance;
                                Context appContext = d.v().getApplicationContext();
                                String message = appContext.getString(R.string.error_open_link);
                                message.getClass();
                                Context toastContext = d.v().getApplicationContext();
                                Toast.makeText(toastContext, message, 1).show();
                            }
                        }
                    }

                    return;
                }
            case 8:
                com.chartboost.sdk.impl.d.a((com.chartboost.sdk.impl.d) receiver);
                return;
            case 9:
                fj_2.a((fj_2) receiver);
                return;
            case 10:
                rb_2.a((rb_2) receiver);
                return;
            case 11:
                xj_2.j((xj_2) receiver);
                return;
            case 12:
                VastElementPresenterImpl.c((VastElementPresenterImpl) receiver);
                return;
            case 13:
                VastElementView.e((VastElementView) receiver);
                return;
            case 14:
                AnimatedViewController controller = (AnimatedViewController) receiver;
                boolean visible = false;
                controller.visible = visible;
                VastElementView view = controller.getView();
                AnimationHelper animationHelper = controller.animationHelper;
                // getClass() is only a null check: a missing helper throws NullPointerException
                // here, before the AnimationState is built and before the view is handed on.
                animationHelper.getClass();
                AnimationState listener = new AnimationState(animationHelper, 2);
                Objects.onNotNull(view, listener);
                return;
            case 15:
                AppLovinFullscreenActivity.b((AppLovinFullscreenActivity) receiver);
                return;
            case 16:
                MessagingServiceImpl.d((CommunicatorMessageImpl) receiver);
                return;
            case 17:
                MaxFullscreenAdImpl.m((MaxFullscreenAdImpl) receiver);
                return;
            case 18:
                MaxFullscreenAdImpl.b_2.d((MaxFullscreenAdImpl.b_2) receiver);
                return;
            case 19:
                com.applovin.impl.sdk.b_2.a((com.applovin.impl.sdk.b_2) receiver);
                return;
            case 20:
                f.a((f) receiver);
                return;
            case 21:
                com.applovin.impl.sdk.network.b_2.d((com.applovin.impl.sdk.network.b_2) receiver);
                return;
            case 22:
                MaxNativeAdView.c((MaxNativeAdView) receiver);
                return;
            case 23:
                MaxAdPlacer.c((MaxAdPlacer) receiver);
                return;
            case 24:
                ((AdObject) receiver).destroyAd();
                return;
            case 25:
                MediaDownloadSource downloadSource = (MediaDownloadSource) receiver;
                t3_2 adLoader = (t3_2) d0_2.d_3.getValue();
                AdType adType = ((q_2) downloadSource.request).f_3;

                // Both getClass() calls are null checks, so a missing loader or ad type fails here
                // on the calling thread rather than inside the launched task.
                adLoader.getClass();
                adType.getClass();
                // The launch returns at once, so run() finishes without waiting for the loading
                // task.
                CoroutineLauncher.launch((CoroutineScope) adLoader.a.getValue(), null, null, new TaskContinuation(adLoader, adType, null, 5), 3);
                return;
            case 26:
                e0_2 requestOwner = (e0_2) receiver;
                try {
                    // p() is called with an application context only when t() returns null or its
                    // result's e() is true; otherwise this step is skipped before the rescale.
                    u5_2 current = requestOwner.a().t();
                    if (current == null || current.e()) {
                        requestOwner.a().p(g.b.a.getApplicationContext());
                    }
                    q_2 mediationRequest = requestOwner.a();
                    // The sign of v() picks the multiplier: a positive value scales y by w, while
                    // zero or a negative value scales it by x. The int cast drops any fraction;
                    // for example, y 1001 times 1.5 gives 1501.
                    double value = mediationRequest.v();
                    int i = mediationRequest.y;

                    if (value > 0.0) {
                        i = (int) (i * mediationRequest.w);
                    } else {
                        i = (int) (i * mediationRequest.x);
                    }

                    mediationRequest.y = i;
                    // Only an upper bound is kept. y can grow on repeated runs up to 100000 but
                    // may also shrink when the chosen multiplier is below 1.
                    if (mediationRequest.y >= 100000) {
                        mediationRequest.y = 100000;
                    }
                    return;
                } catch (Exception e) {
                    Log.log(e);
                    return;
                }
            case 27:
                g0_2 callbacksOwner = (g0_2) receiver;
                // The loaded event is logged even when no callbacks are set. onNativeLoaded runs
                // only when field e is non-null.
                Log.log("Native", LogConstants.EVENT_NOTIFY_LOADED, Log.LogLevel.verbose);
                NativeCallbacks nativeCallbacks = callbacksOwner.e;
                if (nativeCallbacks != null) {
                    nativeCallbacks.onNativeLoaded();
                    return;
                }

                return;
            case 28:
                MutableStateFlow state = ((com.appodeal.ads.adapters.applovin_max.d) receiver).a;
                Object listeners;

                // notify every pending listener, then swap the list for an empty one
                do {
                    // The listeners are read and notified on each pass. An empty list notifies no
                    // one and is still swapped for EmptyList.
                    listeners = state.getValue();
                    Iterator iterator = ((List) listeners).iterator();

                    while (iterator.hasNext()) {
                        e initListener = (e) iterator.next();
                        initListener.b.onInitializationFinished();
                    }
                } while (!state.compareAndSet(listeners, EmptyList.INSTANCE));

                return;
            default:
                VideoPlayerActivity player = (VideoPlayerActivity) receiver;
                int activityFlag = VideoPlayerActivity.e;
                Activity activity = player;
                // Flag 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON. Clearing it before
                // finish lets the screen time out again.
                activity.getWindow().clearFlags(128);
                activity.finish();
        }
    }
}
