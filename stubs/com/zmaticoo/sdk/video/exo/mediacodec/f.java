// Stand-in for a zMaticoo player internal codec adapter (not served): no player, so nothing to release.
package com.zmaticoo.sdk.video.exo.mediacodec;

public class f {
    public void b() {
    }
}
