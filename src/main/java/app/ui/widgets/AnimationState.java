package app.ui.widgets;

/**
 * Timing state of the countdown animation.
 */
public final class AnimationState {
    /** Whether animation is currently running. */
    public boolean running = false;

    /** Animation duration in msecs. */
    public long duration = 0;

    /** Time offset in msecs. */
    public long offset = 0;

    /** Start time in msecs, taken from SystemClock.elapsedRealtime(). */
    public long startTime = 0;
}
