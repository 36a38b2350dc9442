// Stand-in for a zMaticoo player internal media source: no SDK, so it does nothing (not served).
package com.zmaticoo.sdk.video.exo.source;

public class d0_2 {
    public void b(com.zmaticoo.sdk.video.exo.extractor.q_2 input) {
    }
}
