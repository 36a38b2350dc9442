// Stand-in for the Appodeal SDK's UnifiedAd (not served): a network's ad; with no ads, its events do nothing.
package com.appodeal.ads.unified;

public abstract class UnifiedAd {
    public void onPrepareToShow(android.app.Activity activity, UnifiedAdParams params) {
    }

    public void onClicked() {
    }

    public void onDestroy() {
    }

    public void onImpression() {
    }
}
