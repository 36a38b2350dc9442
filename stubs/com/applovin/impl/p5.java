// Stand-in for AppLovin's p5 (not served): with no ad there is nothing for it to do.
package com.applovin.impl;

public class p5 {
    public static void e(p5 target, d5 source, c5.a_2 listener) {
    }
}
