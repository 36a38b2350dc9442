// Stand-in for the zMaticoo SDK's vendored ExoPlayer playback error (not served).
package com.zmaticoo.sdk.video.exo;

public class a2_2 extends Exception {
}
