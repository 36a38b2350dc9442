/*
 * Immutable holder for one purchase: the BillingProduct list it covers, its purchase token, and
 * whether it is acknowledged and auto-renewing. equals, hashCode and toString use all four fields.
 */
package app.billing;

import java.util.ArrayList;

public final class ProductsPurchase {

    public final ArrayList<BillingProduct> products;
    public final String purchaseToken;
    public final boolean isAcknowledged;
    public final boolean isAutoRenewing;

    public ProductsPurchase(
            ArrayList<BillingProduct> products,
            String purchaseToken,
            boolean isAcknowledged,
            boolean isAutoRenewing
    ) {
        // The caller's list is kept by reference, not copied, so later changes to it show through
        // this object and alter its hashCode; don't change the list after using the purchase as a
        // map key.
        this.products = products;
        this.purchaseToken = purchaseToken;
        this.isAcknowledged = isAcknowledged;
        this.isAutoRenewing = isAutoRenewing;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProductsPurchase)) return false;
        ProductsPurchase that = (ProductsPurchase) o;
        // ArrayList equality compares elements one by one in order, so the same products listed in
        // a different order do not match.
        return this.products.equals(that.products) &&
                this.purchaseToken.equals(that.purchaseToken) &&
                this.isAcknowledged == that.isAcknowledged &&
                this.isAutoRenewing == that.isAutoRenewing;
    }

    @Override
    public int hashCode() {
        int result = products.hashCode();
        result = 31 * result + purchaseToken.hashCode();
        result = 31 * result + Boolean.hashCode(isAcknowledged);
        result = 31 * result + Boolean.hashCode(isAutoRenewing);
        return result;
    }

    @Override
    public String toString() {
        return "ProductsPurchase(" +
                "products=" + products +
                ", purchaseToken=" + purchaseToken +
                ", isAcknowledged=" + isAcknowledged +
                ", isAutoRenewing=" + isAutoRenewing +
                ')';
    }

}
