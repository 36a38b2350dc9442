/*
 * Relays the four show-time events of an interstitial to a show callback by posting one runnable
 * per event to a Handler, so the callback runs on the handler's thread. Clicks, hides and
 * successful shows go through ShowEventRunnable with the MolocoAd. Failures go through
 * DispatchRunnable type 0 with the error.
 */
package com.moloco.sdk.internal.unity_bridge.internal;

import android.os.Handler;

import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback;
import com.moloco.sdk.publisher.InterstitialAdShowListener;
import com.moloco.sdk.publisher.MolocoAd;
import com.moloco.sdk.publisher.MolocoAdError;

public final class InterstitialShowListener implements InterstitialAdShowListener {
    public final MolocoUnityShowCallback callback;
    public final Handler handler;

    public InterstitialShowListener(Handler handler, MolocoUnityShowCallback molocoUnityShowCallback) {
        this.handler = handler;
        this.callback = molocoUnityShowCallback;
    }

    @Override // com.moloco.sdk.publisher.InterstitialAdShowListener
    public void onAdClicked(MolocoAd molocoAd) {
        // Each ShowEventRunnable gets a distinct int: 1 for a click, 0 for a hide and 2 for a
        // successful show. Keep these pairings consistent when adding events.
        ShowEventRunnable showEventRunnable = new ShowEventRunnable(this.callback, molocoAd, 1);
        this.handler.post(showEventRunnable);
    }

    @Override // com.moloco.sdk.publisher.InterstitialAdShowListener
    public void onAdHidden(MolocoAd molocoAd) {
        ShowEventRunnable showEventRunnable = new ShowEventRunnable(this.callback, molocoAd, 0);
        this.handler.post(showEventRunnable);
    }

    @Override // com.moloco.sdk.publisher.InterstitialAdShowListener
    public void onAdShowFailed(MolocoAdError molocoAdError) {
        // Type 0 makes DispatchRunnable call onAdShowFailed with the error's ad unit id and string
        // form, because this path has a MolocoAdError rather than a MolocoAd.
        DispatchRunnable dispatchRunnable = new DispatchRunnable(0, this.callback, molocoAdError);
        this.handler.post(dispatchRunnable);
    }

    @Override // com.moloco.sdk.publisher.InterstitialAdShowListener
    public void onAdShowSuccess(MolocoAd molocoAd) {
        ShowEventRunnable showEventRunnable = new ShowEventRunnable(this.callback, molocoAd, 2);
        this.handler.post(showEventRunnable);
    }
}
