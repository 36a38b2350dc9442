// Stand-in for the BidMachine SDK's Rendering protobuf message (not served): only the phase order it is sorted by.
package io.bidmachine.protobuf.rendering;

public final class Rendering {
    public static final class Phase {
        private int sequence;

        public int getSequence() {
            return sequence;
        }
    }
}
