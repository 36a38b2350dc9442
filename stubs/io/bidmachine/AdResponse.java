// Stand-in for BidMachine AdResponse (not served).
package io.bidmachine;

public class AdResponse {
}
