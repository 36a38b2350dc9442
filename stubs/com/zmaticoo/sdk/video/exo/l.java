// Stand-in for the zMaticoo SDK's bundled ExoPlayer Bundleable (not served).
package com.zmaticoo.sdk.video.exo;

public interface l {
}
