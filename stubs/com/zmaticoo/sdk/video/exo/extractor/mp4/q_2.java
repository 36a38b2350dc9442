// Stand-in for a zMaticoo player internal MP4 extractor (not served): no player, so no extractors and nothing read.
package com.zmaticoo.sdk.video.exo.extractor.mp4;

import com.zmaticoo.sdk.video.exo.extractor.d;

public final class q_2 {
    public static d[] c() {
        return new d[0];
    }

    public static Object a(v_2 box) {
        return null;
    }
}
