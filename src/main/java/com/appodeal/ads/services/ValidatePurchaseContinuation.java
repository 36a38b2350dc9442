/*
 * Suspension state for ServicesEventTracker.validatePurchase, keeping the purchase data, the
 * InAppPurchaseValidateCallback, a previous result and an onComplete function across suspension.
 * Resumption stores the incoming result and sets the sign bit of state so the call knows it is
 * resuming. It then re-enters validatePurchase with itself and returns the outcome unwrapped.
 */
package com.appodeal.ads.services;

import com.appodeal.ads.inapp.InAppPurchaseValidateCallback;

import kotlin.jvm.functions.Function0;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValidatePurchaseContinuation extends ContinuationImpl {

    public final ServicesEventTracker owner;

    public Object result;
    public Object data;
    public InAppPurchaseValidateCallback callback;
    public Object previousResult;
    public Function0 onComplete;
    public int state;

    public ValidatePurchaseContinuation(ServicesEventTracker owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return owner.validatePurchase(null, null, null, this);
    }
}
