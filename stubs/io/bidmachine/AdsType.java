// Stand-in for the BidMachine SDK's ad type (not served).
package io.bidmachine;

public enum AdsType {
    Banner, Interstitial, Rewarded, Native;

    public String getName() {
        return name();
    }
}
