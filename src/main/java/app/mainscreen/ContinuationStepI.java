/*
 * Holds the suspended state of PremiumViewModel.observeBlurSetting: the resume label, the
 * delivered result and a ValueHolder kept across a suspension, with invokeSuspend handing this
 * object back to that method.
 */
package app.mainscreen;

import app.events3.ValueHolder;

public final class ContinuationStepI extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final PremiumViewModel owner;
    public Object result;
    public ValueHolder state;

    public ContinuationStepI(PremiumViewModel premiumViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        this.owner = premiumViewModel;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit leaves the lower label bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return PremiumViewModel.observeBlurSetting(this.owner, this);
    }
}
