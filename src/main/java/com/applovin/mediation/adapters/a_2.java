/*
 * Packs an opcode and two operands into one Runnable, so many unrelated deferred calls can share a
 * single Runnable type. run() switches on b, casts c and d to the types that branch expects, and
 * makes one call to a static helper, listener or platform API. Opcodes outside 0 to 28 fall to the
 * show-failure default. All three fields are final and set only in the constructors, so run()
 * always uses the operands captured at construction, whenever it later executes.
 */
package com.applovin.mediation.adapters;

import android.animation.Animator;
import android.app.Activity;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.AudioTrack;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.applovin.sdk.AppLovinAd;
import com.appodeal.ads.AdObject;
import com.appodeal.ads.TestActivity;
import com.appodeal.ads.b3_2;
import com.appodeal.ads.f;
import com.appodeal.ads.i1;
import com.appodeal.ads.networking.LoadingError;
import com.appodeal.ads.p4_2;
import com.appodeal.ads.q_2;
import com.appodeal.ads.u5_2;
import com.appodeal.ads.utils.Log;
import com.appodeal.ads.z4;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.audio.DefaultAudioSink;
import com.google.android.exoplayer2.util.ConditionVariable;
import com.google.android.exoplayer2.util.NetworkTypeObserver;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.google.android.material.button.MaterialButton;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalNotification;
import com.google.firebase.remoteconfig.ConfigUpdate;
import com.ironsource.adapters.mintegral.MintegralAdapter;
import com.ironsource.adapters.pangle.PangleAdapter;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.ironsource.sdk.controller.v_2;
import com.mbridge.msdk.config.component.info.provider.subprovider.e;
import com.mbridge.msdk.config.component.wei.WeiCpt;
import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback;

import java.lang.ref.Reference;
import java.util.concurrent.CountDownLatch;

import dialog.PermissionDialog;
import privacy.PrivacyLog;

public final class a_2 implements Runnable {
    /**
     * Branch selector read by run(). Values 0 to 28 pick a named case, and any other value reaches
     * the default.
     */
    public final int b;
    /**
     * First operand. Its required type depends on b: for example, a Context when b is 1 or a
     * MaterialButton when b is 12.
     */
    public final Object c;
    /**
     * Second operand, cast per branch like c. If b is paired with operands of the wrong types,
     * nothing fails until run() executes, and then the cast throws a ClassCastException.
     */
    public final Object d;

    /**
     * General constructor. The caller must pair opcode with a payload and extra of exactly the
     * types its branch casts to.
     */
    public a_2(int opcode, Object payload, Object extra) {
        this.b = opcode;
        this.c = payload;
        this.d = extra;
    }

    /**
     * Builds the load-failure case by fixing opcode 2, with the holder stored in c and the error
     * in d.
     */
    public a_2(i1 loadCallbackHolder, u5_2 adRequest2, LoadingError error) {
        b = 2;
        c = loadCallbackHolder;
        d = error;
    }

    @Override
    public final void run() {
        // Each case casts its operands, makes one delegated call and returns, so no case falls
        // through to the next.
        switch (b) {
            case 0:
                // c is the listener and d the ad, both handed to the listener class's static
                // helper.
                AppLovinAdapterAdViewListener.a((AppLovinAdapterAdViewListener) c, (AppLovinAd) d);
                return;
            case 1:
                Context context = (Context) c;
                String message = (String) d;
                int i = TestActivity.m;
                // Toast.makeText needs a Looper on the running thread, so this case must run on
                // such a thread, such as the main thread. The message is shown for the short
                // duration.
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                return;
            case 2:
                i1 loadCallbackHolder = (i1) c;
                // The holder's field a is cast to f and receives the error, which is how the load
                // failure reaches that callback.
                LoadingError error = (LoadingError) d;
                ((f) loadCallbackHolder.a).a(error);
                return;
            case 3:
                p4_2 viewAdRenderer = (p4_2) c;
                q_2 renderParams = (q_2) d;
                try {
                    // g_3 holds the current ad view and may be empty. Without a view there is
                    // nothing to hide, so the case logs and stops.
                    final View view = viewAdRenderer.g_3.get();
                    if (view == null) {
                        Log.debug("ViewAdRenderer", "UnRender", "skip: no current ad view");
                        return;
                    }

                    // The pending runnable m_3 on the shared handler q is cancelled and cleared
                    // first, so it cannot run after the view is hidden.
                    if (viewAdRenderer.m_3 != null) {
                        p4_2.q.removeCallbacks(viewAdRenderer.m_3);
                        viewAdRenderer.m_3 = null;
                    }
                    // The hide callback fires only when the request, its ad object and that
                    // object's f listener are all non-null.
                    u5_2 adRequest = (z4) renderParams.v;
                    if (adRequest != null) {
                        AdObject adObject = adRequest.r;
                        if (adObject != null && ((b3_2) adObject).f != null) {
                            ((b3_2) adObject).f.onHide();
                        }
                    }

                    // The view is hidden before the animator is cancelled and before p4_2.w runs
                    // with both flags true.
                    view.setVisibility(View.GONE);

                    final Reference<Animator> animatorRef = viewAdRenderer.l;
                    // The reference itself may be null, or it may already be cleared, so both are
                    // checked before cancel().
                    if (animatorRef != null && animatorRef.get() != null) {
                        animatorRef.get().cancel();
                    }

                    p4_2.w(view, true, true);
                } catch (Exception e) {
                    Log.log(e);
                }
                return;
            case 4:
                final JobService jobService = (JobInfoSchedulerService) c;
                JobParameters jobParameters = (JobParameters) d;
                int i2 = JobInfoSchedulerService.b;
                // Passing false to jobFinished tells the JobScheduler the job is done and must not
                // be rescheduled.
                jobService.jobFinished(jobParameters, false);
                return;
            case 5:
                String str = (String) d;
                // The dispatcher in c and the string in d go to the dispatcher's static helper.
                // Cases 8 to 10 follow the same pattern for the video dispatcher, with a
                // VideoSize, a string and an exception.
                AudioRendererEventListener.EventDispatcher.c((AudioRendererEventListener.EventDispatcher) c, str);
                return;
            case 6:
                AudioTrack audioTrack = (AudioTrack) c;
                ConditionVariable conditionVariable = (ConditionVariable) d;
                DefaultAudioSink.a(audioTrack, conditionVariable);
                return;
            case 7:
                NetworkTypeObserver.a((NetworkTypeObserver) c, (NetworkTypeObserver.Listener) d);
                return;
            case 8:
                VideoSize videoSize = (VideoSize) d;
                VideoRendererEventListener.EventDispatcher.f((VideoRendererEventListener.EventDispatcher) c, videoSize);
                return;
            case 9:
                String str2 = (String) d;
                VideoRendererEventListener.EventDispatcher.j((VideoRendererEventListener.EventDispatcher) c, str2);
                return;
            case 10:
                Exception exc = (Exception) d;
                VideoRendererEventListener.EventDispatcher.b((VideoRendererEventListener.EventDispatcher) c, exc);
                return;
            case 11:
                SphericalGLSurfaceView.b((SphericalGLSurfaceView) c, (SurfaceTexture) d);
                return;
            case 12:
                int[] iArr = MaterialButton.L;
                // The Runnable in d runs first, before any saved layout params are restored.
                MaterialButton materialButton = (MaterialButton) c;
                ((Runnable) d).run();
                LinearLayout.LayoutParams layoutParams = materialButton.A;
                // A holds layout params saved for a later restore. After they are applied, A is
                // nulled so they are used only once, and x is reset at the same time.
                if (layoutParams != null) {
                    materialButton.setLayoutParams(layoutParams);
                    materialButton.A = null;
                    materialButton.x = -2.14748365E9f;
                }
                // Layout is requested whether or not params were restored.
                materialButton.requestLayout();
                return;
            case 13:
                // c is the cache's RemovalListener and d the notification, so onRemoval runs on
                // whichever thread executes this runnable.
                RemovalNotification removalNotification = (RemovalNotification) d;
                ((RemovalListener) c).onRemoval(removalNotification);
                return;
            case 14:
                PermissionDialog permissionDialog = (PermissionDialog) c;
                ConfigUpdate configUpdate = (ConfigUpdate) d;
                PrivacyLog.update(permissionDialog, configUpdate);
                return;
            case 15:
                // Here the string is the first operand and the adapter the second, the reverse of
                // case 18, where the adapter is c.
                String str3 = (String) c;
                MintegralAdapter mintegralAdapter = (MintegralAdapter) d;
                MintegralAdapter.e(str3, mintegralAdapter);
                return;
            case 16:
                // Cases 16 and 17 pair an ad in c with the Activity in d and pass both to the
                // adapter's static helper.
                PAGRewardedAd pAGRewardedAd = (PAGRewardedAd) c;
                Activity activity = (Activity) d;
                PangleAdapter.g(pAGRewardedAd, activity);
                return;
            case 17:
                PAGInterstitialAd pAGInterstitialAd = (PAGInterstitialAd) c;
                Activity activity2 = (Activity) d;
                PangleAdapter.k(pAGInterstitialAd, activity2);
                return;
            case 18:
                String str4 = (String) d;
                PangleAdapter.h((PangleAdapter) c, str4);
                return;
            case 19:
                Runnable runnable = (Runnable) c;
                IronSourceThreadManager.b(runnable, (CountDownLatch) d);
                return;
            case 20:
                String str5 = (String) d;
                v_2.b((v_2) c, str5);
                return;
            case 21:
                String str6 = (String) d;
                v_2.r_2.a((v_2.r_2) c, str6);
                return;
            case 22:
                // Cases 22 and 23 both expect the same listener type in d, with the loader or the
                // sub-provider in c.
                com.mbridge.msdk.config.component.info.provider.subprovider.a_2 loader =
                        (com.mbridge.msdk.config.component.info.provider.subprovider.a_2) c;
                com.mbridge.msdk.config.component.info.provider.listener.a_2 listener =
                        (com.mbridge.msdk.config.component.info.provider.listener.a_2) d;
                com.mbridge.msdk.config.component.info.provider.subprovider.a_2.a(loader, listener);
                return;
            case 23:
                e subProvider = (e) c;
                com.mbridge.msdk.config.component.info.provider.listener.a_2 providerListener =
                        (com.mbridge.msdk.config.component.info.provider.listener.a_2) d;
                e.b(subProvider, providerListener);
                return;
            case 24:
                // Unlike case 23, case 24 expects a Context in d rather than a listener.
                Context context2 = (Context) d;
                e.a((e) c, context2);
                return;
            case 25:
                WeiCpt weiCpt = (WeiCpt) c;
                com.mbridge.msdk.config.component.wei.model.a_2 weiModel =
                        (com.mbridge.msdk.config.component.wei.model.a_2) d;
                WeiCpt.g(weiCpt, weiModel);
                return;
            case 26:
                // Cases 26 and 27 both call the image helper b_2, but with the ImageView in
                // opposite fields: case 26 takes the Bitmap array in c and the ImageView in d,
                // while case 27 takes the ImageView in c.
                Bitmap[] bitmapArr = (Bitmap[]) c;
                ImageView imageView = (ImageView) d;
                com.mbridge.msdk.config.dynamic.utils.image.b_2.b(bitmapArr, imageView);
                return;
            case 27:
                ImageView imageView2 = (ImageView) c;
                com.mbridge.msdk.video.dynview.shape.a_2 shapeParams = (com.mbridge.msdk.video.dynview.shape.a_2) d;
                com.mbridge.msdk.config.dynamic.utils.image.b_2.i(imageView2, shapeParams);
                return;
            case 28:
                com.mbridge.msdk.setting.i settingProvider = (com.mbridge.msdk.setting.i) c;
                // The string from d is passed first and the provider from c second, the reverse of
                // the order the fields hold them.
                com.mbridge.msdk.setting.i.a((String) d, settingProvider);
                return;
            // Any b outside 0 to 28, negatives included, lands here. c must be a
            // MolocoUnityShowCallback, and d the string passed as the first argument of
            // onAdShowFailed along with a fixed message.
            default:
                ((MolocoUnityShowCallback) c).onAdShowFailed((String) d, "Ad cannot be shown as it was not loaded");
        }
    }
}
