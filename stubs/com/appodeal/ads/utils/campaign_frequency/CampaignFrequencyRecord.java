// Stand-in for the Appodeal SDK's campaign frequency record (not served): its storage key; nothing stored, so no impressions.
package com.appodeal.ads.utils.campaign_frequency;

import com.appodeal.ads.storage.CampaignStorage;
import org.json.JSONObject;

public final class CampaignFrequencyRecord {
    public static final CampaignStorage storage = CampaignStorage.instance;

    public final String key;

    public CampaignFrequencyRecord(String key) {
        this.key = key;
    }

    public JSONObject readImpressions() {
        return null;
    }
}
