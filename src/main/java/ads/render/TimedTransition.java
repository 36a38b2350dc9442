/*
 * Transition settings: a nonzero kind, an easing, a duration and a side.
 */
package ads.render;

public final class TimedTransition {
  public final long durationMs;
  public final Easing easing;
  public final Side side;
  public final int kind;

  public TimedTransition(VisibilityEvent event, int kind, Easing easing, long durationMs, Side side) {
    // A kind of 0 is rejected with a NullPointerException from throw null, before any field is
    // set.
    if (kind == 0) {
      throw null;
    }
    this.kind = kind;
    this.easing = easing;
    this.durationMs = durationMs;
    this.side = side;
  }
}
