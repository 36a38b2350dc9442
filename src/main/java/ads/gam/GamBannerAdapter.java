/*
 * Builds and tears down a Google Ad Manager banner view. c creates the view, sizes it to fill its
 * parent, and sets the ad unit, a listener that overrides nothing, and the size fixed at
 * construction. e hands out that view, and b destroys it and clears the reference, so e returns
 * null until c runs again.
 */
package ads.gam;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import app.adapter2.TypedAdapter;

import io.bidmachine.AdsFormat;
import io.bidmachine.ads.networks.gam.l;
import io.bidmachine.ads.networks.gam.o_2;
import io.bidmachine.ads.networks.gam.r_2;

public final class GamBannerAdapter extends r_2 {

    public final AdSize adSize;

    public AdManagerAdView bannerView;

    public GamBannerAdapter(l network, AdsFormat adsFormat, o_2 adParams, AdSize adSize) {
        super(network, adsFormat, adParams);
        this.adSize = adSize;
    }

    @Override
    public final void b() {
        // The null check lets b run before c, or run twice, without error.
        if (bannerView != null) {
            bannerView.destroy();
            bannerView = null;
        }
    }

    @Override
    public final void c(Context context, TypedAdapter callback) {
        bannerView = new AdManagerAdView(context);
        bannerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        bannerView.setAdUnitId(d.a);
        bannerView.setAdListener(new BannerListener());
        bannerView.setAdSize(adSize);
        // The request is built but not passed to the view.
        GamRequestHelper.buildRequest(b, d);
    }

    @Override
    public final View e() {
        return bannerView;
    }
}
