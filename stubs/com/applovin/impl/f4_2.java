// Stand-in for AppLovin's f4_2 (not served): with no ad there is nothing for it to do.
package com.applovin.impl;

import android.view.View;
import java.util.List;

public class f4_2 {
    public static void d(f4_2 target, String value, Runnable then) {
    }

    public static void f(f4_2 target, View view, List<?> items) {
    }
}
