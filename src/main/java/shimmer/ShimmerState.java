/*
 * Mutable holder for a shimmer effect's settings. Gradient colours and their stops sit in two
 * four-slot arrays, followed by fields for shape, size, tilt, repetition and timing.
 */
package shimmer;

/** A shimmer effect's settings and its gradient, with the Shimmer library's defaults. */
public final class ShimmerState {
    public final int[] colors = new int[4];
    public final float[] positions = new float[4];
    public int direction = 0;
    public int highlightColor = 0xFFFFFFFF;
    public int baseColor = 0x4CFFFFFF;
    public int shape = 0;
    public int fixedWidth = 0;
    public int fixedHeight = 0;
    public float widthRatio = 1.0f;
    public float heightRatio = 1.0f;
    public float intensity = 0.0f;
    public float dropoff = 0.5f;
    public float tilt = 20.0f;
    public boolean clipToChildren = true;
    public boolean autoStart = true;
    public int repeatCount = -1;
    public int repeatMode = 1;
    public long animationDuration = 1000L;
    /**
     * It has no initializer, so it starts at 0 milliseconds.
     */
    public long repeatDelay;
}
