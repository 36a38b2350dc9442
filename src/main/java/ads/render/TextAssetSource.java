/*
 * Content source wrapping an asset holder, the counterpart of BundledSource for views.
 */
package ads.render;

public final class TextAssetSource implements ContentSource {
  public final state.StateFlowHolder asset;

  public TextAssetSource(state.StateFlowHolder asset) {
    this.asset = asset;
  }
}
