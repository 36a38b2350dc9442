/*
 * Immutable pair of an integer action code and a billable flag, printed as "action code - N, is
 * billable - B".
 */
package billing;

public final class ActionCode {
    public final int actionCode;
    public final boolean billable;

    public ActionCode(int actionCode, boolean billable) {
        this.actionCode = actionCode;
        this.billable = billable;
    }

    @Override
    public final String toString() {
        return "action code - " + this.actionCode + ", is billable - " + this.billable;
    }
}
