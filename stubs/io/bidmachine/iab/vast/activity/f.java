// Stand-in for a BidMachine IAB VAST activity handle (not served): no ads, so nothing to close.
package io.bidmachine.iab.vast.activity;

public class f {
    public Object w;
    public Object u;

    public void m(Object w, Object u, vastui.VastError error) {
    }

    public void t() {
    }
}
