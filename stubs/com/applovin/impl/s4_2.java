// Stand-in for AppLovin's s4_2 (not served): with no ad there is nothing for it to do.
package com.applovin.impl;

import java.util.concurrent.Executor;

public class s4_2 {
    public static void e(s4_2 target, Executor executor, b_2 task) {
    }

    public static class b_2 {
    }
}
