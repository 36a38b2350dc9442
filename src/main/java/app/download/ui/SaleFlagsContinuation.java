/*
 * Holds the suspended state of the static PremiumViewModel.updateSaleFlags. Unlike its siblings,
 * it puts the resumed value into state, and delegate keeps a ValueHolder alive across the pause.
 */
package app.download.ui;

import app.events3.ValueHolder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaleFlagsContinuation extends ContinuationImpl {
    public ValueHolder delegate;
    public int label;
    public final PremiumViewModel owner;
    public Object state;

    public SaleFlagsContinuation(PremiumViewModel premiumViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        owner = premiumViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.state = obj;
        this.label |= Integer.MIN_VALUE;
        return PremiumViewModel.updateSaleFlags(owner, this);
    }
}
