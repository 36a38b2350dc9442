// Stand-in for the ironSource Smaato rewarded adapter (not served): a, which a merged runnable calls; no SDK, so it does nothing.
package com.ironsource.adapters.smaato.rewardedvideo;

public class SmaatoRewardedVideoAdapter {
    public static void a(SmaatoRewardedVideoAdapter target) {
    }
}
