/*
 * Holds the suspended state of PremiumViewModel.checkPremiumForFreeExpiry: the resume label, the
 * delivered result and one long kept across a suspension, with invokeSuspend handing this object
 * back to that method.
 */
package app.mainscreen;

public final class ContinuationStepG extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final PremiumViewModel owner;
    public Object result;
    public long savedValue;

    public ContinuationStepG(PremiumViewModel premiumViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        this.owner = premiumViewModel;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit leaves the lower label bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return PremiumViewModel.checkPremiumForFreeExpiry(this.owner, this);
    }
}
