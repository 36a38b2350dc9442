// Stand-in for the BidMachine SDK's MetricRequirement protobuf message (not served): which metric it holds, none by default.
package io.bidmachine.protobuf.sdk;

public final class MetricRequirement {
    public enum MetricCase { GEOMETRY, VISIBILITY, LIFECYCLE, OVERLAP, METRIC_NOT_SET }

    /**
     * Fixed at METRIC_NOT_SET, and every has-method answers false, since this stub cannot hold a
     * metric; a parsed protobuf message reports whichever oneof field was set.
     */
    public MetricCase getMetricCase() {
        return MetricCase.METRIC_NOT_SET;
    }

    public boolean hasGeometry() {
        return false;
    }

    public GeometryMetric getGeometry() {
        return new GeometryMetric();
    }

    public boolean hasVisibility() {
        return false;
    }

    public VisibilityMetric getVisibility() {
        return new VisibilityMetric();
    }

    public boolean hasLifecycle() {
        return false;
    }

    public LifecycleMetric getLifecycle() {
        return new LifecycleMetric();
    }

    public boolean hasOverlap() {
        return false;
    }

    public OverlapMetric getOverlap() {
        return new OverlapMetric();
    }

    public int getMeasurementIndex() {
        return 0;
    }
}
