// Stand-in for AppLovin's l4 (not served).
package com.applovin.impl;

public class l4 {
    public static void k(l4 target, boolean value) {
    }
}
