// Stand-in for the Appodeal SDK's native video renderer (not served): with no ad it has no player and no video, so it is never ready and has nothing to stop.
package com.appodeal.ads.adapters.iab.unified;

import android.media.MediaPlayer;

import com.appodeal.ads.VideoData;

public final class f {
    public static f u;
    public boolean g;
    public MediaPlayer l;
    public VideoData.LocalUri b;

    public boolean d() {
        return false;
    }

    public void f() {
    }
}
