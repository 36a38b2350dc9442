/*
 * Packs one deferred action into a Runnable. An int picks what run performs, and two Object slots
 * carry the values for that call. InterstitialShowListener builds one with type 0 and posts it to
 * a Handler, so the show-failure callback runs on that handler's thread. The other types route to
 * methods of other ad libraries' classes. Each branch casts target and argument to the types its
 * call needs, so whoever creates one must pair the type with objects of exactly those classes.
 */
package com.moloco.sdk.internal.unity_bridge.internal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.ironsource.A5;
import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback;
import com.moloco.sdk.publisher.MolocoAdError;
import com.pubmatic.sdk.common.view.cta.POBCTAOverlayDragAnimator;
import com.pubmatic.sdk.crashanalytics.POBCrashAnalytics;
import com.smaato.sdk.banner.viewmodel.BannerViewModel;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.linkhandler.IntentLauncher;
import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.InterstitialRequestError;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.smaato.sdk.nativead.view.RendererHelper;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.vast.tracking.VastBeaconTracker;
import com.smaato.sdk.video.vast.tracking.VastErrorTracker;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.internal.al_2;
import com.startapp.sdk.internal.b8_2;
import com.startapp.sdk.internal.c8_2;
import com.startapp.sdk.internal.jh;
import com.startapp.sdk.internal.xk_2;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.InitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ironsourceads.internal.services.InlineStoreActivity;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.gmascar.models.BiddingSignals;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.core.properties.SdkProperties;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run. Values 0 through 28 have their own cases; any other value, such
     * as -1 or 29, falls to the default branch.
     */
    public final int type;
    /**
     * First value of the chosen call. It is the receiver for the instance calls in cases 0, 18 and
     * 20, and the first parameter of a static call everywhere else.
     */
    public final Object target;
    /**
     * Second value of the chosen call, passed as its argument. Case 0 also reads the ad unit id
     * from it.
     */
    public final Object argument;

    /**
     * Stores the three values as given with no checks, so a type paired with the wrong objects
     * fails only when run casts them.
     */
    public DispatchRunnable(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // A cast that does not match the object's actual class throws ClassCastException inside
        // run, on whichever thread executes the runnable.
        switch (this.type) {
            // Reports a show failure. The callback gets the error's ad unit id, and the error's
            // toString as the message text, so the wording the callback sees is whatever
            // MolocoAdError prints.
            case 0:
                ((MolocoUnityShowCallback) this.target).onAdShowFailed(((MolocoAdError) this.argument).getAdUnitId(), this.argument.toString());
                return;
            // This branch and every later one except 18 and 20 hand both values to a static method
            // of a cast class, keeping target as the first parameter and argument as the second.
            case 1:
                POBCTAOverlayDragAnimator.b((POBCTAOverlayDragAnimator) this.target, (View) this.argument);
                return;
            case 2:
                POBCrashAnalytics.a((Context) this.target, (POBCrashAnalytics) this.argument);
                return;
            // Here the Consumer is the target, as in case 7, whereas cases 8 and 10 carry a
            // Consumer in the argument slot. Which slot holds it depends on the case.
            case 3:
                BannerViewModel.n((Consumer) this.target, (BannerView) this.argument);
                return;
            case 4:
                IntentLauncher.a((IntentLauncher) this.target, (Intent) this.argument);
                return;
            case 5:
                LinkHandler.a((LinkHandler) this.target, (List) this.argument);
                return;
            // Cases 6 and 8 both target a SmaatoSdkRepository but call different static methods,
            // the argument being a List for 6 and a Consumer for 8.
            case 6:
                SmaatoSdkRepository.l((SmaatoSdkRepository) this.target, (List) this.argument);
                return;
            case 7:
                SmaatoSdkRepository.p((Consumer) this.target, (Throwable) this.argument);
                return;
            case 8:
                SmaatoSdkRepository.q((SmaatoSdkRepository) this.target, (Consumer) this.argument);
                return;
            case 9:
                EventListenerNotifications.f((EventListenerNotifications) this.target, (InterstitialRequestError) this.argument);
                return;
            case 10:
                EventListenerNotifications.n((EventListenerNotifications) this.target, (Consumer) this.argument);
                return;
            case 11:
                com.smaato.sdk.interstitial.viewmodel.f.a((com.smaato.sdk.interstitial.viewmodel.f) this.target, (Activity) this.argument);
                return;
            case 12:
                RendererHelper.a((FrameLayout) this.target, (RichMediaAdContentView) this.argument);
                return;
            // Cases 13 and 14 cover the two tracker classes; 13 takes a Set argument and 14 a
            // String argument.
            case 13:
                VastBeaconTracker.a((VastBeaconTracker) this.target, (Set) this.argument);
                return;
            case 14:
                VastErrorTracker.a((VastErrorTracker) this.target, (String) this.argument);
                return;
            case 15:
                StartAppAd.d((StartAppAd) this.target, (Activity) this.argument);
                return;
            case 16:
                com.startapp.sdk.adsbase.periodic.a_2.a((com.startapp.sdk.adsbase.periodic.a_2) this.target, (b8_2) this.argument);
                return;
            case 17:
                al_2.a((WebView) this.target, (al_2) this.argument);
                return;
            // Calls b on the target object itself rather than through a static helper, with the
            // argument cast to Boolean.
            case 18:
                ((c8_2) this.target).b((Boolean) this.argument);
                return;
            case 19:
                jh.a((Context) this.target, (Runnable) this.argument);
                return;
            // Calls the target's own a with a String, while case 21 calls a static a of the same
            // class, taking a WebView as its first parameter.
            case 20:
                ((xk_2) this.target).a((String) this.argument);
                return;
            case 21:
                xk_2.a((WebView) this.target, (String) this.argument);
                return;
            case 22:
                InlineStoreActivity.b((Map) this.target, (A5) this.argument);
                return;
            case 23:
                UnityAdsImplementation.c((IUnityAdsLoadListener) this.target, (String) this.argument);
                return;
            // Cases 24 and 25, and likewise 26 and 27, share a class but use different methods
            // chosen by argument type: BiddingSignals or String for the first pair, String or a
            // show completion state for the second.
            case 24:
                BiddingBaseManager.a((BiddingBaseManager) this.target, (BiddingSignals) this.argument);
                return;
            case 25:
                BiddingBaseManager.b((BiddingBaseManager) this.target, (String) this.argument);
                return;
            case 26:
                ShowOperationState.b((ShowOperationState) this.target, (String) this.argument);
                return;
            case 27:
                ShowOperationState.d((ShowOperationState) this.target, (UnityAds.UnityAdsShowCompletionState) this.argument);
                return;
            // This case and the default both pass a String to a static SdkProperties method,
            // differing only in the listener type cast from target.
            case 28:
                SdkProperties.c((InitializationListener) this.target, (String) this.argument);
                return;
            // Any type outside 0 to 28 lands here. An out-of-range value still runs this call and
            // fails if target is not an IUnityAdsInitializationListener.
            default:
                SdkProperties.b((IUnityAdsInitializationListener) this.target, (String) this.argument);
                return;
        }
    }
}
