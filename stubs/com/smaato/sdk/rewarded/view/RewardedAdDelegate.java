// Stand-in for Smaato RewardedAdDelegate (not served): no ads, so there is nothing to show.
package com.smaato.sdk.rewarded.view;

public class RewardedAdDelegate {
    public void showAd() {
    }

    public static void n(RewardedAdDelegate delegate) {
    }
}
