// Stand-in for ExoPlayer's ParsingLoadable.Parser under the name the merged code calls it by (not served): parses a loaded stream.
package config;

import android.net.Uri;

import java.io.IOException;

import upstream.SourceInputStream;

public interface ClientConfig {
    Object readFirstLine(Uri uri, SourceInputStream stream) throws IOException;
}
