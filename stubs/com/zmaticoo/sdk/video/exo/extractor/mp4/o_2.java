// Stand-in for a zMaticoo player internal mp4 type (not served): only what CallbackAdapter calls; no SDK, so it does nothing.
package com.zmaticoo.sdk.video.exo.extractor.mp4;

public class o_2 {
    public Object a(v_2 value) {
        return null;
    }
}
