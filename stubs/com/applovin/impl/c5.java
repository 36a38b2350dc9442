// Stand-in for AppLovin's c5 (not served): with no ad there is nothing for it to do.
package com.applovin.impl;

public class c5 {
    public static class a_2 {
    }
}
