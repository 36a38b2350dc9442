// Stand-in for a zMaticoo player internal audio sink (not served): only what CallbackAdapter calls; no SDK, so it does nothing.
package com.zmaticoo.sdk.video.exo.audio;

public class t0_2 {
    public void a(k value) {
    }
}
