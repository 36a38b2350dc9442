/*
 * Contract for code that handles a NetworkRequest2 together with its JSON result.
 */
package com.appodeal.ads.networking.processors;

import com.appodeal.ads.network.NetworkResponse;
import com.appodeal.ads.networking.NetworkRequest2;

public interface ResponseProcessor {
    void process(NetworkRequest2 request, NetworkResponse.JsonResult response);
}
