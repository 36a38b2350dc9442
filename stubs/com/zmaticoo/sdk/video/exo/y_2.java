// Stand-in for the zMaticoo SDK's vendored ExoPlayer error step (not served): with no player there is no one to tell.
package com.zmaticoo.sdk.video.exo;

public final class y_2 {
    public static void a(com.zmaticoo.sdk.video.exo.video.y_2 renderer, a2_2 error) {
    }
}
