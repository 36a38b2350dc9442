// Stand-in for AppLovin's z0_2 (not served): with no ad there is nothing for it to do.
package com.applovin.impl;

import android.app.Activity;

public class z0_2 {
    public static void b(z0_2 target, v0 source, Activity activity) {
    }
}
