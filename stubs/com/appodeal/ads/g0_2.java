// Stand-in for Appodeal's native ad callbacks owner (not served): none registered.
package com.appodeal.ads;

public class g0_2 {
    public NativeCallbacks e;
}
