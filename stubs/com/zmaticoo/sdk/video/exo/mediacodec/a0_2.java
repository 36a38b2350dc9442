// Stand-in for a zMaticoo player internal codec score provider (not served).
package com.zmaticoo.sdk.video.exo.mediacodec;

public interface a0_2 {
    int a_6(Object info);
}
