/*
 * Holds the suspended state of updateSubscriptionBadge, with the localized list kept across
 * pauses. On resume the method is re-entered with null as its first argument and this object as
 * its continuation.
 */
package app.download.ui;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubscriptionBadgeContinuation extends ContinuationImpl {
    public ArrayList localized;
    public Object result;
    public int label;
    public final PremiumViewModel owner;

    public SubscriptionBadgeContinuation(PremiumViewModel premiumViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        owner = premiumViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.updateSubscriptionBadge(null, this);
    }
}
