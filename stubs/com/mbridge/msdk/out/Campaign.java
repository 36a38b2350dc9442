// Stand-in for the Mintegral SDK's Campaign (not served): the ad fields the app reads.
package com.mbridge.msdk.out;

/**
 * Set once here; the Mintegral Campaign uses setters and also offers getImageUrl.
 */
public class Campaign {
    private final String appName;
    private final String appDesc;
    private final String adCall;
    private final String iconUrl;
    private final double rating;

    public Campaign(String appName, String appDesc, String adCall, String iconUrl, double rating) {
        this.appName = appName;
        this.appDesc = appDesc;
        this.adCall = adCall;
        this.iconUrl = iconUrl;
        this.rating = rating;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppDesc() {
        return appDesc;
    }

    public String getAdCall() {
        return adCall;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public double getRating() {
        return rating;
    }
}
