/*
 * Carries the suspended state of MediationLoaders.loadBanner: the label, the last result and the
 * adView. On resume it stores the result, sets the sign bit of label and re-enters loadBanner with
 * this object, passing null for the other three arguments.
 */
package com.appodeal.ads.adapters.applovin_max.mediation;

import com.applovin.mediation.ads.MaxAdView;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class BannerLoadContinuation extends ContinuationImpl {
    public MaxAdView adView;
    public int label;
    public Object result;

    public BannerLoadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // coroutines.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return MediationLoaders.loadBanner(null, null, null, this);
    }
}
