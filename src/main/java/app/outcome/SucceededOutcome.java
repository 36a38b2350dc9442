/*
 * Wraps a successful result as an untyped Object value, which callers must cast to use.
 */
package app.outcome;

public final class SucceededOutcome extends Outcome {
  public final Object value;

  public SucceededOutcome(Object value) {
    this.value = value;
  }
}
