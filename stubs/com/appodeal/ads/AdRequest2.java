// Stand-in for the Appodeal SDK's ad request (not served): the ad objects it holds and its type; with no ads, empty.
package com.appodeal.ads;

import com.appodeal.ads.modules.common.internal.adtype.AdType;
import java.util.ArrayList;

public abstract class AdRequest2 {
    public final ArrayList adObjects = new ArrayList();
    public final ArrayList loadingAdObjects = new ArrayList();

    public abstract AdType getAdType();

    public abstract String getImpressionId();
}
