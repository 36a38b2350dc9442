// Stand-in for BidMachine's signal masker: with no ads there is nothing to mask (SignalMasker, not served).
package adapter;

public class SignalMasker {
    public String mask(byte[] value) {
        return "";
    }
}
