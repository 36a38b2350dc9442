// Stand-in for AppLovin's sdk d (not served): with no SDK there is nothing to record.
package com.applovin.impl.sdk;

public class d {
    public static void b(d sdk, com.applovin.impl.sdk.c.a_2 value) {
    }
}
