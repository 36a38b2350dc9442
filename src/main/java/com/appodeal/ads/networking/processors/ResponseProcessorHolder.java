/*
 * Holds the shared lazy source of the ResponseProcessor, created once in the static initialiser.
 * DelegatingResponseProcessor reads it through getValue.
 */
package com.appodeal.ads.networking.processors;

import com.appodeal.ads.adapters.applovin_max.ArityLambda;

import lazy.LazyValue;

public abstract class ResponseProcessorHolder {

    public static final LazyValue processor;

    static {
        ArityLambda initializer = new ArityLambda(22);
        processor = new LazyValue(initializer);
    }
}
