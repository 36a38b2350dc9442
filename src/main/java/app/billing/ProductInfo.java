/*
 * Immutable snapshot of one product's listing and ownership: id, type, a price string with a long
 * amount, and purchased and canceled flags. All six fields take part in equals, hashCode and
 * toString. A change in purchase or cancel state alone therefore makes two snapshots of one id
 * unequal. Keying a set or map on it keys on that state too; BillingProduct compares by id and
 * type only.
 */
package app.billing;

public final class ProductInfo {

    public final String id;
    public final ProductType type;
    public final String price;
    public final long priceAmountMicros;
    public final boolean isPurchased;
    public final boolean isCanceled;

    public ProductInfo(
            String id,
            ProductType type,
            String price,
            long priceAmountMicros,
            boolean isPurchased,
            boolean isCanceled
    ) {
        this.id = id;
        this.type = type;
        this.price = price;
        this.priceAmountMicros = priceAmountMicros;
        this.isPurchased = isPurchased;
        this.isCanceled = isCanceled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProductInfo)) return false;
        ProductInfo that = (ProductInfo) o;
        return this.id.equals(that.id) &&
                this.type == that.type &&
                this.price.equals(that.price) &&
                this.priceAmountMicros == that.priceAmountMicros &&
                this.isPurchased == that.isPurchased &&
                this.isCanceled == that.isCanceled;
    }

    @Override
    public int hashCode() {
        int result = id.hashCode();
        result = 31 * result + type.hashCode();
        result = 31 * result + price.hashCode();
        // Long.hashCode XORs the high and low 32 bits, so the whole 64-bit amount affects the
        // hash.
        result = 31 * result + Long.hashCode(priceAmountMicros);
        result = 31 * result + Boolean.hashCode(isPurchased);
        result = 31 * result + Boolean.hashCode(isCanceled);
        return result;
    }

    @Override
    public String toString() {
        return "ProductInfo(" +
                "id=" + id +
                ", type=" + type +
                ", price=" + price +
                ", priceAmountMicros=" + priceAmountMicros +
                ", isPurchased=" + isPurchased +
                ", isCanceled=" + isCanceled +
                ')';
    }

}
