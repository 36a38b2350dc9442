// Stand-in for Appodeal's segment controller: no segment and no impression interval without ads (c, not served).
package com.appodeal.ads.segments;

import com.appodeal.ads.modules.common.internal.adtype.AdType;
import com.appodeal.ads.storage.m;
import org.json.JSONArray;
import org.json.JSONObject;

public class c {
    public static long j_3;
    public final JSONObject c_3 = new JSONObject();
    public long f;
    public final Sessions g = new Sessions();
    public m h;
    public Object a;

    public static boolean e(AdType type) {
        return false;
    }

    public JSONArray b() {
        return new JSONArray();
    }

    public static final class Sessions {
        public com.appodeal.ads.utils.session.i a;
    }
}
