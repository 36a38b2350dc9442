/*
 * Billing purchase-query listener that routes each response, together with the captured jh handler
 * and a Kotlin callback, to jh.b for index 0 or to jh.a for any other index.
 */
package app.callbacks;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.inmobi.media.jh;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PurchaseQueryListener implements PurchasesResponseListener {
    public final int index;
    public final Function1 callback;
    public final jh handler;

    /**
     * Here the index comes first, unlike the other classes in this package, where it is the last
     * argument.
     */
    public PurchaseQueryListener(int i, jh handler, Function1 callback) {
        this.index = i;
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        // Both branches forward the billing result and the list unchanged; only the target method
        // differs.
        switch (this.index) {
            case 0:
                jh.b(this.handler, this.callback, billingResult, list);
                return;
            default:
                jh.a(this.handler, this.callback, billingResult, list);
                return;
        }
    }
}
