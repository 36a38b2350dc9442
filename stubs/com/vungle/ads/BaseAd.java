// Stand-in for Vungle's: there is never an ad to load (BaseAd, not served).
package com.vungle.ads;

public class BaseAd {
    public void setAdListener(Object listener) {
    }
}
