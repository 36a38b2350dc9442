// Stand-in for a zMaticoo player internal audio sink: no SDK, so it does nothing (not served).
package com.zmaticoo.sdk.video.exo.audio;

public class v_2 {
    public void b(String message) {
    }
}
