/*
 * Maps native ad events from three SDKs (mbridge media-view redirection, myTarget native ads and
 * Yandex native loading) onto one Appodeal native callback, which all three interfaces share
 * through the single field. Clicks arrive from a finished redirection and from both onClick
 * overloads. A successful load is wrapped, with title, description, call-to-action text and
 * rating, into an SDK-specific wrapper. A failure logs the message and code, then reports a
 * loading error.
 */
package com.appodeal.ads.adapters.mintegral.native_ad;

import android.view.View;

import com.appodeal.ads.adapters.mobilefuse.native_ad.NativeAdWrapper;
import com.appodeal.ads.adapters.yandex.native_ad.YandexNativeAd;
import com.appodeal.ads.networking.LoadingError;
import com.appodeal.ads.unified.UnifiedNativeCallback;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.OnMBMediaViewListener;
import com.my.target.common.models.IAdLoadingError;
import com.my.target.nativeads.NativeAd;
import com.my.target.nativeads.banners.NativeBanner;
import com.my.target.nativeads.banners.NativePromoBanner;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener;

import app.util2.CommonUtilsKt;

public final class NativeAdCallbackListener implements OnMBMediaViewListener, NativeAd.NativeAdListener, NativeAdLoadListener {
    public final UnifiedNativeCallback callback;

    public NativeAdCallbackListener(UnifiedNativeCallback unifiedNativeCallback) {
        this.callback = unifiedNativeCallback;
    }

    // The flag is not used; it only gives this constructor a distinct signature.
    public NativeAdCallbackListener(UnifiedNativeCallback unifiedNativeCallback, boolean flag) {
        this.callback = unifiedNativeCallback;
    }

    @Override
    public final void onStartRedirection(Campaign campaign, String str) {
    }

    @Override
    public final void onFinishRedirection(Campaign campaign, String str) {
        // Only a finished redirection counts as a click; the start and failure of a redirection
        // are ignored.
        this.callback.onAdClicked();
    }

    @Override
    public final void onRedirectionFailed(Campaign campaign, String str) {
    }

    @Override
    public final void onVideoStart() {
    }

    @Override
    public final void onVideoAdClicked(Campaign campaign) {
    }

    @Override
    public final void onEnterFullscreen() {
    }

    @Override
    public final void onExitFullscreen() {
    }

    @Override
    public final void onClick(NativeAd nativeAd) {
        this.callback.onAdClicked();
    }

    @Override
    public final void onShow(NativeAd nativeAd) {
    }

    @Override
    public final void onClick(View view, NativeAd nativeAd) {
        this.callback.onAdClicked();
    }

    @Override
    public final void onVideoPlay(NativeAd nativeAd) {
    }

    @Override
    public final void onVideoComplete(NativeAd nativeAd) {
    }

    @Override
    public final void onVideoPause(NativeAd nativeAd) {
    }

    @Override
    public final void onNoAd(IAdLoadingError iAdLoadingError, NativeAd nativeAd) {
        // The myTarget code is boxed so it can go alongside the message; any no-ad result is then
        // reported as NoFill.
        this.callback.printError(iAdLoadingError.getMessage(), Integer.valueOf(iAdLoadingError.getCode()));
        this.callback.onAdLoadFailed(LoadingError.NoFill);
    }

    @Override
    public final void onLoad(NativePromoBanner nativePromoBanner, NativeAd nativeAd) {
        String str;
        String str2;
        String str3;
        // Rating stays null when the ad has no banner, unlike the text fields, which fall back to
        // an empty string.
        Float f = null;
        // The banner is fetched again for each field. A null banner, or a null value from it,
        // gives an empty title, description or call-to-action, so the wrapper never receives null
        // text.
        NativeBanner banner = nativeAd.getBanner();
        if (banner != null) {
            str = banner.getTitle();
        } else {
            str = null;
        }
        if (str == null) {
            str = "";
        }
        NativeBanner banner2 = nativeAd.getBanner();
        if (banner2 != null) {
            str2 = banner2.getDescription();
        } else {
            str2 = null;
        }
        if (str2 == null) {
            str2 = "";
        }
        NativeBanner banner3 = nativeAd.getBanner();
        if (banner3 != null) {
            str3 = banner3.getCtaText();
        } else {
            str3 = null;
        }
        if (str3 == null) {
            str3 = "";
        }
        NativeBanner banner4 = nativeAd.getBanner();
        if (banner4 != null) {
            f = Float.valueOf(banner4.getRating());
        }
        this.callback.onAdLoaded(new NativeAdWrapper(nativeAd, str, str2, str3, f));
    }

    @Override
    public final void onAdLoaded(com.yandex.mobile.ads.nativeads.NativeAd nativeAd) {
        String str;
        String callToAction;
        UnifiedNativeCallback unifiedNativeCallback = this.callback;
        // Title and call-to-action fall back to an empty string when absent, but the body is
        // passed through as is and may be null.
        String title = nativeAd.getAdAssets().getTitle();
        if (title == null) {
            str = "";
        } else {
            str = title;
        }
        String body = nativeAd.getAdAssets().getBody();
        String callToAction2 = nativeAd.getAdAssets().getCallToAction();
        if (callToAction2 == null) {
            callToAction = "";
        } else {
            callToAction = callToAction2;
        }
        // The Yandex wrapper also gets this listener's callback, and the rating is forwarded
        // unchanged from the assets.
        unifiedNativeCallback.onAdLoaded(new YandexNativeAd(nativeAd, this.callback, str, body, callToAction, nativeAd.getAdAssets().getRating()));
    }

    @Override
    public final void onAdFailedToLoad(AdRequestError adRequestError) {
        this.callback.printError(adRequestError.getDescription(), adRequestError.getCode());
        // Unlike the myTarget path, the reported error is mapped from the Yandex request error
        // rather than fixed to NoFill.
        this.callback.onAdLoadFailed(CommonUtilsKt.mapLoadingError(adRequestError));
    }
}
