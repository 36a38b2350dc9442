// Stand-in for AppLovin's b_2 (not served): with no ad there is nothing for it to do.
package com.applovin.impl.sdk;

public class b_2 {
    public static void a(b_2 target) {
    }
}
