// Stand-in for BidMachine's GAM banner holder b_2 (not served).
package io.bidmachine.ads.networks.gam;

public class b_2 {
    public Object b;
    public Object c_3;
}
