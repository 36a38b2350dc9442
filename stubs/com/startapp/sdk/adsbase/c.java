// Stand-in for Start.io's c (not served).
package com.startapp.sdk.adsbase;

public class c {
    public void b(boolean value) {
    }
}
