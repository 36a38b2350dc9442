// Stand-in for the zMaticoo SDK's vendored ExoPlayer part (not served): with no player it has no value.
package com.zmaticoo.sdk.video.exo;

public class j0_2 {
    public Object c() {
        return null;
    }
}
