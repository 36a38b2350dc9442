// Stand-in for BidMachine's masked signals message MaskedSignals (not served).
package io.bidmachine.protobuf.sdk;

public class MaskedSignals {
    public static final class Builder {
        public Builder setIfa(Object value) {
            return this;
        }

        public Builder setIfv(Object value) {
            return this;
        }
    }
}
