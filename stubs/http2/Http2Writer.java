// Stand-in for OkHttp's Http2Writer under the name the merged code calls it by: with no socket nothing is written.
package http2;

import java.io.IOException;

public class Http2Writer {
    public void ackSettings(Settings settings) throws IOException {
    }
}
