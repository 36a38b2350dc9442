/*
 * Loads a Google Ad Manager interstitial through the SDK's static load call, passing the built
 * request and a load callback that overrides nothing; b does nothing. e shows nothing: it reports
 * a show failure through the wrapper held by the given ad object.
 */
package ads.gam;

import android.content.Context;

import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

import app.adapter2.TypedAdapter;

import errors.AdError2;

import callback.ShowCallbackWrapper;

import io.bidmachine.AdsFormat;
import io.bidmachine.ads.networks.gam.l;
import io.bidmachine.ads.networks.gam.o_2;
import io.bidmachine.ads.networks.gam.t_2;

public final class GamInterstitialAdapter extends t_2 {

    public GamInterstitialAdapter(l network, AdsFormat adsFormat, o_2 adParams) {
        super(network, adsFormat, adParams);
    }

    @Override
    public final void b() {
    }

    @Override
    public final void c(Context context, TypedAdapter callback) {
        AdManagerInterstitialAd.load(context, d.a, GamRequestHelper.buildRequest(b, d), new InterstitialLoadCallback());
    }

    @Override
    public final void e(io.bidmachine.ads.networks.gam.d adObject) {
        AdError2 error = AdError2.fromMessage("InternalGAM interstitial object is null or not loaded");
        // This throws ClassCastException if adObject is not a c or its a is not a
        // ShowCallbackWrapper.
        ShowCallbackWrapper wrapper = (ShowCallbackWrapper) ((io.bidmachine.ads.networks.gam.c) adObject).a;
        wrapper.callback.processShowFail(error);
    }
}
