// Stand-in for an Appodeal ad unit (not served): its placement name, none without an ad; G, the request it follows up, and j, its impression id.
package com.appodeal.ads;

public class u5_2<A, B> {
    public String s;
    public boolean w;
    public boolean x;

    public String l() {
        return null;
    }

    public boolean e() {
        return false;
    }

    public u5_2 G;
    public String j;

    public String j() {
        return j;
    }
}
