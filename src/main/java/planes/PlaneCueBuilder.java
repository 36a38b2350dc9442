/*
 * A mutable holder of one bitmap's parts: a 256-entry color table with a filled flag, the bitmap
 * bytes, and the plane and bitmap size and position.
 */
package planes;

import bytes.ByteReader;

public final class PlaneCueBuilder {
    public final int[] colors = new int[256];
    public final ByteReader bitmapData = new ByteReader();
    public boolean colorsSet;
    public int planeWidth;
    public int planeHeight;
    public int bitmapX;
    public int bitmapY;
    public int bitmapWidth;
    public int bitmapHeight;
}
