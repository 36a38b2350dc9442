// Stand-in for AppLovin's f1_2 (not served): with no ad there is nothing for it to do.
package com.applovin.impl;

import androidx.browser.customtabs.CustomTabsSession;
import java.util.List;

public class f1_2 {
    public static void a(f1_2 target, List<?> items, CustomTabsSession session) {
    }

    public static void b(f1_2 target, g1_2 source, CustomTabsSession session) {
    }
}
