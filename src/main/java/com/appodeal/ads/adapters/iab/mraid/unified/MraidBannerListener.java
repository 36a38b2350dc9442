/*
 * Reports a finished banner load to the banner callback together with the size fixed at
 * construction; every other view event is handled by MraidViewListener.
 */
package com.appodeal.ads.adapters.iab.mraid.unified;

import com.appodeal.ads.unified.UnifiedBannerCallback;

import mraidview.PropertiesHolder;

public final class MraidBannerListener extends MraidViewListener {

    public final int bannerSize;

    public MraidBannerListener(UnifiedBannerCallback callback, MraidAdParams params, int bannerSize) {
        super(callback, params);
        this.bannerSize = bannerSize;
    }

    @Override
    public final void onLoaded(PropertiesHolder holder) {
        ((UnifiedBannerCallback) callback).onAdLoaded(holder, bannerSize);
    }
}
