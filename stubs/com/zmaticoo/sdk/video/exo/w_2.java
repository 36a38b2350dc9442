// Stand-in for the zMaticoo SDK's vendored ExoPlayer factory (not served): with no player it builds nothing.
package com.zmaticoo.sdk.video.exo;

public final class w_2 {
    public static Object a(o_2 source) {
        return null;
    }

    public static Object a(q_2 source) {
        return null;
    }
}
