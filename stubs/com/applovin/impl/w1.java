// Stand-in for AppLovin's w1 (not served): with no ad there is nothing for it to do.
package com.applovin.impl;

public class w1 {
    public static void f(w1 target, b_2 source, s4_2 sdk) {
    }
}
