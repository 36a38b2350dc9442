// Stand-in for a text library's charsets (not served): the default one, UTF-8.
package charset;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class TextCharsets {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;
}
