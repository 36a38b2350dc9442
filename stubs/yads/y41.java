// Stand-in for Yandex Mobile Ads y41 (not served): the click hook a merged click listener calls; no SDK views exist, so it does nothing.
package yads;

import android.view.View;

public class y41 {
    public static void a(y41 target, View view) {
    }
}
