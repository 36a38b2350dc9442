// Stand-in for Chartboost's d (not served): with no ad there is nothing for it to do.
package com.chartboost.sdk.impl;

public class d {
    public static void a(d target) {
    }
}
