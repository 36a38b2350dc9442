/*
 * Bridges mbridge banner events to an Appodeal MREC callback. A successful load hands the callback
 * the banner view given at construction, a click is reported as a click, and a failure logs the
 * message and reports no fill. All other banner events are ignored.
 */
package com.appodeal.ads.adapters.mintegral.mrec;

import com.appodeal.ads.networking.LoadingError;
import com.appodeal.ads.unified.UnifiedMrecCallback;
import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.MBridgeIds;

public final class MrecAdListener implements BannerAdListener {
    public final UnifiedMrecCallback callback;
    public final MBBannerView bannerView;

    public MrecAdListener(UnifiedMrecCallback unifiedMrecCallback, MBBannerView mBBannerView) {
        this.callback = unifiedMrecCallback;
        this.bannerView = mBBannerView;
    }

    @Override
    public final void showFullScreen(MBridgeIds mBridgeIds) {
    }

    @Override
    public final void closeFullScreen(MBridgeIds mBridgeIds) {
    }

    @Override
    public final void onLeaveApp(MBridgeIds mBridgeIds) {
    }

    @Override
    public final void onClick(MBridgeIds mBridgeIds) {
        this.callback.onAdClicked();
    }

    @Override
    public final void onLoadSuccessed(MBridgeIds mBridgeIds) {
        // The callback receives the view passed to the constructor, not anything taken from the
        // ids argument.
        this.callback.onAdLoaded(this.bannerView);
    }

    @Override
    public final void onCloseBanner(MBridgeIds mBridgeIds) {
    }

    @Override
    public final void onLogImpression(MBridgeIds mBridgeIds) {
    }

    @Override
    public final void onLoadFailed(MBridgeIds mBridgeIds, String str) {
        // The message is logged without a code, and every failure is reported as NoFill whatever
        // the text says.
        this.callback.printError(str, null);
        this.callback.onAdLoadFailed(LoadingError.NoFill);
    }
}
