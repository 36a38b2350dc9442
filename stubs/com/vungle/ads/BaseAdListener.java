// Stand-in for the Vungle SDK's BaseAdListener (not served): the callbacks the adapter implements; with no SDK, never called.
package com.vungle.ads;

public interface BaseAdListener {
    void onAdClicked(BaseAd baseAd);

    void onAdFailedToLoad(BaseAd baseAd, VungleError adError);

    void onAdFailedToPlay(BaseAd baseAd, VungleError adError);

    void onAdLeftApplication(BaseAd baseAd);

    void onAdStart(BaseAd baseAd);
}
