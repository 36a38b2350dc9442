// Stand-in for the Yandex Mobile Ads SDK's internal view binder (not served): a, the click handler it attaches; with no ad nothing is shown, so it does nothing.
package yads;

import android.view.View;

public final class t52 {
    public static void a(t52 self, android.widget.CheckBox arg, View view) {
    }
}
