/*
 * Media source that points at a local path string.
 */
package ads.render;

public final class LocalSource implements MediaSource {
  public final String path;

  public LocalSource(String path) {
    this.path = path;
  }
}
