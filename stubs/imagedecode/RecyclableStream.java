// Stand-in for Glide's RecyclableBufferedInputStream, under the name the merged code calls it by (RecyclableStream, not served).
package imagedecode;

import java.io.InputStream;
import shared.ByteArrayPool;

public class RecyclableStream extends java.io.BufferedInputStream {
    public RecyclableStream(InputStream in, ByteArrayPool pool) {
        super(in);
    }

    public void release() {
    }
}
