package ads.render;

import java.util.Collections;
import java.util.List;

/** A media source given by URLs: kind 2 holds one URL, kind 1 a list of candidates. */
public final class ImageRequest extends io.BaseMediaSource {
  public final List<String> urls;

  public ImageRequest(Object value, int kind) {
    super(kind);
    this.urls = kind == 2 ? Collections.singletonList((String) value) : (List<String>) value;
  }
}
