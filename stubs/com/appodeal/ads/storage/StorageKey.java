// Stand-in for the Appodeal SDK's StorageKey (not served).
package com.appodeal.ads.storage;

public enum StorageKey {
    CampaignFrequencyClicks
}
