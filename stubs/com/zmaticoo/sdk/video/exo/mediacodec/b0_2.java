// Stand-in for a zMaticoo player internal codec utility (not served): no player, so no codecs and no scores.
package com.zmaticoo.sdk.video.exo.mediacodec;

import java.util.Collections;
import java.util.List;

public final class b0_2 {
    public static int a(p_2 info) {
        return 0;
    }

    public static int a(com.zmaticoo.sdk.video.exo.n0_2 format, p_2 info) {
        return 0;
    }

    public static int b(p_2 info) {
        return 0;
    }

    public static List a(String mimeType, boolean secure, boolean tunneling) throws w_2 {
        return Collections.emptyList();
    }
}
