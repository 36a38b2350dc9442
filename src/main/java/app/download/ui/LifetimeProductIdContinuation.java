/*
 * Holds the suspended state of the static PremiumViewModel.getLifetimeProductId. On resume it
 * saves the delivered value and calls that method again with itself, so the method continues from
 * the step saved in label.
 */
package app.download.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LifetimeProductIdContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PremiumViewModel owner;

    public LifetimeProductIdContinuation(PremiumViewModel premiumViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        owner = premiumViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption rather than a first call.
        this.label |= Integer.MIN_VALUE;
        return PremiumViewModel.getLifetimeProductId(owner, this);
    }
}
