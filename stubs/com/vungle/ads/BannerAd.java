// Stand-in for Vungle's: there is never an ad to load (BannerAd, not served).
package com.vungle.ads;

import android.content.Context;

public class BannerAd extends BaseAd {
    public BannerAd(Context context, String placementId, VungleAdSize size) {
    }

    public void load(String adMarkup) {
    }
}
