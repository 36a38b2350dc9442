/*
 * Loads and shows an mbridge rewarded video. Load builds a handler from the application context
 * and the placement and unit ids, attaches a listener that forwards events to the callback, sets
 * the mute mode, starts loading and keeps the handler in a field. Show relies on that field, and
 * onDestroy clears it.
 */
package com.appodeal.ads.adapters.mintegral.rewarded;

import android.app.Activity;

import com.appodeal.ads.ShowError;
import com.appodeal.ads.adapters.bidon.rewarded.BidonRewardedAdListener;
import com.appodeal.ads.adapters.mintegral.MintegralAdUnitParams;
import com.appodeal.ads.modules.common.internal.context.ContextProvider;
import com.appodeal.ads.unified.UnifiedRewarded;
import com.appodeal.ads.unified.UnifiedRewardedCallback;
import com.appodeal.ads.unified.UnifiedRewardedParams;
import com.mbridge.msdk.out.MBRewardVideoHandler;
import com.mbridge.msdk.out.strategy.base.NonBidAdHandler;

public final class RewardedAdAdapter extends UnifiedRewarded<MintegralAdUnitParams> {

    /**
     * This is null before load and after onDestroy, and show checks for that.
     */
    public MBRewardVideoHandler rewardVideoHandler;

    @Override
    public final void load(ContextProvider context, UnifiedRewardedParams params, MintegralAdUnitParams adUnitParams, UnifiedRewardedCallback callback) {
        MBRewardVideoHandler mBRewardVideoHandler = new MBRewardVideoHandler(context.getApplicationContext(), adUnitParams.placementId, adUnitParams.unitId);
        mBRewardVideoHandler.setRewardVideoListener(new BidonRewardedAdListener(callback));
        // 1 plays the video muted, 2 with sound
        mBRewardVideoHandler.playVideoMute(adUnitParams.muted ? 1 : 2);
        mBRewardVideoHandler.load();
        // The handler is stored only after loading has started; a show before load finds null and
        // reports a show failure.
        rewardVideoHandler = mBRewardVideoHandler;
    }

    @Override
    public final void onDestroy() {
        rewardVideoHandler = null;
    }

    @Override
    public final void show(Activity activity, UnifiedRewardedCallback callback) {
        NonBidAdHandler nonBidAdHandler = this.rewardVideoHandler;
        // A handler that exists but is not yet ready also leads to ErrorDuringShow instead of a
        // call to show.
        if (nonBidAdHandler != null && nonBidAdHandler.isReady()) {
            nonBidAdHandler.show();
        } else {
            callback.onAdShowFailed(ShowError.NetworkShowError.ErrorDuringShow.INSTANCE);
        }
    }
}
