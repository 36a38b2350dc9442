// Stand-in for AppLovin's f (not served): with no ad there is nothing for it to do.
package com.applovin.impl.sdk;

public class f {
    public static void a(f target) {
    }
}
