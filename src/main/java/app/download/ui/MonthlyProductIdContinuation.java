/*
 * Holds the suspended state of getMonthlyProductId, storing each resumed value in result before
 * calling the method again with this same object.
 */
package app.download.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MonthlyProductIdContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PremiumViewModel owner;

    public MonthlyProductIdContinuation(PremiumViewModel premiumViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        owner = premiumViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The set sign bit marks a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return owner.getMonthlyProductId(this);
    }
}
