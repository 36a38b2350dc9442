// Stand-in for a zMaticoo player internal extractor (not served).
package com.zmaticoo.sdk.video.exo.extractor;

public interface d {
}
