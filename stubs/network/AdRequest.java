// Stand-in for the BidMachine SDK's network ad request (not served).
package network;

public class AdRequest {
}
