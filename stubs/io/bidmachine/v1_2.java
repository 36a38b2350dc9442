// Stand-in for the BidMachine SDK's token store (not served): nothing is stored, so nothing to drop.
package io.bidmachine;

public final class v1_2 {
    public static void c(String id) {
    }
}
