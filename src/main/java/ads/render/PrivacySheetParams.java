/*
 * Text and actions for a privacy sheet: a title, a subtitle, a footer title and footer text, plus
 * a list of actions. equals, hashCode and toString all cover the same five fields, so equal sheets
 * hash alike.
 */
package ads.render;

import java.util.ArrayList;

public final class PrivacySheetParams {
  public final ArrayList actions;
  public final String footerText;
  public final String subtitle;
  public final String footerTitle;
  public final String title;

  public PrivacySheetParams(String title, String subtitle, ArrayList actions, String footerTitle, String footerText) {
    this.title = title;
    this.subtitle = subtitle;
    this.actions = actions;
    this.footerTitle = footerTitle;
    this.footerText = footerText;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this != obj) {
        if (obj instanceof PrivacySheetParams) {
          PrivacySheetParams other = (PrivacySheetParams)obj;
            // Actions compare through ArrayList.equals, element by element in order. With
            // ActionItem entries, lists that differ only in icons still match. All four strings
            // must be non-null on this side.
            if (this.title.equals(other.title) &&
                this.subtitle.equals(other.subtitle) &&
                this.actions.equals(other.actions) &&
                this.footerTitle.equals(other.footerTitle) &&
                this.footerText.equals(other.footerText)) {
              return true;
            }
        }
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    // title's hash times 31 goes to a_2.b with subtitle. Actions' hash is added to that result,
    // the sum times 31 goes to a_2.b with footerTitle, and footerText's hash is added last. A null
    // title, actions or footerText throws NullPointerException here.
    return this.footerText.hashCode() + androidx.constraintlayout.motion.widget.a_2
        .b((this.actions.hashCode() + androidx.constraintlayout.motion.widget.a_2
            .b(this.title.hashCode() * 31, 31, this.subtitle)) * 31, 31, this.footerTitle);
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("PrivacySheetParams(title=");
    builder.append(this.title);
    builder.append(", subtitle=");
    builder.append(this.subtitle);
    builder.append(", actions=");
    builder.append(this.actions);
    builder.append(", footerTitle=");
    builder.append(this.footerTitle);
    builder.append(", footerText=");
    builder.append(this.footerText);
    builder.append(')');
    return builder.toString();
  }
}
