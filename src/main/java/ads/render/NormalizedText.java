/*
 * Keeps only the AdsRuntime.lowercase result of the input under Locale.ENGLISH, not the raw text.
 */
package ads.render;

import java.util.Locale;

public final class NormalizedText {
  public final String value;

  public NormalizedText(String input) {
    Locale locale = Locale.ENGLISH;
    this.value = runtime.AdsRuntime.lowercase(locale, input, locale);
  }
}
