// Stand-in for the ironSource Vungle banner adapter: no SDK, so it does nothing (not served).
package com.ironsource.adapters.vungle.banner;

import org.json.JSONObject;

public class VungleBannerAdapter {
    public static void a(JSONObject config, VungleBannerAdapter adapter) {
    }
}
