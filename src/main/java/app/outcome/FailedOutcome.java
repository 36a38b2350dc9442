/*
 * Holds a failed result: the page error code it came from and the throwable that caused it.
 */
package app.outcome;

import app.errorcodes.PageErrorCode;

public final class FailedOutcome extends Outcome {
  public final PageErrorCode origin;
  public final Throwable error;

  public FailedOutcome(PageErrorCode origin, Throwable error) {
    this.origin = origin;
    this.error = error;
  }
}
