// Stand-in for the Appodeal SDK's CampaignStorage (not served): its instance; nothing is stored.
package com.appodeal.ads.storage;

public final class CampaignStorage {
    public static final CampaignStorage instance = new CampaignStorage();
}
