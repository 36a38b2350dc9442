// Stand-in for the BidMachine SDK's ad label (not served): its size, image and position.
package io.bidmachine;

import android.graphics.Bitmap;

public final class LabelData {
    public final int width;
    public final int height;
    public final Bitmap image;
    public final PositionData position;

    public LabelData(int width, int height, Bitmap image, PositionData position) {
        this.width = width;
        this.height = height;
        this.image = image;
        this.position = position;
    }
}
