// Stand-in for an InMobi SDK internal class (not served): a step the merged callbacks run; no SDK, so it does nothing.
package com.inmobi.media;

public class V5 {
    public static Object a(V5 target, org.json.JSONObject value) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object a(V5 target) {
        return kotlin.Unit.INSTANCE;
    }
}
