// Stand-in for an Appodeal ad unit (not served): its placement name, none without an ad.
package com.appodeal.ads;

public class u5_2<A, B> {
    public Object s;
    public boolean w;
    public boolean x;

    public String l() {
        return null;
    }

    public boolean e() {
        return false;
    }
}
