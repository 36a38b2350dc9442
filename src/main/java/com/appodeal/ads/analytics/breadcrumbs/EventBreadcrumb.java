/*
 * Describes one breadcrumb in one of two shapes, picked by constructor: a navigation step keyed
 * "Navigation" with State and Screen params, or a network request keyed "Network API" with Request
 * and an optional Ad type. The kind field selects the shape, while value and extra hold the two
 * constructor arguments.
 */
package com.appodeal.ads.analytics.breadcrumbs;

import com.appodeal.ads.modules.common.internal.adtype.AdType;

import java.util.Map;

import kotlin.Pair;

import collections.MapUtils;

import builders.HeaderMap;

public final class EventBreadcrumb implements Breadcrumb {

    public final int kind;

    public final String value;
    public final Object extra;

    /*
    /   0...(String, String)   -> State, Screen
    /   1...(AdType?, String)  -> Request, AdType?
     */
    public EventBreadcrumb(String state, String screen) {
        kind = 0;
        value = state;
        extra = screen;
    }

    public EventBreadcrumb(AdType adType, String request) {
        kind = 1;
        value = request;
        extra = adType;
    }

    @Override
    public Map<String, String> params() {
        switch (kind) {

            // Any kind other than 0 lands here; a null ad type leaves only Request, so new
            // EventBreadcrumb(null, "load") yields just Request=load.
            default: {
                HeaderMap map = new HeaderMap();
                map.put("Request", value);
                AdType adType = (AdType) extra;
                if (adType != null) {
                    map.put("Ad type", adType.getDisplayName());
                }
                return map.build();
            }

            // extra holds the screen string here, stored by the (String, String) constructor.
            case 0:
                return MapUtils.mapOf(
                        new Pair("State", value),
                        new Pair("Screen", (String)extra));
        }
    }

    @Override
    public String getKey() {
        switch (kind) {

            case 0:
                return "Navigation";

            default:
                return "Network API";
        }
    }
}
