// Stand-in for Chartboost's xj_2 (not served): with no ad there is nothing for it to do.
package com.chartboost.sdk.impl;

public class xj_2 {
    public static void j(xj_2 target) {
    }
}
