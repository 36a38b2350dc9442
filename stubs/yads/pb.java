// Stand-in for Yandex Mobile Ads pb (not served): the click hook a merged click listener calls; no SDK views exist, so it does nothing.
package yads;

import android.view.View;

public class pb {
    public static void a(pb target, View view) {
    }
}
