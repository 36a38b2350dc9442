// Stand-in for AppLovin's e2_2 (not served): with no ad there is nothing for it to do.
package com.applovin.impl;

import java.util.List;

public class e2_2 {
    public static void a(e2_2 target, d2_2 source, List<?> items) {
    }
}
