// Stand-in for Yandex Mobile Ads o23 (not served): the checked-change hook a merged listener calls; no SDK views exist, so it does nothing.
package yads;

import android.widget.CompoundButton;

public class o23 {
    public static void a(o23 target, n90 item, CompoundButton button, boolean isChecked) {
    }
}
