/*
 * Outcome of one sample: a success flag, the FeatureScore behind it and a long timestamp.
 */
package ads.render;

public final class SampleResult {
  public final long timestamp;
  public final FeatureScore score;
  public final boolean success;

  public SampleResult(boolean success, FeatureScore score, long timestamp) {
    this.success = success;
    this.score = score;
    this.timestamp = timestamp;
  }
}
