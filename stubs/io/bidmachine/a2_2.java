// Stand-in for BidMachine's initializer a2_2 (not served).
package io.bidmachine;

public class a2_2 {
    public Object a;
}
