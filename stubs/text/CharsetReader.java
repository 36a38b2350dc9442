// Stand-in for a text library's stream reader (not served): reads the stream in the charset given.
package text;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

public final class CharsetReader extends InputStreamReader {
    public CharsetReader(InputStream stream, Charset charset) {
        super(stream, charset);
    }
}
