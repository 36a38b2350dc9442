// Stand-in for the BidMachine SDK's OverlapMetric protobuf message (not served): its defaults.
package io.bidmachine.protobuf.sdk;

public final class OverlapMetric {
    public enum OverlapScope { OVERLAP_SCOPE_UNSPECIFIED, VIEW_SIBLINGS, ALL_VIEWS, WINDOWS, UNRECOGNIZED }

    public OverlapScope getScope() {
        return OverlapScope.OVERLAP_SCOPE_UNSPECIFIED;
    }

    public double getMaxOverlapPercentage() {
        return 0d;
    }
}
