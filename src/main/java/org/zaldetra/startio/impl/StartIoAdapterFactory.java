/*
 * Builds one ad adapter per call from a fixed source and a per-call AdAuctionParamSource, with
 * kind choosing network and format. The stored source supplies the activity, and the argument
 * supplies the ad unit and, for banners, the banner format. Kinds 0 and 1 create Start.io
 * fullscreen and banner adapters, 2 and 3 VK Ads banner and fullscreen adapters, and any other
 * kind a Vungle fullscreen adapter.
 */
package org.zaldetra.startio.impl;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import org.zaldetra.sdk.adapter.AdAuctionParamSource;
import org.zaldetra.vkads.impl.VkAdsBannerImpl;
import org.zaldetra.vkads.impl.VkAdsFullscreenImpl;
import org.zaldetra.vungle.impl.VungleFullscreenImpl;

public final class StartIoAdapterFactory implements Function1 {
    // Selects which adapter invoke creates.
    public final int kind;
    public final AdAuctionParamSource source;

    public StartIoAdapterFactory(AdAuctionParamSource adAuctionParamSource, int i) {
        this.kind = i;
        this.source = adAuctionParamSource;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        AdAuctionParamSource adAuctionParamSource = this.source;
        // Cast before the switch, so an argument of another type fails for every kind.
        AdAuctionParamSource adapterInfo = (AdAuctionParamSource) obj;
        switch (i) {
            case 0:
                // Start.io fullscreen gets the application context, not the activity;
                // requireNonNull throws NullPointerException if that context is null.
                return new StartIoFullscreenImpl(Objects.requireNonNull(adAuctionParamSource.getActivity().getApplicationContext()), adapterInfo.getAdUnit());
            case 1:
                return new StartIoBannerImpl(adAuctionParamSource.getActivity(), adapterInfo.getBannerFormat(), adapterInfo.getAdUnit());
            case 2:
                // The banner format and the ad unit both come from the argument.
                VkAdsBannerImpl banner = new VkAdsBannerImpl(adAuctionParamSource.getActivity(), adapterInfo.getBannerFormat(), adapterInfo.getAdUnit());
                return banner;
            case 3:
                return new VkAdsFullscreenImpl(adAuctionParamSource.getActivity(), adapterInfo.getAdUnit());
            default:
                return new VungleFullscreenImpl(adAuctionParamSource.getActivity(), adapterInfo.getAdUnit());
        }
    }
}
