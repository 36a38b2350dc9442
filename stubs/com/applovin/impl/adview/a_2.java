// Stand-in for AppLovin's a_2 (not served): with no ad there is nothing for it to do.
package com.applovin.impl.adview;

public class a_2 {
    public static void o(a_2 target, String first, String second) {
    }
}
