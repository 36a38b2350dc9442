// Stand-in for a zMaticoo player internal extractors factory (not served).
package com.zmaticoo.sdk.video.exo.extractor;

public interface i {
    d[] b();
}
