/*
 * Immutable record pairing an image feature with a score and a threshold; SampleResult holds one.
 */
package ads.render;

public final class FeatureScore {
  public final float threshold;
  public final ImageFeature feature;
  public final float score;

  public FeatureScore(ImageFeature feature, float score, float threshold) {
    this.feature = feature;
    this.score = score;
    this.threshold = threshold;
  }
}
