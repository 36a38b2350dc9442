// Stand-in for the Appodeal SDK's analytics (not served): no analytics, events go nowhere.
package com.appodeal.ads.analytics;

public final class AppodealAnalytics {
    public static final AppodealAnalytics INSTANCE = new AppodealAnalytics();

    public void internalEvent(Object event) {
    }
}
