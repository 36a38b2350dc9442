// Stand-in for the BidMachine SDK's network ad callback (not served); with no ads, nothing is reported.
package network;

public interface AdCallback {
}
