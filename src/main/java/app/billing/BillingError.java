/*
 * Immutable value pairing a BillingErrorType with an integer code; equals, hashCode and toString
 * all use both fields, so two errors of one type but different codes are distinct.
 */
package app.billing;

public final class BillingError {

    public final BillingErrorType type;
    public final int code;

    /**
     * Leaves code at 0, so this error equals one built with the two-argument constructor and code
     * 0.
     */
    public BillingError(BillingErrorType type) {
        this.type = type;
        this.code = 0;
    }

    public BillingError(BillingErrorType type, int code) {
        this.type = type;
        this.code = code;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BillingError)) return false;
        BillingError that = (BillingError) o;
        if (type != that.type) return false;
        return code == that.code;
    }

    @Override
    public int hashCode() {
        int result = type.hashCode();
        result = 31 * result + code;
        return result;
    }

    @Override
    public String toString() {
        return "BillingError(type=" + type + ", code=" + code + ')';
    }

}
