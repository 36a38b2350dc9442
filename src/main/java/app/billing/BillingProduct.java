/*
 * Immutable key for a billing product, made of a string id and its ProductType and compared and
 * hashed on both, so one id under two types gives two distinct products.
 */
package app.billing;

public final class BillingProduct {

    public final String id;
    public final ProductType type;

    public BillingProduct(String id, ProductType type) {
        this.id = id;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BillingProduct)) return false;
        BillingProduct that = (BillingProduct) o;
        // id must be non-null here, and hashCode also needs type, since both are dereferenced
        // without checks.
        return this.id.equals(that.id) && this.type == that.type;
    }

    @Override
    public int hashCode() {
        int result = id.hashCode();
        result = 31 * result + type.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "BillingProduct(id=" + id + ", type=" + type + ')';
    }

}
