/*
 * Holds the suspended state of the static PremiumViewModel.refreshProductState, including a
 * products list kept across its pauses. On resume it re-enters that method with null for the list
 * argument and this object as continuation.
 */
package app.download.ui;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshProductStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public List products;
    public final PremiumViewModel owner;

    public RefreshProductStateContinuation(PremiumViewModel premiumViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        owner = premiumViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PremiumViewModel.refreshProductState(owner, null, this);
    }
}
