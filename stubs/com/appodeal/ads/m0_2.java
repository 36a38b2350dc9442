// Stand-in for Appodeal's ad data (not served): e, whether it is a precache ad.
package com.appodeal.ads;

public class m0_2 {
    public boolean e;
}
