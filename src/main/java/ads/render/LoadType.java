/*
 * Three load modes (full, partial and stream), each returning its key from getKey.
 */
package ads.render;

import keys.Keyed;

public enum LoadType implements Keyed {
  FullLoad("full_load"),
  PartialLoad("partial_load"),
  StreamLoad("stream_load");

  public final String key;

  LoadType(String key) {
    this.key = key;
  }

  @Override
  public final String getKey() {
    return key;
  }
}
