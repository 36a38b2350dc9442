/*
 * Carries the suspended state of MediationLoaders.loadInterstitial: the label, the last result and
 * the MaxInterstitialAd. Resuming stores the result, sets the sign bit of label and re-enters
 * loadInterstitial with two nulls and this object.
 */
package com.appodeal.ads.adapters.applovin_max.mediation;

import com.applovin.mediation.ads.MaxInterstitialAd;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class InterstitialLoadContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public MaxInterstitialAd interstitialAd;

    public InterstitialLoadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // coroutines.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return MediationLoaders.loadInterstitial(null, null, this);
    }
}
