/*
 * Mutable start/end pair. A kind code controls its text form, and a lookup turns the end value
 * into a code.
 */
package ads.render;

public final class MutableRange {
  public int start;
  public int end;
  public final int kind;

  public MutableRange() {
    this.kind = 1;
  }

  public MutableRange(int start, int end, int kind) {
    this.kind = kind;
    this.start = start;
    this.end = end;
  }

  public int getMappedCode() {
    // Only six end values map to a code: for example, end 23 yields 15 and end 2 yields 10. Any
    // other end, including the default 0, yields 0.
    switch(this.end) {
      case 22:
        return 1073741824;
      case 23:
        return 15;
      case 29:
        return 12;
      case 2:
        return 10;
      case 5:
        return 11;
      case 42:
        return 16;
      default:
        return 0;
    }
  }

  @Override
  public String toString() {
    // Only kind 1, which the no-argument constructor always sets, prints start and end; other
    // kinds use Object's default text.
    switch (kind) {
      case 1: {
        StringBuilder builder = new StringBuilder();
        builder.append("MutableRange(start=");
        builder.append(this.start);
        builder.append(", end=");
        builder.append(this.end);
        builder.append(')');
        return builder.toString();
      }
      default:
        return super.toString();
    }
  }
}
