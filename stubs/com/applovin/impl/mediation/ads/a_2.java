// Stand-in for AppLovin's a_2 (not served): with no ad there is nothing for it to do.
package com.applovin.impl.mediation.ads;

public class a_2 {
    public static class a_3 {
    }
}
