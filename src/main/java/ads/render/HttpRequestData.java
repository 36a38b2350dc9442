/*
 * A URL plus a header map, both stored as given without copying.
 */
package ads.render;

import java.util.Map;

public final class HttpRequestData {
  public final String url;
  public final Map headers;

  public HttpRequestData(String url, Map headers) {
    this.url = url;
    this.headers = headers;
  }
}
