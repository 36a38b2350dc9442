// Stand-in for the BidMachine SDK's VisibilityMetric protobuf message (not served): its defaults.
package io.bidmachine.protobuf.sdk;

public final class VisibilityMetric {
    public enum VisibilityScope { VISIBILITY_SCOPE_UNSPECIFIED, PARENT_VIEW, SCREEN, SAFE_AREA, UNRECOGNIZED }

    public VisibilityScope getScope() {
        return VisibilityScope.VISIBILITY_SCOPE_UNSPECIFIED;
    }

    public double getMinVisiblePercentage() {
        return 0d;
    }
}
