/*
 * Media source holding a list of items, taken either directly from the constructor argument or
 * from com.bumptech.glide.h.x applied to a path string.
 */
package ads.render;

import com.explorestack.protobuf.k7;

import java.util.List;

public final class ListPayload implements MediaSource {
  public final List items;

  public ListPayload(k7 items) {
    this.items = items;
  }

  public ListPayload(String path) {
    List list = com.bumptech.glide.h.x(path);
    this.items = list;
  }
}
