// Stand-in for a zMaticoo player internal extractor input (not served).
package com.zmaticoo.sdk.video.exo.extractor;

public class q_2 {
}
