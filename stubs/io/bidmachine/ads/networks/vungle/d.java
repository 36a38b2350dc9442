// Stand-in for BidMachine's Vungle params d (not served).
package io.bidmachine.ads.networks.vungle;

public class d {
    public String b;
    public String c;
}
