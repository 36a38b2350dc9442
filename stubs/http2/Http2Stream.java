// Stand-in for OkHttp's Http2Stream under the name the merged code calls it by.
package http2;

import java.io.IOException;

public class Http2Stream {
    public long sendWindowSize;

    public void close(ErrorCode code, IOException cause) throws IOException {
    }
}
