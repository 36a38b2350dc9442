// Stand-in for the Appodeal SDK's CampaignStorage (not served): its instance and database; nothing is stored.
package com.appodeal.ads.storage;

public final class CampaignStorage {
    public static final CampaignStorage instance = new CampaignStorage();

    public final StorageDatabase database = new StorageDatabase();
}
