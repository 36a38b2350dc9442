// Stand-in for the Appodeal SDK's campaign frequency cap (not served): the cap's settings and the impressions of this session.
package com.appodeal.ads.utils.campaign_frequency;

import java.util.HashMap;

public final class CampaignFrequency {
    public static final HashMap sessionImpressions = new HashMap();

    public final String packageName;
    public final String campaignId;
    public final String imageId;
    public final int capType;
    public final int impressionLimit;
    public final int periodMinutes;
    public final int sessionLimit;
    public final int intervalMinutes;
    public final boolean stopAfterInstall;
    public final boolean stopAfterClick;
    public final CampaignFrequencyRecord record;

    public CampaignFrequency(String packageName, String campaignId, String imageId, int capType, int impressionLimit, int periodMinutes,
            int sessionLimit, int intervalMinutes, boolean stopAfterInstall, boolean stopAfterClick) {
        this.packageName = packageName;
        this.campaignId = campaignId;
        this.imageId = imageId;
        this.capType = capType;
        this.impressionLimit = impressionLimit;
        this.periodMinutes = periodMinutes;
        this.sessionLimit = sessionLimit;
        this.intervalMinutes = intervalMinutes;
        this.stopAfterInstall = stopAfterInstall;
        this.stopAfterClick = stopAfterClick;
        this.record = new CampaignFrequencyRecord(campaignId);
    }
}
