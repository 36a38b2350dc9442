// Stand-in for Appodeal's VAST interstitial loader: there is never an ad to show (e, not served).
package com.appodeal.ads.adapters.iab.vast.unified;

import android.content.Context;

public class e {
    public void j(Context context, Object params, Object ad, Object callback) {
    }
}
