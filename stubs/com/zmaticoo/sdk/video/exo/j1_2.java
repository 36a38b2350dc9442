// Stand-in for the zMaticoo SDK's vendored ExoPlayer player (not served).
package com.zmaticoo.sdk.video.exo;

public class j1_2 {
}
