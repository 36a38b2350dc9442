// Stand-in for the BidMachine SDK's ExpirationListener (not served).
package io.bidmachine;

public interface ExpirationListener {
    void onExpired(Object item);
}
