/*
 * Six anchor spots: left, center or right along either the top or the bottom edge.
 */
package ads.render;

public enum AnchorPosition {
  TOP_LEFT,
  TOP_CENTER,
  TOP_RIGHT,
  BOTTOM_LEFT,
  BOTTOM_CENTER,
  BOTTOM_RIGHT;
}
