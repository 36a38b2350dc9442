/*
 * Forwards every response-processing call to a ResponseProcessor taken from the lazy value in
 * ResponseProcessorHolder, exposed through a single shared INSTANCE.
 */
package com.appodeal.ads.networking.processors;

import com.appodeal.ads.network.NetworkResponse;
import com.appodeal.ads.networking.NetworkRequest2;

public final class DelegatingResponseProcessor implements ResponseProcessor {

    public static final DelegatingResponseProcessor INSTANCE = new DelegatingResponseProcessor();

    /**
     * Read while INSTANCE is built during class initialisation. The held value must be a
     * ResponseProcessor, or the cast fails.
     */
    public final ResponseProcessor delegate = (ResponseProcessor) ResponseProcessorHolder.processor.getValue();

    @Override
    public final void process(NetworkRequest2 request, NetworkResponse.JsonResult response) {
        delegate.process(request, response);
    }
}
