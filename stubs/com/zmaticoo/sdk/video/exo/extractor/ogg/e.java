// Stand-in for a zMaticoo player internal Ogg extractor (not served): no player, so no extractors.
package com.zmaticoo.sdk.video.exo.extractor.ogg;

import com.zmaticoo.sdk.video.exo.extractor.d;

public final class e {
    public static d[] a() {
        return new d[0];
    }
}
