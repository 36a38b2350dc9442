// Stand-in for the zMaticoo SDK's vendored ExoPlayer error step (not served): with no player there is no one to tell.
package com.zmaticoo.sdk.video.exo;

public final class b0_2 {
    public static void a(j1_2 player, a2_2 error) {
    }
}
