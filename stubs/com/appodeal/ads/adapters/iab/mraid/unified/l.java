// Stand-in for Appodeal's MRAID MREC loader: there is never an ad to show (l, not served).
package com.appodeal.ads.adapters.iab.mraid.unified;

import android.content.Context;

public class l {
    public void j(Context context, Object params, Object ad, Object callback) {
    }
}
