/*
 * Forwards AppLovin MAX ad view events for one banner or MREC to Appodeal's unified callbacks. The
 * banner and MREC constructors chain to the generic constructor, which hands the callback to
 * MaxAdapter and keeps it as adCallback. They then record adType, the view, the callback and the
 * ad unit id. On load, adType picks the banner or MREC path, and each path reports waterfall
 * details when present, then revenue, then the loaded view. Load and display failures are logged
 * through printError before being reported, clicks are forwarded, and the other events only
 * null-check their argument.
 */
package com.appodeal.ads.adapters.applovin_max.banner;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxAdWaterfallInfo;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.appodeal.ads.ShowError;
import com.appodeal.ads.adapters.applovin_max.MaxAdapter;
import com.appodeal.ads.modules.common.internal.adunit.ImpressionLevelData;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedBannerCallback;
import com.appodeal.ads.unified.UnifiedMrecCallback;
import com.appodeal.ads.unified.UnifiedViewAdCallback;
import com.bumptech.glide.d;

import java.util.Objects;

public final class BannerAdListener2 extends MaxAdapter implements MaxAdViewAdListener {
    /**
     * Receives clicks and both kinds of failure; when built through the banner or MREC constructor
     * it is the same object as unifiedAdCallback.
     */
    public final UnifiedViewAdCallback adCallback;

    public MaxAdView adView;

    /**
     * Only the banner and MREC constructors set this, adView and adUnitId; onAdLoaded casts it to
     * the callback type that matches adType.
     */
    public UnifiedViewAdCallback unifiedAdCallback;

    public String adUnitId;

    // 0 for a banner, 1 for an MREC
    public int adType;

    public BannerAdListener2(MaxAdView maxAdView, UnifiedBannerCallback unifiedBannerCallback, String str) {
        // Objects.requireNonNull throws NullPointerException for a null callback before any field
        // is set.
        this(Objects.requireNonNull(unifiedBannerCallback), str);
        this.adType = 0;
        this.adView = maxAdView;
        this.unifiedAdCallback = unifiedBannerCallback;
        this.adUnitId = str;
    }

    public BannerAdListener2(MaxAdView maxAdView, UnifiedMrecCallback unifiedMrecCallback, String str) {
        this(Objects.requireNonNull(unifiedMrecCallback), str);
        this.adType = 1;
        this.adView = maxAdView;
        this.unifiedAdCallback = unifiedMrecCallback;
        this.adUnitId = str;
    }

    public BannerAdListener2(UnifiedViewAdCallback unifiedViewAdCallback, String str) {
        super(Objects.requireNonNull(unifiedViewAdCallback), str);
        this.adCallback = unifiedViewAdCallback;
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdClicked(MaxAd ad) {
        // getClass() on the ad throws NullPointerException if MAX passes null, so it acts as a
        // null check before forwarding.
        ad.getClass();
        this.adCallback.onAdClicked();
    }

    @Override // com.applovin.mediation.MaxAdViewAdListener
    public final void onAdCollapsed(MaxAd ad) {
        ad.getClass();
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        ad.getClass();
        error.getClass();
        String message = error.getMessage();
        int code = error.getCode();
        UnifiedAdCallback unifiedAdCallback = this.adCallback;
        // The error is first logged with its message and code, then reported as a show failure; a
        // null message makes requireNonNull throw, and the show failure is never reported.
        unifiedAdCallback.printError(message, Integer.valueOf(code));
        unifiedAdCallback.onAdShowFailed(new ShowError.NetworkShowError.ErrorOnCallback(Objects.requireNonNull(error.getMessage()), Integer.valueOf(error.getCode())));
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayed(MaxAd maxAd) {
        maxAd.getClass();
    }

    @Override // com.applovin.mediation.MaxAdViewAdListener
    public final void onAdExpanded(MaxAd maxAd) {
        maxAd.getClass();
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdHidden(MaxAd maxAd) {
        maxAd.getClass();
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        adUnitId.getClass();
        error.getClass();
        MaxAdWaterfallInfo waterfall = error.getWaterfall();
        UnifiedAdCallback unifiedAdCallback = this.adCallback;
        // Waterfall details reach the callback only when MAX attaches them to the error; the log
        // line then pairs the ad unit id with the error code before the load failure is reported.
        if (waterfall != null) {
            unifiedAdCallback.onAdditionalInfoLoaded(d.j(waterfall));
        }
        unifiedAdCallback.printError(adUnitId, Integer.valueOf(error.getCode()));
        unifiedAdCallback.onAdLoadFailed(d.e(error));
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdLoaded(MaxAd ad) {
        // adType 0 reports the view with the ad's height, so a 320x50 size reports 50; the MREC
        // callback gets no height.
        switch (this.adType) {
            case 0:
                UnifiedBannerCallback unifiedBannerCallback = (UnifiedBannerCallback) this.unifiedAdCallback;
                ad.getClass();
                AppLovinSdkUtils.Size size = ad.getSize();
                size.getClass();
                ImpressionLevelData impressionData = d.d(this.adUnitId, ad);
                MaxAdWaterfallInfo waterfall = ad.getWaterfall();
                if (waterfall != null) {
                    unifiedBannerCallback.onAdditionalInfoLoaded(d.j(waterfall));
                }
                // The same impression data goes to onAdRevenueReceived and then to onAdLoaded, so
                // revenue is reported before the load.
                unifiedBannerCallback.onAdRevenueReceived(impressionData);
                unifiedBannerCallback.onAdLoaded(this.adView, size.getHeight(), impressionData);
                return;
            // Any adType other than 0 lands here, not only the 1 set by the MREC constructor.
            default:
                UnifiedMrecCallback unifiedMrecCallback = (UnifiedMrecCallback) this.unifiedAdCallback;
                ad.getClass();
                ImpressionLevelData impressionData2 = d.d(this.adUnitId, ad);
                MaxAdWaterfallInfo waterfall2 = ad.getWaterfall();
                if (waterfall2 != null) {
                    unifiedMrecCallback.onAdditionalInfoLoaded(d.j(waterfall2));
                }
                unifiedMrecCallback.onAdRevenueReceived(impressionData2);
                unifiedMrecCallback.onAdLoaded(this.adView, impressionData2);
                return;
        }
    }
}
