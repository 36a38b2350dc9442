// Stand-in for the zMaticoo SDK's vendored ExoPlayer listener event (not served).
package com.zmaticoo.sdk.video.exo.util;

public interface m {
    void a(Object listener);
}
