/*
 * Content source that holds a plain file path string.
 */
package ads.render;

public final class FilePath implements ContentSource {
  public final String path;

  public FilePath(String path) {
    this.path = path;
  }
}
