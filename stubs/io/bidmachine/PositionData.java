// Stand-in for the BidMachine SDK's label position (not served).
package io.bidmachine;

public enum PositionData {
    TopLeft, TopRight, BottomLeft, BottomRight
}
