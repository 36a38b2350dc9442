/*
 * Forwards Start.io interstitial display callbacks to the owning StartIoInterstitialImpl as
 * AdEvent values on its adEventFlow. Click, show and hide events are emitted only while the impl's
 * adHolder holds an ad, and are dropped otherwise. A show also emits an estimated paid-revenue
 * event built from the impl's price. A display failure is reported as ShowFailed whether or not an
 * ad is held.
 */
package org.zaldetra.startio.impl;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.NotDisplayedReason;

import org.zaldetra.sdk.adapter.AdEvent;
import org.zaldetra.sdk.config.BidonError;
import org.zaldetra.sdk.logs.analytic.AdValue;
import org.zaldetra.sdk.logs.analytic.Precision;
import org.zaldetra.sdk.logs.logging.impl.LogExtKt;
import org.zaldetra.startio.StartIoDemand;

public final class StartIoInterstitialListener implements AdDisplayListener {
    public final StartIoInterstitialImpl interstitial;

    public StartIoInterstitialListener(StartIoInterstitialImpl interstitial) {
        this.interstitial = interstitial;
    }

    @Override
    public final void adClicked(Ad ad) {
        LogExtKt.logInfo("StartIoInterstitialImpl", "onAdClicked");
        // This is the SDK's own Ad type; the Start.io Ad parameter is not used here.
        org.zaldetra.sdk.ads.Ad bidonAd = this.interstitial.adHolder.getAd();
        if (bidonAd != null) {
            this.interstitial.adEventFlow.emitEvent(new AdEvent.Clicked(bidonAd));
        }
    }

    @Override
    public final void adDisplayed(Ad ad) {
        LogExtKt.logInfo("StartIoInterstitialImpl", "adDisplayed");
        StartIoInterstitialImpl impl = this.interstitial;
        org.zaldetra.sdk.ads.Ad bidonAd = impl.adHolder.getAd();
        if (bidonAd != null) {
            impl.adEventFlow.emitEvent(new AdEvent.Shown(bidonAd));
            // price is divided by 1000 to give revenue in USD, e.g. a price of 2500 gives 2.5,
            // marked as an Estimated value.
            impl.adEventFlow.emitEvent(new AdEvent.PaidRevenue(bidonAd, new AdValue(((double) impl.price) / 1000.0d, "USD", Precision.Estimated)));
        }
    }

    @Override
    public final void adHidden(Ad ad) {
        // Logs this listener's own toString, not the ad.
        LogExtKt.logInfo("StartIoInterstitialImpl", "adHidden: " + this);
        org.zaldetra.sdk.ads.Ad bidonAd = this.interstitial.adHolder.getAd();
        if (bidonAd != null) {
            this.interstitial.adEventFlow.emitEvent(new AdEvent.Closed(bidonAd));
        }
    }

    @Override
    public final void adNotDisplayed(Ad ad) {
        // Either part may be null; string concatenation prints it as null, so the message is built
        // even when ad is null.
        String errorMessage = ad == null ? null : ad.getErrorMessage();
        String name = null;
        if (ad != null) {
            NotDisplayedReason reason = ad.getNotDisplayedReason();
            if (reason != null) {
                name = reason.name();
            }
        }
        String message = "adNotDisplayed: " + ((Object) errorMessage) + ". Reason: " + ((Object) name);
        LogExtKt.logInfo("StartIoInterstitialImpl", message);
        // The error carries StartIoDemand.demandId and the built message, with no cause throwable.
        this.interstitial.adEventFlow.emitEvent(new AdEvent.ShowFailed(new BidonError.Unspecified(StartIoDemand.demandId, (Throwable) null, message, 2, null)));
    }
}
