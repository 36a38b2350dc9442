// Stand-in for Yandex Ads' sh3 (not served).
package yads;

import android.view.ViewGroup;

public class sh3 {
    public static void b(ViewGroup view, boolean value) {
    }
}
