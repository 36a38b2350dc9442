// Stand-in for an Appodeal breadcrumb (not served): an event name, its placement and the ad it is about.
package com.appodeal.ads.analytics.breadcrumbs;

public final class a_2 {
    public final String event;
    public final String placement;
    public final Object ad;

    public a_2(String event, String placement, Object ad) {
        this.event = event;
        this.placement = placement;
        this.ad = ad;
    }
}
