/*
 * Receives one interstitial's load result and relays it to a load callback through a Handler, so
 * the callback runs on that handler's thread rather than on the loader's. On success it first
 * records the ad in the shared BridgeState cache under the ad unit id, then posts the success
 * notice. On failure it posts a runnable carrying the callback, the ad unit id and the error.
 */
package com.moloco.sdk.internal.unity_bridge.internal;

import android.os.Handler;

import com.appodeal.ads.o4;
import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback;
import com.moloco.sdk.publisher.AdLoad;
import com.moloco.sdk.publisher.InterstitialAd;
import com.moloco.sdk.publisher.MolocoAd;
import com.moloco.sdk.publisher.MolocoAdError;

public final class InterstitialLoadListener implements AdLoad.Listener {
    /**
     * Shared state whose adCache receives the loaded ad on success.
     */
    public final BridgeState bridge;
    public final String adUnitId;
    public final InterstitialAd interstitialAd;
    public final Handler handler;
    public final MolocoUnityLoadCallback loadCallback;

    public InterstitialLoadListener(BridgeState bridgeState, String adUnitId, InterstitialAd interstitialAd, Handler handler, MolocoUnityLoadCallback molocoUnityLoadCallback) {
        this.bridge = bridgeState;
        this.adUnitId = adUnitId;
        this.interstitialAd = interstitialAd;
        this.handler = handler;
        this.loadCallback = molocoUnityLoadCallback;
    }

    @Override // com.moloco.sdk.publisher.AdLoad.Listener
    public void onAdLoadFailed(MolocoAdError molocoAdError) {
        // Nothing is cached on failure; only the callback, the unit id and the error travel to the
        // handler.
        o4 o4Var = new o4(this.loadCallback, this.adUnitId, molocoAdError, 26);
        this.handler.post(o4Var);
    }

    @Override // com.moloco.sdk.publisher.AdLoad.Listener
    public void onAdLoadSuccess(MolocoAd molocoAd) {
        kk.a_2 adCache = this.bridge.adCache;
        InterstitialAd interstitialAd = this.interstitialAd;
        String adUnitId = this.adUnitId;
        // The cache write comes before the post, so by the time the posted success runnable runs,
        // the ad is already stored under adUnitId.
        adCache.put(adUnitId, interstitialAd);
        LoadSuccessRunnable loadSuccessRunnable = new LoadSuccessRunnable(this.loadCallback, adUnitId, 1);
        this.handler.post(loadSuccessRunnable);
    }
}
