/*
 * Three image features (color histogram, brightness variance and edge detection), each returning
 * its key from getKey.
 */
package ads.render;

import keys.Keyed;

public enum ImageFeature implements Keyed {
  ColorHistogram("color_histogram"),
  BrightnessVariance("brightness_variance"),
  EdgeDetection("edge_detection");

  public final String key;

  ImageFeature(String key) {
    this.key = key;
  }

  @Override
  public final String getKey() {
    return key;
  }
}
