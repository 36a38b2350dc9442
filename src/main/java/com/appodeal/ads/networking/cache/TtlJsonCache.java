/*
 * Caches a JSON response under a key chosen by the caller, with an expiry. save records the time
 * and a ttl taken from the response. load returns the JSON only while it is younger than that ttl,
 * deletes stale or empty entries, and logs any error as a null result.
 */
package com.appodeal.ads.networking.cache;

import com.appodeal.ads.networking.JsonCache;
import com.appodeal.ads.storage.CampaignStorage;
import com.appodeal.ads.utils.Log;

import kotlin.Triple;

import org.json.JSONObject;

// Cache with ttl policy
public final class TtlJsonCache implements JsonCache {

    public final String key;
    public final CampaignStorage storage;

    public TtlJsonCache(String key, CampaignStorage storage) {
        this.key = key;
        this.storage = storage;
    }

    @Override
    public final JSONObject load() {
        try {
            Triple data = storage.keyValueStore.loadValue(key);
            JSONObject response = (JSONObject) data.getFirst();
            // The entry is read as a triple of the JSON, the save time and the ttl, both in
            // milliseconds since they are compared with currentTimeMillis.
            long responseTime = ((Number) data.getSecond()).longValue();
            int ttl = ((Number) data.getThird()).intValue();
            // Example: an entry saved at 1,000,000 with ttl 86,400,000 is served up to now =
            // 87,400,000, since equality still counts as fresh. One millisecond later it is
            // expired and deleted.
            boolean expired = System.currentTimeMillis() - responseTime > ttl;
            if (response != null && !expired) {
                return response;
            } else {
                storage.keyValueStore.deleteValue(key);
                return null;
            }
        } catch (Throwable t) {
            Log.log(t);
            return null;
        }
    }

    @Override
    public final void save(JSONObject response) {
        long time = System.currentTimeMillis();
        // A "wst" field in the response sets the ttl. Without it the default is 86,400,000 ms, one
        // day.
        int ttl = response.optInt("wst", 24 * 60 * 60 * 1000);
        String jsonString = response.toString();
        storage.saveTtlJson(time, key, jsonString, ttl);
    }
}
