// Stand-in for Appodeal's regulator result a_2 (not served): a, the no-error result.
package com.appodeal.ads.regulator;

public final class a_2 {
    public static final a_2 a = new a_2();
}
