// Stand-in for a zMaticoo player internal codec info (not served).
package com.zmaticoo.sdk.video.exo.mediacodec;

public class p_2 {
}
