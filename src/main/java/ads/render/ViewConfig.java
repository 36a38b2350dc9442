/*
 * View settings: a scale, a view source, a bounds adapter and a clickable flag derived from the
 * source.
 */
package ads.render;

public final class ViewConfig {
  public final app.adapter.bridge.MultiCallbackAdapter bounds;
  public final float scale;
  public final ViewSource source;
  public final boolean clickable;

  public ViewConfig(float scale, ViewSource source, app.adapter.bridge.MultiCallbackAdapter bounds) {
    this.scale = scale;
    this.source = source;
    this.bounds = bounds;
    // Read once, here: true only for a BundledSource whose asset is active at construction, and
    // false for other or null sources. Later changes to active are not seen.
    this.clickable = source instanceof BundledSource &&
        ((BundledSource)source).asset.active;
  }
}
