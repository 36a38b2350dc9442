// Stand-in for the BidMachine SDK's BidToken (not served): with no ads, no token is ever issued.
package io.bidmachine;

public abstract class BidToken {
    public abstract String getId();

    public abstract void destroyAdRequest();
}
