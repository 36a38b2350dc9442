/*
 * Holds the suspended state of updatePriceLabels. The lifetime, subscription and current product,
 * the products list, url and price text are fields, so each outlives the method's pauses. The
 * resumed value lands in result2, and then the method is re-entered.
 */
package app.download.ui;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdatePriceLabelsContinuation extends ContinuationImpl {
    public Object lifetimeProduct;
    public Object subscriptionProduct;
    public Object currentProduct;
    public List products;
    public int label;
    public final PremiumViewModel owner;
    public String url;
    public String priceText;
    public Object result2;

    public UpdatePriceLabelsContinuation(PremiumViewModel premiumViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        owner = premiumViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result2 = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.updatePriceLabels(null, this);
    }
}
