// Stand-in for the zMaticoo SDK's bundled ExoPlayer class (not served): a, its fromBundle; no player, so null.
package com.zmaticoo.sdk.video.exo.source.ads;

import android.os.Bundle;

public final class a_2 {
    public static com.zmaticoo.sdk.video.exo.l a(Bundle bundle) {
        return null;
    }
}
