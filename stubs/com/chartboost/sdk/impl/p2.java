// Stand-in for Chartboost's p2 (not served): with no SDK the result has nowhere to go.
package com.chartboost.sdk.impl;

public final class p2 {
    public static void a(Object target, Object result) {
    }
}
