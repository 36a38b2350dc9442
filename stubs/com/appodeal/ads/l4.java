// Stand-in for Appodeal's sound settings: the muted-video flag and the kept volume (l4, not served).
package com.appodeal.ads;

public class l4 {
    public static boolean e_3;
    public static int f;
}
