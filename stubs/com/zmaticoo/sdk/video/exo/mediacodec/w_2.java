// Stand-in for a zMaticoo player internal decoder query exception (not served).
package com.zmaticoo.sdk.video.exo.mediacodec;

public class w_2 extends Exception {
}
