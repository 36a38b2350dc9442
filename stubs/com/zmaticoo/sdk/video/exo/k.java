// Stand-in for the zMaticoo SDK's bundled ExoPlayer Bundleable.Creator (not served): builds an l from a Bundle.
package com.zmaticoo.sdk.video.exo;

import android.os.Bundle;

public interface k {
    l a(Bundle bundle);
}
