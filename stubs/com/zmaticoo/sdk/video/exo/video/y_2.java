// Stand-in for the zMaticoo SDK's vendored ExoPlayer video renderer (not served).
package com.zmaticoo.sdk.video.exo.video;

public class y_2 {
}
