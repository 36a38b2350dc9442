/*
 * Adapts an ad-creation result, meaning an ad plus an optional creation error, into a Kotlin
 * Function2 whose behaviour is picked by an opcode. Opcode 0 forwards the result, together with
 * five captured values, to MolocoMediationAdapter.c. Any other opcode runs an interstitial load
 * for a bridge and reports the outcome through callbacks posted on a captured Handler. All
 * captures are final and fixed at construction.
 */
package com.applovin.mediation.adapters;

import android.app.Activity;
import android.os.Handler;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.appodeal.ads.o4;
import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback;
import com.moloco.sdk.internal.unity_bridge.internal.f;
import com.moloco.sdk.publisher.InterstitialAd;
import com.moloco.sdk.publisher.MolocoAdError;
import com.moloco.sdk.publisher.NativeAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class b_2 implements Function2 {
    /**
     * Zero selects the mediation-adapter branch, and every other value selects the load branch.
     */
    public final int b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;

    /**
     * The opcode comes last. The five operands are stored in order in c to g, and their types must
     * match what the chosen branch casts them to.
     */
    public b_2(Object first, Object second, Object third, Object fourth, Object fifth, int opcode) {
        this.b = opcode;
        this.c = first;
        this.d = second;
        this.e = third;
        this.f = fourth;
        this.g = fifth;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (b) {
            case 0:
                NativeAd nativeAd = (NativeAd) arg1;
                // The adapter, format, listener, parameters and activity from c to g come before
                // the ad and the error from invoke. The helper's return value becomes invoke's
                // result.
                return MolocoMediationAdapter.c(
                        (MolocoMediationAdapter) this.c,
                        (MaxAdFormat) this.d,
                        (MaxAdViewAdapterListener) this.e,
                        (MaxAdapterResponseParameters) this.f,
                        (Activity) this.g,
                        nativeAd,
                        (MolocoAdError.AdCreateError) arg2);
            default:
                Handler handler = (Handler) this.c;
                f bridgeState = (f) this.d;
                String adId = (String) this.e;
                String placementId = (String) this.f;
                MolocoUnityLoadCallback callback = (MolocoUnityLoadCallback) this.g;
                InterstitialAd interstitialAd = (InterstitialAd) arg1;
                MolocoAdError.AdCreateError adCreateError = (MolocoAdError.AdCreateError) arg2;

                // A creation error takes priority: the callback receives it through a posted o4,
                // no ad is loaded, and arg1 is never used on this path.
                if (adCreateError != null) {
                    handler.post(new o4(callback, adId, adCreateError, 25));
                } else {
                    // getClass() throws a NullPointerException when neither an error nor an ad was
                    // given, so that case fails here rather than inside load().
                    interstitialAd.getClass();

                    // An ad already cached under this id is reused when loaded, otherwise replaced.
                    InterstitialAd existingAd = (InterstitialAd) bridgeState.a.b.get(adId);
                    if (existingAd != null) {
                        if (existingAd.isLoaded()) {
                            // If the cached ad is already loaded, success is posted and the newly
                            // created ad is left unloaded.
                            handler.post(new com.moloco.sdk.internal.unity_bridge.internal.a_2(callback, adId, 0));
                            return Unit.INSTANCE;
                        }
                        // A cached ad that is not loaded is destroyed before the new one starts
                        // loading.
                        existingAd.destroy();
                    }

                    // The load listener receives the bridge state, id, new ad, handler and
                    // callback, the same objects used for the early outcomes above.
                    interstitialAd.load(placementId, new com.moloco.sdk.internal.unity_bridge.internal.b_2(bridgeState, adId, interstitialAd, handler, callback));
                }

                return Unit.INSTANCE;
        }
    }
}
