// Stand-in for Appodeal's MRAID banner loader: there is never an ad to show (b_2, not served).
package com.appodeal.ads.adapters.iab.mraid.unified;

import android.content.Context;

public class b_2 {
    public void m(Context context, Object params, Object ad, Object callback) {
    }
}
