// Stand-in for Appodeal's UnifiedFullscreenAd (not served).
package com.appodeal.ads.unified;

import android.app.Activity;

public abstract class UnifiedFullscreenAd extends UnifiedAd {
    public abstract void show(Activity activity, UnifiedFullscreenAdCallback callback);
}
