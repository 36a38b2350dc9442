// Stand-in for Chartboost's rb_2 (not served): with no ad there is nothing for it to do.
package com.chartboost.sdk.impl;

public class rb_2 {
    public static void a(rb_2 target) {
    }
}
