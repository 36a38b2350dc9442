/*
 * Carries the suspended state of loadAmazonAd on one MultiCallbackAdapter, the bidder given at
 * construction. Resuming stores the result, sets the sign bit of label and calls loadAmazonAd on
 * that same bidder with null, 0L and this object.
 */
package com.appodeal.ads.adapters.applovin_max.mediation.amazon;

import app.adapter.bridge.MultiCallbackAdapter;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AmazonBidLoadContinuation extends ContinuationImpl {
    public final MultiCallbackAdapter bidder;
    public int label;
    public MultiCallbackAdapter loader;
    public Object result;

    public AmazonBidLoadContinuation(MultiCallbackAdapter multiCallbackAdapter, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.bidder = multiCallbackAdapter;
    }

    @Override // coroutines.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.bidder.loadAmazonAd(null, 0L, this);
    }
}
