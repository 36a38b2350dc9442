// Stand-in for the Appodeal SDK's AdInfo (not served): what an ad object tells of its ad data.
package com.appodeal.ads;

import org.json.JSONObject;

public interface AdInfo {
    String getAdUnitName();

    double getEcpm();

    long getExpTime();

    String getId();

    int getImpressionInterval();

    JSONObject getJsonData();

    int getLoadingTimeout();

    String getMediatorName();

    RequestResult getRequestResult();

    String getStatus();

    boolean isAsync();

    Boolean isMuted();

    boolean isPrecache();

    boolean shouldGetNetworkEcpm();

    boolean shouldUseExactEcpm();
}
