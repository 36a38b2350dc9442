// Stand-in for the zMaticoo SDK's vendored ExoPlayer part (not served).
package com.zmaticoo.sdk.video.exo;

public class o_2 {
}
