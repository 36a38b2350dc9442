// Stand-in for Glide's ImageHeaderParser, under the name the merged code calls it by (HeaderParser, not served).
package imageheader;

import com.bumptech.glide.load.ImageHeaderParser;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import shared.ByteArrayPool;

public interface HeaderParser {
    boolean matchesBuffer(ByteBuffer buffer, ByteArrayPool pool) throws IOException;

    boolean matchesStream(InputStream stream, ByteArrayPool pool) throws IOException;

    int orientationFromBuffer(ByteBuffer buffer, ByteArrayPool pool) throws IOException;

    int orientationFromStream(InputStream stream, ByteArrayPool pool) throws IOException;

    ImageHeaderParser.ImageType typeFromStream(InputStream stream) throws IOException;
}
