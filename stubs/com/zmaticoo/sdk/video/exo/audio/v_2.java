// Stand-in for zMaticoo's v_2 (not served).
package com.zmaticoo.sdk.video.exo.audio;

public class v_2 {
    public void a(boolean value) {
    }
}
