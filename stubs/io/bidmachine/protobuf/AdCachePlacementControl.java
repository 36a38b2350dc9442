// Stand-in for the BidMachine SDK's protobuf cache placement control (not served): defaults.
package io.bidmachine.protobuf;

public final class AdCachePlacementControl {
    public int getMaxRetainCount() {
        return 0;
    }

    public int getMaxCacheSize() {
        return 0;
    }
}
