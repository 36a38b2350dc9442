// Stand-in for the Bidon SDK BidMachine banner adapter (not served): its event flow, demand, view and request.
package org.zaldetra.bidmachine.impl;

import banners.BannerAdView;
import banners.BannerRequestImpl;
import org.zaldetra.sdk.adapter.AdEvent;

public class d {
    public final Events a = new Events();
    public final Demand b = new Demand();
    public BannerRequestImpl d;
    public BannerAdView e;

    public static class Events {
        public AdEvent last;

        public void emitEvent(AdEvent event) {
            last = event;
        }
    }

    public static class Demand {
        public String demandId = "bidmachine";
    }
}
