// Stand-in for the BidMachine SDK's cached response status (not served).
package io.bidmachine;

public enum l1_2 {
    Idle, Busy
}
