// Stand-in for BidMachine's GAM fullscreen holder e (not served).
package io.bidmachine.ads.networks.gam;

public class e {
    public Object c;
    public Object d;
}
