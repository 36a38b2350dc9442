/*
 * Stores and restores one JSON response under "init_response" in a KeyValueStore passed in
 * directly. Errors on load are logged and give null.
 */
package com.appodeal.ads.networking.cache;

import com.appodeal.ads.networking.JsonCache;
import com.appodeal.ads.storage.KeyValueStore;
import com.appodeal.ads.utils.Log;

import org.json.JSONObject;

public final class InitResponseCache implements JsonCache {

    public final KeyValueStore storage;

    public InitResponseCache(KeyValueStore storage) {
        this.storage = storage;
    }

    @Override
    public final JSONObject load() {
        try {
            JSONObject response = (JSONObject) storage.loadValue("init_response").getFirst();
            // A null JSON part leaves nothing usable, so the entry is deleted before null is
            // returned.
            if (response == null) {
                storage.deleteValue("init_response");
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
        // The entry gets the current time and an Integer.MAX_VALUE ttl, which load never consults.
        storage.saveValue(System.currentTimeMillis(), "init_response", jsonString, Integer.MAX_VALUE);
    }
}
