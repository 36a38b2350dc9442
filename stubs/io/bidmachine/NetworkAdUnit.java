// Stand-in for the BidMachine SDK's NetworkAdUnit (not served).
package io.bidmachine;

public final class NetworkAdUnit {
}
