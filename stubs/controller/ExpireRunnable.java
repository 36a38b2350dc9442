// Stand-in for an ad SDK's expiry notice (not served): no ads, so there is nothing to expire.
package controller;

public final class ExpireRunnable implements Runnable {
    public final AdController controller;
    public final int kind;

    public ExpireRunnable(AdController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
