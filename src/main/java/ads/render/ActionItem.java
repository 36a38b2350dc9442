/*
 * Immutable action entry with an int type, a title, a data string and an optional icon. Equality,
 * hashing and the text form all ignore the icon, so two entries that differ only by bitmap compare
 * equal.
 */
package ads.render;

import android.graphics.Bitmap;

public final class ActionItem {
  public final String data;
  public final int type;
  public final Bitmap icon;
  public final String title;

  /**
   * A type of 0 is rejected: throw null raises a NullPointerException before any field is set.
   */
  public ActionItem(int type, String title, String data, Bitmap icon) {
    if (type == 0) {
      throw null;
    }
    this.type = type;
    this.title = title;
    this.data = data;
    this.icon = icon;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this != obj) {
        if (obj instanceof ActionItem) {
          ActionItem other = (ActionItem)obj;
            // title and data are dereferenced on this side only, so they must be non-null here; a
            // null on the other side just yields false.
            if (this.type == other.type &&
                this.title.equals(other.title) &&
                this.data.equals(other.data)) {
              return true;
            }
        }
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    // The type goes through IntEnums.ordinal, is multiplied by 31 and is passed to a_2.b with the
    // title; data's hash is added last, and the icon is left out to match equals.
    return this.data.hashCode() + androidx.constraintlayout.motion.widget.a_2
        .b(enums.IntEnums.ordinal(this.type) * 31, 31, this.title);
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("Action(type=");
    // Type 1 prints REDIRECT, type 2 prints COPY_TO_CLIPBOARD, and any other value prints the text
    // null.
    builder.append(this.type != 1 ? this.type != 2 ? "null" : "COPY_TO_CLIPBOARD" : "REDIRECT");
    builder.append(", title=");
    builder.append(this.title);
    builder.append(", data=");
    builder.append(this.data);
    builder.append(')');
    return builder.toString();
  }
}
