/*
 * A Function0 whose result is chosen by mode from a stored string. Mode 0 builds a GET request
 * entry from the string, and mode 2 passes it to ci_2.l. Modes 1 and 3 to 8 return log messages
 * that name it. Mode 9 returns it unchanged, and any other mode falls back to the mode 1 message.
 */
package scripting.commands;

import app.helpers.ImageEntry;
import app.helpers.RequestBuilder;

import com.bumptech.glide.h;
import com.inmobi.media.ci_2;

import http.HttpMethod;

import kotlin.jvm.functions.Function0;

import text.TextJoiner;

public final class ScriptCommandSupplier implements Function0 {

  public final int mode;

  public final String value$delegate;

  public ScriptCommandSupplier(String str, int i) {
    this.mode = i;
    this.value$delegate = str;
  }

  public final Object invoke() {
    switch (this.mode) {
      case 0:
        String str = this.value$delegate;
        // The builder obtained for the string is set to GET, kind 1 and enabled, then an
        // ImageEntry is created with null as the second argument.
        RequestBuilder builder = h.k(str).a;
        builder.getClass();
        builder.method = HttpMethod.GET;
        builder.getClass();
        builder.kind = 1;
        builder.enabled = true;
        return ImageEntry.create(builder, null);
      case 1:
        return "handleJsCommand - ".concat(this.value$delegate);
      case 2:
        return ci_2.l(this.value$delegate);
      case 3:
        return TextJoiner.join("Callback - onExpand: ", this.value$delegate);
      case 4:
        return TextJoiner.join("Callback - onOpen: ", this.value$delegate);
      case 5:
        return "Callback - onOpenPrivacySheet: ".concat(this.value$delegate);
      case 6:
        return TextJoiner.join("Callback - onStorePicture: ", this.value$delegate);
      case 7:
        return TextJoiner.join("Callback - onPlayVideo: ", this.value$delegate);
      case 8:
        return TextJoiner.join("Callback - onCalendarEvent: ", this.value$delegate);
      // Breaks to the shared return, which yields the raw string.
      case 9:
        break;
      // Negative modes and modes above 9 produce the same text as mode 1.
      default:
        String path = this.value$delegate;
        return "handleJsCommand - ".concat(path);
    }
    return this.value$delegate;
  }
}
