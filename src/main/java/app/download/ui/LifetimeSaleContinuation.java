/*
 * Holds the suspended state of isLifetimeSaleActive. invokeSuspend stores the resumed value and
 * re-enters that method with this object.
 */
package app.download.ui;

import loader.DownloadLoader;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LifetimeSaleContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PremiumViewModel owner;
    /**
     * Nothing in this class writes timestamp or loader; they keep that method's values alive
     * across its pauses.
     */
    public long timestamp;
    public DownloadLoader loader;

    public LifetimeSaleContinuation(PremiumViewModel premiumViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        owner = premiumViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.isLifetimeSaleActive(this);
    }
}
