// Stand-in for an Appodeal breadcrumb (not served): an event name, the ad type and the ad it is about.
package com.appodeal.ads.analytics.breadcrumbs;

public final class a_2 {
    public final String event;
    public final Object adType;
    public final Object ad;

    public a_2(String event, Object adType, Object ad) {
        this.event = event;
        this.adType = adType;
        this.ad = ad;
    }
}
