// Stand-in for the Yandex Mobile Ads SDK's internal view binder (not served): a, the click handler it attaches; with no ad nothing is shown, so it does nothing.
package yads;

import android.view.View;

public final class n0_2 {
    public static void a(n0_2 self, h90 arg, View view) {
    }
}
