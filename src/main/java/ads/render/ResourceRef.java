/*
 * Content source pointing at a ResourceUrl; UrlSource wraps the same type as a view source.
 */
package ads.render;

public final class ResourceRef implements ContentSource {
  public final adapter.ResourceUrl urlRef;

  public ResourceRef(adapter.ResourceUrl urlRef) {
    this.urlRef = urlRef;
  }
}
