// Stand-in for BidMachine's SDK state s1_2 (not served).
package io.bidmachine;

public class s1_2 {
    public final Holder n_3 = new Holder();

    public static final class Holder {
        public Object c;
    }
}
