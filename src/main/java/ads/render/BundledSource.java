/*
 * View source wrapping an asset holder; ViewConfig reads its active flag to decide whether the
 * view is clickable.
 */
package ads.render;

public final class BundledSource implements ViewSource {
  public final state.StateFlowHolder asset;

  public BundledSource(state.StateFlowHolder asset) {
    this.asset = asset;
  }
}
