/*
 * Carries the suspended state of MediationLoaders.loadRewarded: the label, the last result and the
 * MaxRewardedAd. Resuming stores the result, sets the sign bit of label and re-enters loadRewarded
 * with two nulls and this object.
 */
package com.appodeal.ads.adapters.applovin_max.mediation;

import com.applovin.mediation.ads.MaxRewardedAd;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class RewardedLoadContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public MaxRewardedAd rewardedAd;

    public RewardedLoadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // coroutines.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return MediationLoaders.loadRewarded(null, null, this);
    }
}
