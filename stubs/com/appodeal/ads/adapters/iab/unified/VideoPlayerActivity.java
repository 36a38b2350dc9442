// Stand-in for the Appodeal SDK's full-screen video player (not served): e, its request code.
package com.appodeal.ads.adapters.iab.unified;

import android.app.Activity;

public final class VideoPlayerActivity extends Activity {
    public static int e;
}
