/*
 * Media source carrying ready text, held as given.
 */
package ads.render;

public final class TextPayload implements MediaSource {
  public final String text;

  public TextPayload(String readyText) {
    this.text = readyText;
  }
}
