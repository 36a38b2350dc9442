/*
 * Defers a three-argument call as a Runnable. The constructor stores up to three objects and a
 * case number, and run casts the objects to the types that case needs before handing them on. Most
 * of its 30 branches forward straight to a static or instance method. A few carry their own logic:
 * reporting a finished work unit to Processor, resolving a call as canceled or answered, and
 * notifying initialization listeners before removing them under a class lock. A mismatch between a
 * case and its argument types shows up as ClassCastException only when run executes.
 */
package androidx.media3.exoplayer.audio;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.browser.customtabs.CustomTabsSession;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.work.WorkerParameters;
import androidx.work.impl.Processor;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkLauncherImpl;
import androidx.work.impl.WorkerWrapper;

import banner.BannerAdHolder;

import bannerevents.BannerEventListener;

import billing.ActionCode;

import app.bridge2.MultiCallbackHolder;
import app.bridge2.TypedDispatcher;

import com.applovin.impl.c3_2;
import com.applovin.impl.c5;
import com.applovin.impl.d2_2;
import com.applovin.impl.d5;
import com.applovin.impl.e2_2;
import com.applovin.impl.f1_2;
import com.applovin.impl.f4_2;
import com.applovin.impl.g1_2;
import com.applovin.impl.k7;
import com.applovin.impl.l8_2;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.o8_2;
import com.applovin.impl.p5;
import com.applovin.impl.s4_2;
import com.applovin.impl.sdk.k;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.impl.t2_2;
import com.applovin.impl.v0;
import com.applovin.impl.w1;
import com.applovin.impl.z0_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinPostbackListener;
import com.appodeal.ads.networking.LoadingError;
import com.google.common.util.concurrent.ListenableFuture;

import fullscreen.FullscreenAdHolder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import net.CallHandle;
import retrofit2.Callback;
import retrofit2.Response;

import pending.PendingTasks;

public final class g implements Runnable {
    public final int b;
    public final Object c;
    public final Object d;
    public final Object e;

    /**
     * The objects become c, d and e in order, and the case number comes last; nothing is cast or
     * checked until run.
     */
    public g(Object first, Object second, Object third, int caseId) {
        this.b = caseId;
        this.c = first;
        this.d = second;
        this.e = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.b) {
            case 0:
                AudioRendererEventListener.EventDispatcher.h((AudioRendererEventListener.EventDispatcher) this.c, (Format) this.d, (DecoderReuseEvaluation) this.e);
                return;
            case 1:
                DrmSessionEventListener.EventDispatcher.e((DrmSessionEventListener.EventDispatcher) this.c, (DrmSessionEventListener) this.d, (Exception) this.e);
                return;
            case 2:
                MediaSourceEventListener.EventDispatcher.e((MediaSourceEventListener.EventDispatcher) this.c, (MediaSourceEventListener) this.d, (MediaLoadData) this.e);
                return;
            case 3:
                boolean needsReschedule;
                try {
                    // get blocks the running thread until the future completes, then the Boolean
                    // result is unboxed.
                    needsReschedule = (Boolean) ((ListenableFuture) this.d).get();
                } catch (Exception e) {
                    // Any failure, including cancellation, interruption or a null result whose
                    // unboxing throws NullPointerException inside the try, is reported as needing
                    // a reschedule rather than as done.
                    needsReschedule = true;
                }
                ((Processor) this.c).onExecuted(((WorkerWrapper) this.e).getWorkGenerationalId(), needsReschedule);
                return;
            case 4:
                // Like cases 10 through 28, this only casts and forwards, so the constructor's
                // argument order must match the callee's parameter order.
                WorkLauncherImpl.a((WorkLauncherImpl) this.c, (StartStopToken) this.d, (WorkerParameters.RuntimeExtras) this.e);
                return;
            case 5:
                FullscreenAdHolder fullscreenAdHolder = (FullscreenAdHolder) this.c;
                ActionCode actionCode = (ActionCode) this.d;
                com.appodeal.ads.adapters.iab.utils.d mraidMarkupLoader = (com.appodeal.ads.adapters.iab.utils.d) this.e;
                TypedDispatcher typedDispatcher = fullscreenAdHolder.dispatcher;
                // With no dispatcher set, the event is dropped without any error.
                if (typedDispatcher != null) {
                    typedDispatcher.dispatch(fullscreenAdHolder, actionCode, mraidMarkupLoader);
                    return;
                }
                return;
            case 6:
                PendingTasks pendingTasks = (PendingTasks) this.c;
                Handler handler = (Handler) this.d;
                Runnable runnable = (Runnable) this.e;
                // The pending list is emptied before the runnable is posted, and the posted
                // runnable runs later on the handler's thread.
                pendingTasks.tasks.clear();
                handler.post(runnable);
                return;
            case 7:
                MultiCallbackHolder multiCallbackHolder = (MultiCallbackHolder) this.c;
                Callback callback = (Callback) this.d;
                Response response = (Response) this.e;
                // secondary is cast to CallHandle; the cancel flag of its delegate decides which
                // callback method fires.
                CallHandle call = (CallHandle) multiCallbackHolder.secondary;
                // A canceled call reports failure with an IOException whose message is Canceled,
                // even though a response exists, so the callback sees exactly one of the two
                // outcomes.
                if (call.delegate.isCanceled()) {
                    callback.onFailure(call, new IOException("Canceled"));
                    return;
                } else {
                    callback.onResponse(call, response);
                    return;
                }
            case 8:
                MultiCallbackHolder multiCallbackHolder2 = (MultiCallbackHolder) this.c;
                Callback callback2 = (Callback) this.d;
                // The stored Throwable is forwarded unchanged, with the same secondary handle
                // passed as the call.
                callback2.onFailure((CallHandle) multiCallbackHolder2.secondary, (Throwable) this.e);
                return;
            case 9:
                BannerAdHolder bannerAdHolder = (BannerAdHolder) this.c;
                ActionCode actionCode2 = (ActionCode) this.d;
                com.appodeal.ads.adapters.iab.utils.d mraidMarkupLoader2 = (com.appodeal.ads.adapters.iab.utils.d) this.e;
                BannerEventListener bannerListener = bannerAdHolder.listener;
                // As in case 5, a null listener drops the event.
                if (bannerListener != null) {
                    bannerListener.onEvent(bannerAdHolder, actionCode2, mraidMarkupLoader2);
                    return;
                }
                return;
            case 10:
                // Cases 10 through 28 only cast and forward; cases 16 and 25 both expect a k as
                // their first object.
                com.applovin.impl.adview.a_2.o((com.applovin.impl.adview.a_2) this.c, (String) this.d, (String) this.e);
                return;
            case 11:
                e2_2.a((e2_2) this.c, (d2_2) this.d, (List) this.e);
                return;
            case 12:
                f1_2.a((f1_2) this.c, (List) this.d, (CustomTabsSession) this.e);
                return;
            case 13:
                f1_2.b((f1_2) this.c, (g1_2) this.d, (CustomTabsSession) this.e);
                return;
            case 14:
                f4_2.d((f4_2) this.c, (String) this.d, (Runnable) this.e);
                return;
            case 15:
                f4_2.f((f4_2) this.c, (View) this.d, (List) this.e);
                return;
            case 16:
                k7.b((k) this.c, (String) this.d, (com.applovin.impl.sdk.ad.b_2) this.e);
                return;
            case 17:
                l8_2.a((l8_2) this.c, (com.applovin.impl.sdk.network.e) this.d, (AppLovinPostbackListener) this.e);
                return;
            case 18:
                MaxAdViewImpl.m((MaxAdViewImpl) this.c, (com.applovin.impl.mediation.ads.a_2.a_3) this.d, (com.applovin.impl.i) this.e);
                return;
            case 19:
                MaxFullscreenAdImpl.b_2.c((MaxFullscreenAdImpl.b_2) this.c, (c3_2) this.d, (MaxAd) this.e);
                return;
            case 20:
                MaxFullscreenAdImpl.b_2.b((MaxFullscreenAdImpl.b_2) this.c, (String) this.d, (MaxError) this.e);
                return;
            case 21:
                o8_2.b((WebView) this.c, (String) this.d, (s4_2) this.e);
                return;
            case 22:
                p5.e((p5) this.c, (d5) this.d, (c5.a_2) this.e);
                return;
            case 23:
                s4_2.e((s4_2) this.c, (Executor) this.d, (s4_2.b_2) this.e);
                return;
            case 24:
                com.applovin.impl.sdk.network.b_2.e((com.applovin.impl.sdk.network.b_2) this.c, (com.applovin.impl.sdk.network.d) this.d, (AppLovinPostbackListener) this.e);
                return;
            case 25:
                ImageViewUtils.f((k) this.c, (Bitmap) this.d, (ImageView) this.e);
                return;
            case 26:
                t2_2.E((MaxAdReviewListener) this.c, (String) this.d, (MaxAd) this.e);
                return;
            case 27:
                w1.f((w1) this.c, (com.applovin.impl.b_2) this.d, (s4_2) this.e);
                return;
            case 28:
                z0_2.b((z0_2) this.c, (v0) this.d, (Activity) this.e);
                return;
            default:
                // The default branch tells every listener in the passed list how initialization
                // ended, then removes them all from initializer.a.
                com.appodeal.ads.adapters.bidmachine.b_2 initializer = (com.appodeal.ads.adapters.bidmachine.b_2) this.c;
                ArrayList listeners = (ArrayList) this.d;
                LoadingError loadingError = (LoadingError) this.e;
                Iterator it = listeners.iterator();
                while (true) {
                    if (it.hasNext()) {
                        com.appodeal.ads.adapters.bidmachine.c listener = (com.appodeal.ads.adapters.bidmachine.c) it.next();
                        // When initializer.c is true, success is reported; if
                        // onInitializationFinished throws, that listener is told it failed with
                        // LoadingError.InternalError instead of the stored error.
                        if (initializer.c) {
                            try {
                                listener.a.onInitializationFinished();
                            } catch (Exception exception) {
                                exception.printStackTrace();
                                listener.a.onInitializationFailed(LoadingError.InternalError);
                            }
                        } else {
                            // When c is false, every listener gets the loadingError supplied at
                            // construction.
                            listener.a.onInitializationFailed(loadingError);
                        }
                    } else {
                        // Removal happens once, after the loop and under the lock on the b_2
                        // class; removeAll drops every element that equals one in listeners, and
                        // any other registered listener stays.
                        synchronized (com.appodeal.ads.adapters.bidmachine.b_2.class) {
                            initializer.a.removeAll(listeners);
                        }
                        return;
                    }
                }
        }
    }
}
