/*
 * Reports a loaded MREC view to the callback; the constructor accepts any UnifiedAdCallback, but
 * onLoaded throws on the cast unless it is a UnifiedMrecCallback.
 */
package com.appodeal.ads.adapters.iab.mraid.unified;

import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedMrecCallback;

import mraidview.PropertiesHolder;

public final class MraidMrecListener extends MraidViewListener {

    public MraidMrecListener(UnifiedAdCallback callback, MraidAdParams params) {
        super(callback, params);
    }

    @Override
    public final void onLoaded(PropertiesHolder holder) {
        ((UnifiedMrecCallback) callback).onAdLoaded(holder);
    }
}
