// Stand-in for a zMaticoo player internal audio listener (not served): only what CallbackAdapter calls; no SDK, so it does nothing.
package com.zmaticoo.sdk.video.exo.audio;

public interface p_2 {
    void a(k value);
}
