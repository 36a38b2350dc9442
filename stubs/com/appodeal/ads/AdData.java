// Stand-in for the Appodeal SDK's ad data (not served): the fields of one ad of a waterfall.
package com.appodeal.ads;

import org.json.JSONObject;

public final class AdData {
    public JSONObject jsonData = new JSONObject();
    public String adUnitName;
    public double ecpm;
    public long expTime;
    public String id;
    public int impressionInterval;
    public int loadingTimeout;
    public String mediatorName;
    public RequestResult requestResult;
    public String status;
    public boolean isAsync;
    public Boolean muted;
    public boolean precache;
    public boolean shouldGetNetworkEcpm;
    public boolean useExactEcpm;
}
