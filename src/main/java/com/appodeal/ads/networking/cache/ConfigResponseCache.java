/*
 * Keeps one JSON response in the CampaignStorage key-value store under "config_response". save
 * writes the JSON text with the current time, and load reads it back, clearing an entry that reads
 * as null.
 */
package com.appodeal.ads.networking.cache;

import com.appodeal.ads.networking.JsonCache;
import com.appodeal.ads.storage.CampaignStorage;
import com.appodeal.ads.utils.Log;

import org.json.JSONObject;

public final class ConfigResponseCache implements JsonCache {

    public final CampaignStorage storage;

    public ConfigResponseCache(CampaignStorage storage) {
        this.storage = storage;
    }

    @Override
    public final JSONObject load() {
        try {
            // Only the JSON part of the loaded entry is used, and the stored time and ttl are
            // never checked, so this entry does not expire on load.
            JSONObject response = (JSONObject) storage.keyValueStore.loadValue("config_response").getFirst();
            if (response == null) {
                storage.keyValueStore.deleteValue("config_response");
            }
            return response;
        } catch (Throwable t) {
            Log.log(t);
            return null;
        }
    }

    @Override
    public final void save(JSONObject response) {
        String jsonString = response.toString();
        // Integer.MAX_VALUE goes in the ttl slot. A null response would already have thrown at
        // toString above.
        storage.keyValueStore.saveValue(System.currentTimeMillis(), "config_response", jsonString, Integer.MAX_VALUE);
    }
}
