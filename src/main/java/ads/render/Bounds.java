/*
 * Rectangle stored as left, top, width and height. Right and bottom are computed on demand, and a
 * kind code selects the text form.
 */
package ads.render;

public final class Bounds {
  public float top;
  public float width;
  public float height;
  public float left;
  public final int kind;

  public Bounds(float left, float top, float width, float height, int kind) {
    this.kind = kind;
    this.left = left;
    this.top = top;
    this.width = width;
    this.height = height;
  }

  /**
   * A copy always gets kind 1, whatever the source's kind, so its toString uses the bracketed
   * form.
   */
  public Bounds(Bounds rect) {
    this.kind = 1;
    this.left = rect.left;
    this.top = rect.top;
    this.width = rect.width;
    this.height = rect.height;
  }

  public float getRight() {
    return this.left + this.width;
  }

  public float getBottom() {
    return this.top + this.height;
  }

  @Override
  public String toString() {
    // Only kind 1 prints the fields: Bounds(10, 20, 30, 40, 1) gives [10.0 20.0 30.0 40.0], with
    // right 40 and bottom 60. Other kinds use Object's default text.
    switch (kind) {
      case 1: {
        StringBuilder builder = new StringBuilder();
        builder.append('[');
        builder.append(this.left);
        builder.append(' ');
        builder.append(this.top);
        builder.append(' ');
        builder.append(this.width);
        builder.append(' ');
        builder.append(this.height);
        builder.append(']');
        return builder.toString();
      }
      default:
        return super.toString();
    }
  }
}
