// Stand-in for the BidMachine SDK's geometry metric protobuf message (not served): its defaults.
package io.bidmachine.protobuf.sdk;

public final class GeometryMetric {
    public boolean getVisible() {
        return false;
    }

    public double getMinAlpha() {
        return 0d;
    }

    public boolean hasMinAlpha() {
        return false;
    }

    public int getMinWidth() {
        return 0;
    }

    public boolean hasMinWidth() {
        return false;
    }

    public int getMinHeight() {
        return 0;
    }

    public boolean hasMinHeight() {
        return false;
    }
}
