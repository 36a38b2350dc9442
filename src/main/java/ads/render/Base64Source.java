/*
 * Media source carrying an inline base64 string; equality, hashing and the text form depend only
 * on that string.
 */
package ads.render;

public final class Base64Source extends io.BaseMediaSource {
  public final String base64;

  public Base64Source(String base64) {
    super(0);
    this.base64 = base64;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof Base64Source) {
        Base64Source other = (Base64Source)obj;
        // base64 must be non-null on this side. Two sources with the same text are equal and,
        // through hashCode, hash alike.
        if (this.base64.equals(other.base64)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public final int hashCode() {
    return this.base64.hashCode();
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("Base64MediaSource(base64=");
    builder.append(this.base64);
    builder.append(')');
    return builder.toString();
  }
}
