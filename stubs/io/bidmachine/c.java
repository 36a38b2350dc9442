// Stand-in for the BidMachine SDK's log message (not served).
package io.bidmachine;

public final class c {
    public final int kind;
    public final Object value;

    public c(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public String toString() {
        return "Caching " + value;
    }
}
