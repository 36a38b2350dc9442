// Stand-in for a zMaticoo player internal MP4 box (not served).
package com.zmaticoo.sdk.video.exo.extractor.mp4;

public class v_2 {
}
