// Stand-in for the PubMatic SDK's POBNetworkHandler (not served).
package com.pubmatic.sdk.common.network;

public class POBNetworkHandler {
    public interface POBNetworkResultListener {
        void onResult(POBNetworkResult result);
    }
}
