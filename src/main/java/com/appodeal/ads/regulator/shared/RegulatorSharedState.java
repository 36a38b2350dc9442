/*
 * Builds a JSONObject from SharedPreferences and keeps it in json. load runs a JsonBuilderBlock
 * over this object and the preferences and stores null if building throws. readString fetches one
 * preference string and turns absence or any error into null.
 */
package com.appodeal.ads.regulator.shared;

import android.content.SharedPreferences;

import androidx.compose.runtime.snapshots.g;

import com.appodeal.ads.JsonBuilderBlock;
import com.appodeal.ads.ext.JsonObjectBuilderKt;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import stdlib.Failure;
import lazy.LazyValue;

public final class RegulatorSharedState {

    public String regulatorKey;
    public String regulatorValue;
    public String regulatorSecret;
    public String regulatorToken;
    public JSONObject json;

    public final LazyValue lazyState;
    /**
     * Starts false. The lazy value beside it is created in the constructor from a g built around
     * this object.
     */
    public final AtomicBoolean initialized;

    public RegulatorSharedState() {
        g initializer = new g(this, 23);
        lazyState = new LazyValue(initializer);
        initialized = new AtomicBoolean(false);
    }

    /**
     * contains is checked first, so an absent key gives null. A key holding a non-string value
     * makes getString throw ClassCastException, which is also swallowed into null.
     */
    public static String readString(RegulatorSharedState store, SharedPreferences preferences, String key) {
        try {
            if (preferences.contains(key)) {
                String value = preferences.getString(key, null);
                if (value != null) {
                    return value;
                }
            }
        } catch (Exception e) {
        }
        return null;
    }

    public final void load(SharedPreferences preferences) {
        Object result;
        try {
            result = JsonObjectBuilderKt.jsonObject(new JsonBuilderBlock(15, this, preferences));
        } catch (Throwable t) {
            result = new Failure(t);
        }

        JSONObject json = null;
        if (!(result instanceof Failure)) {
            json = (JSONObject) result;
        }

        // A failed load overwrites any earlier JSON with null rather than keeping it.
        this.json = json;
    }
}
