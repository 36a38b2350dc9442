// Stand-in for the PubMatic SDK's POBDeviceIpUpdaterService (not served): with no network there is no address to keep.
package com.pubmatic.sdk.common.service;

import com.pubmatic.sdk.common.network.POBNetworkResult;

public class POBDeviceIpUpdaterService {
    public static void b(POBDeviceIpUpdaterService service, POBNetworkResult result) {
    }
}
