// Stand-in for BidMachine's internal install-referrer reader (not served): with no referrer service, nothing to read.
package io.bidmachine;

public final class x0_2 implements Runnable {
    public final Object owner;
    public final int responseCode;

    public x0_2(Object owner, int responseCode) {
        this.owner = owner;
        this.responseCode = responseCode;
    }

    @Override
    public void run() {
    }
}
