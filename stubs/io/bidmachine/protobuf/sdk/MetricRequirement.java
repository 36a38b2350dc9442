// Stand-in for the BidMachine SDK's MetricRequirement protobuf message (not served): only the index it is sorted by.
package io.bidmachine.protobuf.sdk;

public final class MetricRequirement {
    private int measurementIndex;

    public int getMeasurementIndex() {
        return measurementIndex;
    }
}
