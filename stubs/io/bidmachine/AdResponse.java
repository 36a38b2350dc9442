// Stand-in for BidMachine AdResponse (not served).
package io.bidmachine;

public class AdResponse {
    public double getPrice() {
        return 0.0;
    }
}
