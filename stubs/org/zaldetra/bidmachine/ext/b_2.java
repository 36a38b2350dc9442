// Stand-in for the Bidon SDK BidMachine size mapping (not served): the size as given.
package org.zaldetra.bidmachine.ext;

public final class b_2 {
    public static Object a(Object size) {
        return size;
    }
}
