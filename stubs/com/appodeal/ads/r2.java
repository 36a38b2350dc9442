// Stand-in for Appodeal's targeting: no user coordinates r2 (not served).
package com.appodeal.ads;

public class r2 {
    public Float f;
    public Float g;

    public static r2 a() {
        return new r2();
    }
}
