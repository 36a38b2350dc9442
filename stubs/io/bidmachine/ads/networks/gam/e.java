// Stand-in for a BidMachine GAM adapter internal (not served): the banner it holds.
package io.bidmachine.ads.networks.gam;

public class e {
    public Object c;
}
