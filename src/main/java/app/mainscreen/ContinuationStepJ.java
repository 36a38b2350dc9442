/*
 * Holds the suspended state of PremiumViewModel.observeDownloads: the resume label, the delivered
 * result and a CoroutineScope kept across a suspension, with invokeSuspend re-entering that method
 * with null as its middle argument.
 */
package app.mainscreen;

import kotlinx.coroutines.CoroutineScope;

public final class ContinuationStepJ extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final PremiumViewModel owner;
    public CoroutineScope scope;
    public Object result;

    public ContinuationStepJ(PremiumViewModel premiumViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        this.owner = premiumViewModel;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit leaves the lower label bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return PremiumViewModel.observeDownloads(this.owner, null, this);
    }
}
