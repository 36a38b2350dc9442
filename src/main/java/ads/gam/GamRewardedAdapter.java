/*
 * Loads a Google Mobile Ads rewarded ad through the SDK's static load call, passing the built
 * request and a load callback that overrides nothing; b does nothing. e never shows an ad and
 * always reports a show failure to the wrapped callback.
 */
package ads.gam;

import android.content.Context;

import com.google.android.gms.ads.rewarded.RewardedAd;

import app.adapter2.TypedAdapter;

import errors.AdError2;

import callback.ShowCallbackWrapper;

import io.bidmachine.AdsFormat;
import io.bidmachine.ads.networks.gam.l;
import io.bidmachine.ads.networks.gam.o_2;
import io.bidmachine.ads.networks.gam.u_2;

public final class GamRewardedAdapter extends u_2 {

    public GamRewardedAdapter(l network, AdsFormat adsFormat, o_2 adParams) {
        super(network, adsFormat, adParams);
    }

    @Override
    public final void b() {

    }

    @Override
    public final void c(Context context, TypedAdapter callback) {
        RewardedAd.load(context, d.a, GamRequestHelper.buildRequest(b, d), new RewardedLoadCallback());
    }

    @Override
    public final void e(io.bidmachine.ads.networks.gam.d adObject) {
        AdError2 error = AdError2.fromMessage("InternalGAM rewarded object is null or not loaded");
        // The casts throw ClassCastException unless adObject is a c holding a ShowCallbackWrapper.
        ShowCallbackWrapper wrapper = (ShowCallbackWrapper) ((io.bidmachine.ads.networks.gam.c) adObject).a;
        wrapper.callback.processShowFail(error);
    }
}
