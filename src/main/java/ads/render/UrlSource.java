/*
 * View source pointing at a ResourceUrl, the counterpart of ResourceRef.
 */
package ads.render;

public final class UrlSource implements ViewSource {
  public final adapter.ResourceUrl urlRef;

  public UrlSource(adapter.ResourceUrl urlRef) {
    this.urlRef = urlRef;
  }
}
