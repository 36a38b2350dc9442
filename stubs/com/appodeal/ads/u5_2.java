// Stand-in for an Appodeal ad request (not served): its ad type, none without an ad.
package com.appodeal.ads;

import com.appodeal.ads.modules.common.internal.adtype.AdType;

public class u5_2<A, B> {
    public AdType l() {
        return null;
    }

    public boolean e() {
        return false;
    }
}
