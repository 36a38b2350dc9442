// Stand-in for Chartboost's fj_2 (not served): with no ad there is nothing for it to do.
package com.chartboost.sdk.impl;

public class fj_2 {
    public static void a(fj_2 target) {
    }
}
