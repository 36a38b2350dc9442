// Stand-in for BidMachine's init request message InitRequest (not served).
package io.bidmachine.protobuf;

public class InitRequest {
    public static final class Builder {
        public Builder setIfa(String value) {
            return this;
        }
    }
}
