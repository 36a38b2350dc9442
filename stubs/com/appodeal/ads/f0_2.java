// Stand-in for Appodeal's location cache f0_2 (not served).
package com.appodeal.ads;

import java.lang.ref.Reference;

public class f0_2 {
    public static Object a;
    public static Reference<?> i;
}
