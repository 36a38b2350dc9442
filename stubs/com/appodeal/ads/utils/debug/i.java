// Stand-in for the Appodeal SDK's debug network entry (not served): the position and name it is sorted by.
package com.appodeal.ads.utils.debug;

public final class i {
    public int a;
    public String b;
}
