// Stand-in for IronSource's Smaato SmaatoRewardedVideoAdapter (not served).
package com.ironsource.adapters.smaato.rewardedvideo;

import com.ironsource.mediationsdk.sdk.RewardedVideoSmashListener;
import com.smaato.sdk.core.ad.AdRequestParams;

public class SmaatoRewardedVideoAdapter {
    public static void b(AdRequestParams params, RewardedVideoSmashListener listener, SmaatoRewardedVideoAdapter adapter, String placementId, SmaatoRewardedVideoAdListener adListener) {
    }
}
